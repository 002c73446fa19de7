#!/usr/bin/env python3
"""Writes the plain resources that the Java/Kotlin code references by name and res/ lacks:
colours, drawables/mipmaps (small solid-shape PNGs), dimens, strings, anims and raws.
Layouts, ids, styles and styleables are not made here. Idempotent: only adds what is missing."""
import os, re, glob, zlib, struct, hashlib, colorsys, wave
os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
RES='src/main/res'
code=''
for f in glob.glob('src/main/java/**/*.*',recursive=True)+glob.glob('stubs/java/**/*.*',recursive=True):
    if f.endswith(('.java','.kt')): code+=open(f,encoding='utf-8',errors='replace').read()+'\n'
refs={}
for t,n in re.findall(r'\bR(?:\.|\$)(color|drawable|mipmap|dimen|string|style|anim|raw|styleable)\.([A-Za-z0-9_]+)',code):
    refs.setdefault(t,set()).add(n)
# what res/ (and stubs/res) already define
defined=set()
for d in [RES,'stubs/res']:
    for f in glob.glob(d+'/**/*',recursive=True):
        if os.path.isdir(f): continue
        typ=os.path.basename(os.path.dirname(f)).split('-')[0]
        if typ!='values': defined.add((typ,os.path.basename(f).split('.')[0]))
        else:
            x=open(f,encoding='utf-8').read()
            for tag,name in re.findall(r'<(color|dimen|string|style|declare-styleable|attr|item)\s+[^>]*?name="([^"]+)"',x):
                m=re.search(r'name="%s"[^>]*type="(\w+)"|type="(\w+)"[^>]*name="%s"'%(re.escape(name),re.escape(name)),x)
                typ={'declare-styleable':'styleable'}.get(tag,tag)
                if tag=='item' and m: typ=m.group(1) or m.group(2)
                defined.add((typ,name.replace('.','_')))
def hue(name):
    return int(hashlib.md5(name.encode()).hexdigest()[:4],16)/65535.0
def rgb(h,s,v):
    r,g,b=colorsys.hsv_to_rgb(h,s,v); return int(r*255),int(g*255),int(b*255)
def colour_for(name):
    n=name.lower()
    if 'transparent' in n: return '#00000000'
    if 'white' in n: return '#FFFFFF'
    if 'black' in n: return '#000000'
    m=re.search(r'([0-9a-f]{6})$',n)
    if m and 'color' in n: return '#'+m.group(1).upper()
    if 'blue' in n: return '#2F6FEB'
    if 'link' in n: return '#2F6FEB'
    if any(k in n for k in ('divider','line','border_normal','stroke_normal')): return '#E3E3E3'
    if any(k in n for k in ('bg','background')): return '#%02X%02X%02X'%rgb(hue(name),0.10,0.98)
    if 'selected' in n or 'select' in n or 'highlight' in n or 'accent' in n: return '#D9453C'
    if 'normal' in n or 'out' in n or 'disabled' in n: return '#8A8A8A'
    if 'text' in n or 'label' in n: return '#333333'
    return '#%02X%02X%02X'%rgb(hue(name),0.65,0.80)
def png(path,w,h,fill,shape):
    r,g,b=fill; rows=[]
    for y in range(h):
        row=b'\x00'
        for x in range(w):
            inside = True if shape=='rect' else ((x-w/2+0.5)**2+(y-h/2+0.5)**2 <= (w/2-1)**2)
            row+=bytes((r,g,b,255 if inside else 0))
        rows.append(row)
    raw=zlib.compress(b''.join(rows),9)
    def chunk(t,d): return struct.pack('>I',len(d))+t+d+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
    data=b'\x89PNG\r\n\x1a\n'+chunk(b'IHDR',struct.pack('>IIBBBBB',w,h,8,6,0,0,0))+chunk(b'IDAT',raw)+chunk(b'IEND',b'')
    os.makedirs(os.path.dirname(path),exist_ok=True); open(path,'wb').write(data)
def drawable_fill(name):
    n=name.lower()
    if 'selected' in n or n.endswith('_on') or 'checked' in n: return rgb(0.01,0.72,0.85),'rect' if n.startswith('bg') else 'oval'
    if 'normal' in n or n.endswith('_off') or 'unselect' in n: return (200,200,200),'rect' if n.startswith('bg') else 'oval'
    if n.startswith(('bg','shape','background')): return rgb(hue(name),0.12,0.97),'rect'
    return rgb(hue(name),0.6,0.85),'oval'
values={}   # file -> list of lines
def add(file,line): values.setdefault(file,[]).append(line)
made=[]
for t,names in sorted(refs.items()):
    for n in sorted(names):
        if (t,n) in defined: continue
        if t=='color': add('colors_code.xml','    <color name="%s">%s</color>'%(n,colour_for(n)))
        elif t in ('drawable','mipmap'):
            if n=='anim_shake_lot':
                for i in (1,2):
                    fill,_=drawable_fill(n+str(i)); png('%s/drawable/%s_frame%d.png'%(RES,n,i),24,24,fill,'oval')
                open('%s/drawable/%s.xml'%(RES,n),'w').write('<?xml version="1.0" encoding="utf-8"?>\n<animation-list xmlns:android="http://schemas.android.com/apk/res/android" android:oneshot="false">\n    <item android:drawable="@drawable/anim_shake_lot_frame1" android:duration="100"/>\n    <item android:drawable="@drawable/anim_shake_lot_frame2" android:duration="100"/>\n</animation-list>\n')
                continue
            fill,shape=drawable_fill(n)
            fname=n if re.fullmatch(r'[a-z0-9_]+',n) else 'res_'+n.lower()
            if fname!=n:
                if (t,fname) not in defined: png('%s/%s/%s.png'%(RES,t,fname),24,24,fill,shape)
                add('aliases.xml','    <item name="%s" type="%s">@%s/%s</item>'%(n,t,t,fname))
            else: png('%s/%s/%s.png'%(RES,t,n),24,24,fill,shape)
        elif t=='dimen':
            v='14sp' if 'text_size' in n and 'normal' in n else '16sp' if 'text_size' in n else '8dp'
            add('dimens.xml','    <dimen name="%s">%s</dimen>'%(n,v))
        elif t=='string':
            add('strings_code.xml','    <string name="%s">%s</string>'%(n,{'appName':'@string/app_name'}.get(n,n)))
        elif t=='anim':
            a,b=('0.0','1.0') if 'in' in n else ('1.0','0.0')
            os.makedirs(RES+'/anim',exist_ok=True)
            open('%s/anim/%s.xml'%(RES,n),'w').write('<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="200" android:fromAlpha="%s" android:toAlpha="%s"/>\n'%(a,b))
        elif t=='raw':
            os.makedirs(RES+'/raw',exist_ok=True)
            w=wave.open('%s/raw/%s.wav'%(RES,n),'wb'); w.setnchannels(1); w.setsampwidth(2); w.setframerate(8000)
            import math
            w.writeframes(b''.join(struct.pack('<h',int(8000*math.sin(2*math.pi*440*i/8000))) for i in range(1600))); w.close()
        else: continue
        made.append((t,n))
for f,lines in values.items():
    p='%s/values/%s'%(RES,f)
    old=open(p,encoding='utf-8').read().replace('</resources>\n','') if os.path.exists(p) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    open(p,'w',encoding='utf-8').write(old+'\n'.join(lines)+'\n</resources>\n')
print('made',len(made),'resources:',{t:sum(1 for x in made if x[0]==t) for t in set(x[0] for x in made)})
print('not made here (styles, styleables):',sorted(n for n in refs.get('style',())|refs.get('styleable',()) if ('style',n) not in defined and ('styleable',n) not in defined)[:80])
