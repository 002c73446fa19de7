#!/usr/bin/env bash
# Maven helper (run by exec-maven-plugin in generate-sources): turns the AAR files that
# maven-dependency-plugin copied into BUILD/aar-files/{main,test} into something javac/kotlinc and
# Robolectric can use, then links all resources with aapt (v1).
#   1. unzips every AAR into BUILD/aars/<name>/ (test AARs into BUILD/test-aars/<name>/)
#   2. extracts each AAR's classes.jar (+ libs/*.jar) into BUILD/classes (test AARs: BUILD/test-classes)
#      and merges the AARs' AndroidManifest.xml into the app's (AGP's manifest merger)
#   3. rewrites aapt2-only syntax in the AARs' res (aapt1-compat.pl), optionally builds
#      framework-ext.apk (API 30-35 framework resource IDs), then aapt package: app res + every
#      AAR's res -> app R.java, BUILD/aapt/R.txt, BUILD/aapt/resources.ap_; library R.java files
#      from each AAR's R.txt (r-classes.pl); all R.java under BUILD/generated-sources/r
#   4. writes BUILD/test-classes/com/android/tools/test_config.properties for Robolectric
#
# usage: android-resources.sh BASEDIR BUILD_DIR APP_PACKAGE [MERGER_CLASSPATH]
#   MERGER_CLASSPATH: class path holding com.android.tools.build:manifest-merger; without it the
#   app's manifest is used unmerged
# env:   AAPT (default aapt), ANDROID_JAR (default Debian's API-29 framework-res.apk),
#        ANDROID_ALL_JAR (optional: Robolectric's android-all jar; its android.R$attr IDs that the
#          API-29 framework lacks, e.g. android:lStar, are compiled into a small extra "android"
#          package that is passed to aapt as a second -I; FRAMEWORK_EXT=off disables it),
#        EXTRA_INCLUDES (more -I packages)
set -euo pipefail
export LC_ALL=C
BASEDIR=$1; BUILD=$2; APP_PKG=$3; MERGER_CP=${4:-}
AAPT=${AAPT:-aapt}
ANDROID_JAR=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
APP_MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
GEN=$BUILD/generated-sources/r
OUT=$BUILD/aapt
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$ANDROID_JAR" ] || { echo "missing $ANDROID_JAR: apt-get install android-framework-res" >&2; exit 1; }

T0=$(date +%s%N)
lap() { local t=$(date +%s%N); echo "android-resources: $1 ($(( (t - T0) / 1000000 )) ms)"; T0=$t; }

unzip_to() { # archive destdir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qq -o "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

# 0: AARs built against the old support library (JETIFY: artifact names) are rewritten to AndroidX
if [ -n "${JETIFY:-}" ] && [ -n "$MERGER_CP" ]; then
  todo=()
  for a in $JETIFY; do for f in "$BUILD"/aar-files/main/$a-*.aar; do
    [ -e "$f" ] && ! [ "$BUILD/aars/.jetified-$(basename "$f")" -nt "$f" ] && todo+=("$f")
  done; done
  if [ ${#todo[@]} -gt 0 ]; then
    java -cp "$MERGER_CP" "$(dirname "$0")/Jetify.java" "${todo[@]}"
    mkdir -p "$BUILD/aars"; for f in "${todo[@]}"; do touch "$BUILD/aars/.jetified-$(basename "$f")"; done
    lap "jetified: ${todo[*]##*/}"
  fi
fi

# 1+2: unpack AARs, extract their classes
for kind in main test; do
  src=$BUILD/aar-files/$kind
  [ -d "$src" ] || continue
  if [ $kind = main ]; then dst=$BUILD/aars; cls=$BUILD/classes; else dst=$BUILD/test-aars; cls=$BUILD/test-classes; fi
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    d=$dst/$(basename "$aar" .aar)
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d"; unzip_to "$aar" "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip_to "$j" "$cls"; fi
      done
      touch "$d/.done"
    fi
  done
  # keep META-INF/*.kotlin_module (kotlinc needs them for top-level functions such as lifecycleScope)
  rm -f "$cls"/META-INF/MANIFEST.MF "$cls"/META-INF/*.SF "$cls"/META-INF/*.RSA "$cls"/META-INF/*.DSA
done

lap "AARs unpacked, classes extracted"

# 2b: merge the libraries' manifests into the app's (providers such as androidx.startup's
#     InitializationProvider, permissions, ${applicationId} placeholders)
mkdir -p "$OUT"
MANIFEST=$APP_MANIFEST
if [ -n "$MERGER_CP" ]; then
  libs=$(ls "$BUILD"/aars/*/AndroidManifest.xml 2>/dev/null | paste -sd: - || true)
  java -cp "$MERGER_CP" com.android.manifmerger.Merger --main "$APP_MANIFEST" ${libs:+--libs "$libs"} \
    --out "$OUT/AndroidManifest.xml"
  [ -s "$OUT/AndroidManifest.xml" ] || { echo "manifest merger failed" >&2; exit 1; }
  MANIFEST=$OUT/AndroidManifest.xml
fi

[ -n "$MERGER_CP" ] && lap "manifests merged -> $MANIFEST"

# 3a: make aapt2-era library resources acceptable to aapt v1 (only when an AAR was unpacked)
if [ -n "$(find "$BUILD/aars" -maxdepth 2 -name .done -newer "$BUILD/aars/.compat" 2>/dev/null)" ] || [ ! -f "$BUILD/aars/.compat" ]; then
  perl "$(dirname "$0")/aapt1-compat.pl" "$BUILD"/aars/*/res
  touch "$BUILD/aars/.compat"
  lap "library resources rewritten for aapt v1"
fi

# 3b: attrs newer than API 29 (android:lStar, ...): extra "android" package with their real IDs
mkdir -p "$GEN" "$OUT"
inc_args=(-I "$ANDROID_JAR")
if [ -n "${ANDROID_ALL_JAR:-}" ] && [ "${FRAMEWORK_EXT:-on}" != off ]; then
  ext=$OUT/framework-ext
  if [ ! -f "$ext.apk" ] || [ "$ANDROID_ALL_JAR" -nt "$ext.apk" ]; then
    rm -rf "$ext"; mkdir -p "$ext/res/values"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ext/AndroidManifest.xml"
    "$AAPT" dump resources "$ANDROID_JAR" | grep 'flags=0x40000000' | sed -n 's|.* android:\([a-z]*/[A-Za-z0-9_]*\):.*|\1|p' | sort -u > "$ext/known.txt"
    types="attr color dimen string integer bool id drawable"
    # one javap run for all R classes: "type/name id" lines
    javap -cp "$ANDROID_ALL_JAR" -constants $(for t in $types; do printf 'android.R$%s ' "$t"; done) \
      | awk '/^public final class android\.R\$/ { t = $4; sub(/.*\$/, "", t); sub(/ .*/, "", t) }
             / static final int [A-Za-z0-9_]+ = [0-9]+;/ { n = $5; v = $7; sub(/;/, "", v); print t "/" n " " v }' \
      | sort > "$ext/all.txt"
    { echo '<resources>'
      join -v1 "$ext/all.txt" "$ext/known.txt" | while read -r tn id; do
          t=${tn%%/*}; n=${tn#*/}
          case $t in
            attr)     printf '  <attr name="%s"/>\n' "$n" ;;
            color|drawable) printf '  <item type="%s" name="%s">#00000000</item>\n' "$t" "$n" ;;
            dimen)    printf '  <dimen name="%s">0dp</dimen>\n' "$n" ;;
            string)   printf '  <string name="%s">%s</string>\n' "$n" "$n" ;;
            integer)  printf '  <integer name="%s">0</integer>\n' "$n" ;;
            bool)     printf '  <bool name="%s">false</bool>\n' "$n" ;;
            id)       printf '  <item type="id" name="%s"/>\n' "$n" ;;
            *)        continue ;;
          esac
          printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$t" "$n" "$id"
      done
      echo '</resources>'; } > "$ext/res/values/public.xml"
    "$AAPT" package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext.apk"
    lap "framework-ext.apk: $(grep -c '<public' "$ext/res/values/public.xml") public resources of android-all that $(basename "$ANDROID_JAR") lacks"
  fi
  inc_args+=(-I "$ext.apk")
fi

# 3c: aapt: app R.java + R.txt + resources.ap_
res_args=(-S "$BASEDIR/src/main/res")
# stubs/res: resources of the stand-ins for libraries that no registry serves
[ -d "$BASEDIR/stubs/res" ] && res_args+=(-S "$BASEDIR/stubs/res")
# src/main/res-ext: app resources that need framework-ext (e.g. android:lStar); skipped without it
if [ -d "$BASEDIR/src/main/res-ext" ] && [ ${#inc_args[@]} -gt 2 ]; then res_args+=(-S "$BASEDIR/src/main/res-ext"); fi
for d in "$BUILD"/aars/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
for i in ${EXTRA_INCLUDES:-}; do inc_args+=(-I "$i"); done
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")
rm -rf "$GEN" "$OUT/resources.ap_"; mkdir -p "$GEN"
set +e
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} "${inc_args[@]}" \
  -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_" 2> "$OUT/aapt.log"
rc=$?
set -e
# framework-ext makes aapt print thousands of "ResourceType W ..." / "Package not found" warnings
grep -v -e '^ResourceType W' -e '^warning: Package not found for resource #0101' -e '^$' "$OUT/aapt.log" >&2 || true
[ $rc -eq 0 ] || { echo "aapt failed (full log: $OUT/aapt.log)" >&2; exit $rc; }
lap "aapt: $(( ${#res_args[@]} / 2 )) res dirs linked -> R.java for $APP_PKG, $OUT/R.txt, $OUT/resources.ap_"

# 3d: R.java for every library package, with that library's symbols only
# 3e: packages of the app's own modules (R_PACKAGES, space-separated) get an R with all the app's
#     symbols, as a module's R holds those of the libraries it uses too
extra=()
if [ -n "${R_PACKAGES:-}" ]; then
  for pkg in $R_PACKAGES; do
    d=$OUT/modules/$pkg; mkdir -p "$d"
    echo "<manifest package=\"$pkg\"/>" > "$d/AndroidManifest.xml"; cp "$OUT/R.txt" "$d/R.txt"; extra+=("$d")
  done
fi
perl "$(dirname "$0")/r-classes.pl" "$OUT/R.txt" "$GEN" "$APP_PKG" "$BUILD"/aars/* ${extra[@]+"${extra[@]}"}
lap "library R classes written"

# 4: Robolectric build-system properties (read from the test class path)
cfg=$BUILD/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$cfg")"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$OUT/resources.ap_"
  echo "android_custom_package=$APP_PKG"
} > "$cfg"
