#!/usr/bin/env python3
"""Writes excluded-sources.txt: drops from src/main/java the files that do not compile, round after
round (kotlinc over all sources, then javac), until the rest compiles together with stubs/java and
the generated R. Pieces X.2.java and the first commit's top-level R$ classes always stay out.
usage (after `mvn -q -B generate-sources`; ~5 min):
  update-excluded-sources.py   full run; writes excluded-sources.txt and snapshots classes to target/tree-classes
  update-excluded-sources.py --dry --out D   same, but writes only D/excluded.txt
  update-excluded-sources.py --check F...    compiles just the files F (paths) against the libraries and target/tree-classes,
                              prints the errors; fast (no iteration)
"""
import os, re, subprocess, sys, glob, time, shutil
os.chdir(os.environ.get('FP_ROOT',os.path.dirname(os.path.dirname(os.path.abspath(__file__)))))
M2=os.path.expanduser('~/.m2/repository')
KV='2.2.21'
def j(*p): return os.path.join(M2,*p)
kc_cp=':'.join([j('org/jetbrains/kotlin/kotlin-compiler-embeddable',KV,f'kotlin-compiler-embeddable-{KV}.jar'),
 j('org/jetbrains/kotlin/kotlin-stdlib',KV,f'kotlin-stdlib-{KV}.jar'),
 j('org/jetbrains/kotlin/kotlin-script-runtime',KV,f'kotlin-script-runtime-{KV}.jar'),
 j('org/jetbrains/kotlin/kotlin-reflect','1.6.10','kotlin-reflect-1.6.10.jar'),
 j('org/jetbrains/kotlin/kotlin-daemon-embeddable',KV,f'kotlin-daemon-embeddable-{KV}.jar'),
 *glob.glob(j('org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm','1.8.0','*.jar')),
 *glob.glob(j('org/jetbrains/intellij/deps/trove4j','*','*.jar')),
 *glob.glob(j('org/jetbrains/annotations','13.0','*.jar'))])
args=sys.argv[1:]
dry='--dry' in args
OUT='target/fp'
if '--out' in args: OUT=args[args.index('--out')+1]
if not os.path.exists('target/cp.txt') or os.path.getmtime('target/cp.txt') < os.path.getmtime('pom.xml'):
    subprocess.run(['mvn','-q','-B','dependency:build-classpath','-Dmdep.includeScope=compile','-Dmdep.outputFile=target/cp.txt'],check=True)
cp='target/classes-aar:'+open('target/cp.txt').read().strip()
if not os.path.isdir('target/classes-aar') or os.path.getmtime('target/classes-aar') < os.path.getmtime('pom.xml'):
    shutil.rmtree('target/classes-aar',ignore_errors=True); os.makedirs('target/classes-aar')
    for jar in glob.glob('target/aars/*/classes.jar')+glob.glob('target/aars/*/libs/*.jar'):
        subprocess.run(['unzip','-qq','-o',jar,'-d','target/classes-aar'],check=True)
SRC='src/main/java'
def snapshot_gen(dst):
    # another process may be regenerating R right now: copy until a complete copy is had
    for _ in range(10):
        shutil.rmtree(dst,ignore_errors=True)
        r=subprocess.run(['cp','-r','target/generated-sources/r',dst],capture_output=True)
        if r.returncode==0 and os.path.exists(dst+'/com/jallenia/calendar/R.java'): break
        time.sleep(5)
    return [os.path.join(d,f) for d,_,fs in os.walk(dst) for f in fs if f.endswith('.java')]
stubs=[os.path.join(d,f) for d,_,fs in os.walk('stubs/java') for f in fs if f.endswith(('.java','.kt'))] if os.path.isdir('stubs/java') else []
PARCEL='-Xplugin='+j('org/jetbrains/kotlin/kotlin-parcelize-compiler',KV,f'kotlin-parcelize-compiler-{KV}.jar')
def run(cmd):
    t=time.time(); r=subprocess.run(cmd,capture_output=True,text=True); return r.returncode, r.stdout+r.stderr, time.time()-t
def kotlinc(kts, javas, outdir, extra_cp=''):
    shutil.rmtree(outdir,ignore_errors=True)
    open(outdir+'.args','w').write('\n'.join(['-d',outdir,'-jvm-target','17','-no-stdlib','-no-reflect','-Xnullability-annotations=@android.annotation:ignore','-cp',(extra_cp+':' if extra_cp else '')+cp,PARCEL]+kts+javas))
    return run(['java','-Xmx3g','-cp',kc_cp,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','@'+outdir+'.args'])
def javac(javas, outdir, extra_cp):
    shutil.rmtree(outdir,ignore_errors=True); os.makedirs(outdir)
    open(outdir+'.args','w').write('\n'.join(['-d',outdir,'--release','17','-nowarn','-Xmaxerrs','100000','-XDshould-stop.ifError=FLOW','-proc:none','-encoding','UTF-8','-cp',extra_cp+':'+cp]+javas))
    return run(['javac','-J-Xmx3g','@'+outdir+'.args'])
KERR=re.compile(r'^(\S+?\.(?:kt|java)):\d+:\d+: error',re.M)
JERR=re.compile(r'^(\S+?\.java):\d+: error',re.M)

if '--check' in args:
    files=[f for f in args[args.index('--check')+1:] if not f.startswith('--')]
    os.makedirs('target/check',exist_ok=True)
    tag=str(os.getpid())
    kts=[f for f in files if f.endswith('.kt')]; javas=[f for f in files if f.endswith('.java')]
    tc='target/tree-classes'
    gen=snapshot_gen(f'target/check/gen-{tag}')
    if kts:
        rc,out,dt=kotlinc(kts,javas+gen,f'target/check/kt-{tag}',tc)
        print(out.strip() or 'kotlinc: ok')
        if rc: sys.exit(1)
    if javas:
        rc,out,dt=javac(javas+gen,f'target/check/java-{tag}',f'target/check/kt-{tag}:{tc}')
        print(out.strip() or 'javac: ok')
        if rc: sys.exit(1)
    for d in ('kt','java','gen'): shutil.rmtree(f'target/check/{d}-{tag}',ignore_errors=True)
    sys.exit(0)

os.makedirs(OUT,exist_ok=True)
gen=snapshot_gen(OUT+'/gen')
allf=sorted(os.path.relpath(os.path.join(d,f),SRC) for d,_,fs in os.walk(SRC) for f in fs if f.endswith(('.java','.kt')))
# pieces (X.2.java) and the first commit's top-level R$ classes never go in
fixed={f for f in allf if re.search(r'\.\d\.(java|kt)$',f) or re.match(r'com/jallenia/calendar/R\$',f) or re.match(r'com/scwang/smart/refresh/layout/kernel/R\$',f) or re.match(r'com/ralterix/android/tools/charactertest/R\$',f)}
S=[f for f in allf if f not in fixed]
excluded=set(); it=0; need_kt=True
ktnames=None
while True:
    it+=1
    # helpers add, move and delete files while this runs: rescan each round
    allf=sorted(os.path.relpath(os.path.join(d,f),SRC) for d,_,fs in os.walk(SRC) for f in fs if f.endswith(('.java','.kt')))
    fixed={f for f in allf if re.search(r'\.\d\.(java|kt)$',f) or re.match(r'com/jallenia/calendar/R\$',f) or re.match(r'com/scwang/smart/refresh/layout/kernel/R\$',f) or re.match(r'com/ralterix/android/tools/charactertest/R\$',f)}
    S=[f for f in allf if f not in fixed and f not in excluded]
    stubs=[os.path.join(d,f) for d,_,fs in os.walk('stubs/java') for f in fs if f.endswith(('.java','.kt'))] if os.path.isdir('stubs/java') else []
    kts=[os.path.join(SRC,f) for f in S if f.endswith('.kt')]+[s for s in stubs if s.endswith('.kt')]
    javas=[os.path.join(SRC,f) for f in S if f.endswith('.java')]+[s for s in stubs if s.endswith('.java')]
    bad=set()
    if need_kt and kts:
        rc,out,dt=kotlinc(kts,javas+gen,OUT+'/kt')
        for m in KERR.finditer(out):
            p=os.path.relpath(m.group(1),SRC)
            if not p.startswith('..'): bad.add(p)
            else: print('ERROR outside src/main/java:',m.group(0))
        print(f'it{it} kotlinc rc={rc} {dt:.0f}s bad={len(bad)}',flush=True)
        if rc!=0 and not bad:
            retries=globals().get('retries',0)+1; globals()['retries']=retries
            print(out[:3000]); 
            if retries>3: sys.exit(1)
            time.sleep(15); continue
    if not bad:
        rc,out,dt=javac(javas+gen,OUT+'/java',OUT+'/kt')
        for m in JERR.finditer(out):
            p=os.path.relpath(m.group(1),SRC)
            if not p.startswith('..'): bad.add(p)
            else: print('ERROR outside src/main/java:',m.group(0))
        print(f'it{it} javac rc={rc} {dt:.0f}s bad={len(bad)}',flush=True)
        if rc!=0 and not bad:
            retries=globals().get('retries',0)+1; globals()['retries']=retries
            print(out[:3000])
            if retries>3: sys.exit(1)
            time.sleep(15); continue
        # kotlinc needs to run again only if a .kt file names a newly excluded class
        names={os.path.basename(b).split('.')[0] for b in bad}
        ktsrc=''.join(open(k,encoding='utf-8',errors='replace').read() for k in kts if not k.startswith('stubs'))
        need_kt=any(re.search(r'\b'+re.escape(n)+r'\b',ktsrc) for n in names)
    else:
        need_kt=True
    if not bad: break
    excluded|=bad; S=[f for f in S if f not in bad]
    open(OUT+'/excluded.txt','w').write('\n'.join(sorted(excluded|fixed))+'\n')
open(OUT+'/excluded.txt','w').write('\n'.join(sorted(excluded|fixed))+'\n')
if not dry:
    open('excluded-sources.txt','w').write('\n'.join(sorted(excluded|fixed))+'\n')
    shutil.rmtree('target/tree-classes',ignore_errors=True)
    subprocess.run(['cp','-r',OUT+'/kt','target/tree-classes'],check=False)
    subprocess.run(['cp','-r',OUT+'/java/.','target/tree-classes/'],check=True)
print('compiles:',len(S),'excluded:',len(excluded|fixed))
