#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin:copy-dependencies has copied every AAR to TARGET/aars/{main,test}/.
#   1. each AAR is unzipped to TARGET/aars/{main,test}/<name>/; its classes.jar and
#      libs/*.jar go to TARGET/classes (main) or TARGET/test-classes (test-only AARs)
#   2. aapt: R.java for the app package and for every AAR package (--extra-packages), with the AARs' res/ merged
#      in, -> TARGET/generated-sources/aapt; binary resources + manifest -> TARGET/android/resources.ap_
#   3. TARGET/test-classes/com/android/tools/test_config.properties, which tells Robolectric about them
# usage: android-prep.sh BASEDIR TARGET FRAMEWORK_RES_APK ANDROID_ALL_JAR
set -euo pipefail
base=$1 target=$2 fw=$3 android_all=$4
aars=$target/aars
manifest=$base/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "android-prep: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$fw" ] || { echo "android-prep: $fw not found (apt-get install android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prep: unzip not found (apt-get install unzip)" >&2; exit 1; }
command -v javap >/dev/null || { echo "android-prep: javap (JDK) not on PATH" >&2; exit 1; }

# 1. AARs: unzip, then their classes into the output directories
for scope in main test; do
  dest=$target/classes
  [ "$scope" = test ] && dest=$target/test-classes
  mkdir -p "$dest"
  [ -d "$aars/$scope" ] || continue
  for aar in "$aars/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -qqo "$aar" -d "$d" -x 'jni/*' 'assets/*' 'lint.jar' 'aidl/*' 'META-INF/*' 'annotations.zip' 'art-profile/*' 2>/dev/null || [ $? -eq 11 ]
    # aapt (v1) does not know aapt2's <id name="x"/> shorthand in values files
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id /<item type="id" /g' -e 's#</id>#</item>#g' {} +
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qqo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
    done
    touch "$d/.stamp"
  done
done

# 2. aapt
res_args=()
[ -d "$base/src/main/res" ] && res_args+=(-S "$base/src/main/res")
pkgs=()
for d in "$aars/main"/*/; do
  [ -f "${d}.stamp" ] || continue
  [ -d "${d}res" ] && res_args+=(-S "${d}res")
  if [ -s "${d}R.txt" ] && [ -f "${d}AndroidManifest.xml" ]; then
    pkg=$(grep -oE '[[:space:]]package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
gen=$target/generated-sources/aapt
rm -rf "$gen"
mkdir -p "$gen" "$target/android"

# Debian's framework-res.apk is Android 10 (API 29): it lacks the framework attrs added since (android:lStar, used
# by androidx.core, ...). Compile them, with their real ids taken from android-all's android.R$attr, into a tiny
# second "android" package (aapt -x gives package id 0x01) and pass it as a second -I.
fwx=$target/android/framework-extra
if [ ! -f "$fwx/framework-extra.apk" ]; then
  rm -rf "$fwx"; mkdir -p "$fwx/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$fwx/AndroidManifest.xml"
  n=$( (aapt dump resources "$fw" 2>/dev/null || true) | grep -m1 -oE 'type 0 configCount=[0-9]+ entryCount=[0-9]+' | sed 's/.*entryCount=//')
  { echo '<resources>'
    javap -cp "$android_all" -constants 'android.R$attr' | grep -oE 'int [A-Za-z_0-9]+ = [0-9]+' |
      awk -v min=$((0x01010000 + n)) '$4 >= min { printf "  <attr name=\"%s\"/>\n  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", $2, $2, $4 }'
    echo '</resources>'; } > "$fwx/res/values/attrs.xml"
  aapt package -f -x -M "$fwx/AndroidManifest.xml" -S "$fwx/res" -F "$fwx/framework-extra.apk"
fi

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# (the two "android" packages make aapt log a warning per lookup: filtered out)
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" -I "$fw" -I "$fwx/framework-extra.apk" \
  -J "$gen" -F "$target/android/resources.ap_" \
  ${extra:+--extra-packages "$extra"} 2>&1 |
  { grep -v -e 'is beyond type entryCount' -e 'ResTable_typeSpec entry count inconsistent' || true; }

# 3. Robolectric: binary resources from our APK
app_pkg=$(grep -oE '[[:space:]]package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$target/android/resources.ap_
android_custom_package=$app_pkg
EOF
