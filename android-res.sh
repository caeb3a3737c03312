#!/bin/bash
# Run by Maven (generate-sources) after maven-dependency-plugin copied the AARs to target/aars/.
# Puts AAR classes on the class path, runs aapt (R.java + resources.ap_), writes Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
T=$PWD/target; res=(); pkgs=()
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for a in $T/aars/*.aar; do
  d=${a%.aar}; mkdir -p $d; (cd $d && jar xf $a)
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && (cd $T/classes && jar xf $j); done
  if [ -s $d/R.txt ]; then   # library uses resources: needs its own R class
    [ -d $d/res ] && res+=(-S $d/res)
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_ -A src/main/assets --extra-packages $(IFS=:; echo "${pkgs[*]}")
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ZalleMex.SnapEffect
P
