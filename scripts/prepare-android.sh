#!/usr/bin/env bash
# Android part of the Maven build (phase generate-sources): unpacks the AARs that Maven copied to
# target/aars, puts their classes on the class paths, makes R and target/resources.ap_ with Debian's
# aapt and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar"
res=(); pkgs=()
for aar in "$T"/aars/*.aar; do
    n=$(basename "$aar" .aar); d=$T/aar/$n
    [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$aar" -d "$d"; }
    dest=$T/classes; test=false
    case $n in androidx.*) dest=$T/test-classes; test=true;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
    if ! $test && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
{
    echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
    echo "android_resource_apk=$T/resources.ap_"
    echo "android_custom_package=com.mivinia.merchantdevice"
    if [ -d src/main/assets ]; then echo "android_merged_assets=$PWD/src/main/assets"; fi
} > "$T/test-classes/com/android/tools/test_config.properties"
