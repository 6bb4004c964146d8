#!/usr/bin/env bash
# Makes the AARs that Maven resolved usable without Gradle: unpacks their classes into
# target/classes (test-only AARs into target/test-classes), then runs Debian's aapt over the app's
# resources and theirs to make R (the app's and each AAR package's) and the resource apk that
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
rm -rf "$t/classes" "$t/test-classes" "$t/aars" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes" "$t/aars" "$t/generated-sources/r"

runtime=$(tr ':' '\n' < "$t/aars-runtime.txt" | sort -u)
res=() packages=()
for aar in $(tr ':' '\n' < "$t/aars-test.txt" | sort -u); do
  dir=$t/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  dest=$t/test-classes
  grep -qxF "$aar" <<< "$runtime" && dest=$t/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$dest" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 2>/dev/null
  done
  if [ "$dest" = "$t/classes" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    # support-compat's attributes clash with androidx.core's; its R still comes from the others.
    case $(basename "$aar") in support-compat-*) ;; *) res+=(-S "$dir/res") ;; esac
  fi
done

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.prirator.stwakocaklucu
EOF
