#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack each AAR that dependency:copy-dependencies left in
# target/aars, make R with Debian's aapt from the app's res and the AARs' res, and put the AARs'
# classes into target/classes, which is on both class paths.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
res=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.recyclerview:com.google.android.gms.common:com.google.firebase.messaging \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
