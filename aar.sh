#!/usr/bin/env bash
# Does for the Maven build what Android's Gradle plugin would: puts the classes of the AARs that
# maven-dependency-plugin copied to target/aar on the class path, and makes R and the resource APK
# (target/resources.ap_) with Debian's aapt from src/main/res and the main AARs' res.
set -e
cd "$(dirname "$0")/target"
res=() packages=()
for aar in aar/*/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")")
    classes=classes; [[ $aar == aar/test/* ]] && classes=test-classes
    mkdir -p "$classes" && (cd "$classes" && jar xf "../$dir/classes.jar")
    if [[ $aar == aar/main/* && -n "$(ls -A "$dir/res" 2>/dev/null)" ]]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
