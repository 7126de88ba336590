#!/usr/bin/env bash
# Builds the app and starts it from its launcher under Robolectric, for a person at the terminal:
# see the Phone class and README. Maven gets no standard input, so that all of it is the person's.
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test \
    -Dmdep.outputFile=target/classpath < /dev/null
exec java -Drobolectric.usePreinstrumentedJars=false \
    -cp "target/test-classes:target/classes:$(cat target/classpath)" \
    org.junit.runner.JUnitCore com.game.mostlikely.Phone
