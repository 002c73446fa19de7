#!/usr/bin/env bash
# Copies src/main/java into BUILD_SRC, less the files listed in excluded-sources.txt (one path a
# line, relative to src/main/java; blank lines and lines starting with # are skipped).
# usage: build-sources.sh BASEDIR BUILD_SRC
set -euo pipefail
BASEDIR=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
if [ -f "$BASEDIR/excluded-sources.txt" ]; then
  { grep -v -e '^#' -e '^[[:space:]]*$' "$BASEDIR/excluded-sources.txt" || true; } | while IFS= read -r f; do
    rm -f "$OUT/$f"
  done
fi
echo "build-sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files in $OUT"
