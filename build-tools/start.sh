#!/usr/bin/env bash
# Starts the program as Android does, under Robolectric (its host here):
#  1. builds it if a source is newer than the last build (mvn -q -B test-compile);
#  2. starts the replacement server (stubs/server, stubserver.StubServer) on the port of the `host`
#     setting in src/main/assets/host.properties, unless one already listens there;
#  3. runs com.jallenia.calendar.AppLauncher (src/test/java) with plain java + JUnitCore: Robolectric
#     creates the manifest's Application, the launcher activity of its MAIN/LAUNCHER filter starts,
#     each activity it starts is followed, and every screen and dialog window reached is drawn
#     (NATIVE graphics) to target/screens/NN-Name.png, whose path is printed; on a first start the
#     agreement dialog is agreed to, as a user would;
#  4. stops the server it started.
# usage: build-tools/start.sh
set -euo pipefail
cd "$(dirname "$0")/.."

STAMP=target/test-classes/com/jallenia/calendar/AppLauncher.class
if [ ! -f "$STAMP" ] || [ -n "$(find pom.xml excluded-sources.txt src stubs -type f -newer "$STAMP" -print -quit)" ]; then
  mvn -q -B test-compile
fi
if [ ! -f target/test-classpath.txt ] || [ pom.xml -nt target/test-classpath.txt ]; then
  mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
fi
CP=target/test-classes:target/classes:$(cat target/test-classpath.txt)

PORT=$(sed -n 's#^host=.*:\([0-9][0-9]*\)/.*#\1#p' src/main/assets/host.properties)
listening() { (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; }
SERVER_PID=
if ! listening; then
  java -cp "$CP" stubserver.StubServer "$PORT" > target/stubserver.log 2>&1 &
  SERVER_PID=$!
  trap 'kill "$SERVER_PID" 2>/dev/null || true' EXIT
  for _ in $(seq 1 100); do listening && break; sleep 0.1; done
  listening || { echo "replacement server did not start (target/stubserver.log)" >&2; exit 1; }
fi

rm -rf target/screens
java -Xmx2g -Drobolectric.usePreinstrumentedJars=false -Dscreens.dir=target/screens \
  -cp "$CP" org.junit.runner.JUnitCore com.jallenia.calendar.AppLauncher
