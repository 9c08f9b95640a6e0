#!/bin/bash
# Unpacks the AAR dependencies and makes R and the resource table with Debian's aapt.
# $1: the build directory (target by default).
set -e
t=${1:-target}; mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res="-S src/main/res"; pk=""
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'
  # Debian's aapt reads <item type="id">, not the newer <id> tag.
  [ -d $d/res ] && res="$res -S $d/res" && find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); pk="$pk${pk:+:}$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res ${pk:+--extra-packages $pk} \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_
# Tells Robolectric where the manifest and the resource table are.
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=jinri.player.cn\n' \
  "$PWD/src/main/AndroidManifest.xml" "$(cd $t && pwd)/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
