#!/usr/bin/env bash
# The start command (README, "Starting the app"): builds the app and its tests, then runs
# device.StartCommand in Robolectric with the settings that the tests get from pom.xml's surefire
# configuration (argLine: the secret_manager stand-in's library, the stand-in backend's hosts file,
# key and trust store; the secret_manager.* values). It reads one command a line from its input
# and prints the screen after each.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q ${MVN_ARGS:-} test-compile dependency:build-classpath \
  -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test </dev/null >&2
target=$PWD/target
settings=$(sed -n 's:.*<argLine>\(.*\)</argLine>.*:\1:p; s:.*<\(secret_manager\.[A-Za-z]*\)>\(.*\)</secret_manager.*:-D\1=\2:p' pom.xml \
  | sed "s:\${native.dir}:$target/native:g; s:\${backend.tls}:$target/backend:g; s:\${surefire.forkNumber}::g" | tr '\n' ' ')
exec java $settings -cp "target/test-classes:target/classes:$(cat target/test.classpath)" \
  org.junit.runner.JUnitCore device.StartCommand
