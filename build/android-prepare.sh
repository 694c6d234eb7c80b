#!/usr/bin/env bash
# Unpacks the AARs, runs Debian's aapt on the app's and libraries' res (R classes, resources apk)
# and writes Robolectric's test_config. Usage: android-prepare.sh <basedir> <target>
set -euo pipefail
B=$1; T=$2; W=$T/android; GEN=$T/generated-sources/r; M=$B/src/main/AndroidManifest.xml
rm -rf "$W/exploded" "$W/res" "$W/fwext" "$GEN"
mkdir -p "$W/exploded" "$W/res" "$W/fwext/res/values" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
res=(); pk=()
shopt -s nullglob
for aar in "$W"/aar-all/*.aar; do
  n=$(basename "$aar" .aar); d=$W/exploded/$n
  unzip -qo "$aar" -d "$d"
  dest=$T/test-classes; [ -f "$W/aar-main/$n.aar" ] && dest=$T/classes
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"; done
  [ "$dest" = "$T/classes" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$W/res/$n"
    find "$W/res/$n" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$W/res/$n" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$W/res/$n")
  fi
  if [ -s "$d/R.txt" ] || { [ ! -f "$d/R.txt" ] && [ -d "$d/res" ]; }; then
    pk+=("$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n -E 's#.*<manifest[^>]*[[:space:]]package="([^"]+)".*#\1#p')")
  fi
done
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$W/fwext/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$W/fwext/res/values/attrs.xml"
aapt package -f -x -M "$W/fwext/AndroidManifest.xml" -S "$W/fwext/res" -F "$W/fwext/framework-ext.apk"
aapt package -f -m --auto-add-overlay -M "$M" -I /usr/share/android-framework-res/framework-res.apk -I "$W/fwext/framework-ext.apk" \
  -S "$B/src/main/res" "${res[@]}" --extra-packages "$(printf '%s\n' "${pk[@]}" | sort -u | paste -sd: -)" -J "$GEN" -F "$W/resources.ap_" \
  2> >(grep -v -E 'ResTable_typeSpec entry count inconsistent|is beyond type entryCount' >&2)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$M" "$W/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
