#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) from the module base dir, after
# maven-dependency-plugin copied all AARs to target/aars/*.aar.
#  1. unpack each AAR to target/aars/<name>/ and its classes.jar (+ libs/*.jar) into target/classes
#  2. aapt v1: R.java for the app package and every library package, plus target/resources.ap_
#  3. write com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/classes" "$T/aar-classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES=(-S src/main/res)
# R for the project's own modules, which share this one resource set
PKGS=(com.quatatec.adengine com.quatatec.cleanking com.quatatec.statistic com.quatatec.mvvm com.pelvivel.share com.valrivel.assemad.uikit com.quatatec.ad.weather)
for aar in "$T"/aars/*.aar; do
  d="${aar%.aar}"
  rm -rf "$d"; mkdir -p "$d"
  unzip -qq -o "$aar" -d "$d" -x 'jni/*' 'assets/*' 2>/dev/null || [ $? -eq 11 ]
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$T/aar-classes" -x 'META-INF/MANIFEST.MF'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/aar-classes" -x 'META-INF/MANIFEST.MF'; done
  if [ -d "$d/res" ]; then
    # aapt2-only syntax -> aapt v1: <id name=".."/> and android:* attrs re-declared with a format
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    RES+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# javac/surefire only see target/classes: copy them there too. kotlinc (K1) gets target/aar-classes
# first on its -cp, because K1 cannot resolve nested library classes that sit only in its own -d dir.
cp -r "$T/aar-classes/." "$T/classes/"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
B=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_resources=$B/src/main/res
android_merged_assets=$B/src/main/assets
android_resource_apk=$B/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
