#!/usr/bin/env bash
# Build step: puts each AAR's classes on the class path, links the app's res/ with the AARs' res/
# through Debian's aapt, and tells Robolectric where the resource APK and manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target; mkdir -p $t/classes $t/aar-res $t/generated-sources/r $t/classes/com/android/tools
res=(-S src/main/res); pkgs=com.example.admob:com.selrabex.common.utilities.appredirector
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$t/aar-res/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d $t/classes
    if [ -d "$dir/res" ]; then
      # aapt2-era files, rewritten for aapt v1
      { grep -rlZ 'android:lStar' "$dir/res" || true; } | xargs -0r sed -i '/android:lStar/d'
      find "$dir/res" -name '*.xml' -path '*values*' -print0 | xargs -0r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g'
      find "$dir/res" -name '*.xml' -path '*layout*' -print0 | xargs -0r sed -i -E 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  res+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.alsalor.dslr.dslrblurcamera
P
