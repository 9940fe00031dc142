#!/usr/bin/env bash
# Android build step run by Maven in generate-sources: unpacks the libraries' AARs (which Maven
# copied to target/aars) so that their classes reach the class path, then links the app's
# resources with theirs through Debian's aapt, which writes R.java for the app and each library.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
OUT=$T/aar
GEN=$T/generated-sources/r
APK=$T/watchman.ap_
mkdir -p "$OUT" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

res=(-S src/main/res)
pkgs=(com.just.agentweb com.king.zxing)
for aar in "$T"/aars/*.aar; do
  d=$OUT/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
    done
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# Libraries whose classes alone are used (their resources would clash with AndroidX's).
for aar in "$T"/aars-classes/*.aar; do
  d=$OUT/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" classes.jar -d "$d" && unzip -qo "$d/classes.jar" -d "$T/classes"
    touch "$d/.done"
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$GEN" -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$APK"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dorromex.watchman
PROPS
