#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied into target/aar,
# puts their classes on the class path (target/classes, or target/test-classes for test AARs),
# rewrites the three resource forms that Debian's aapt 10 rejects, runs one aapt package that
# writes R for the app and every library package, and the test config that Robolectric reads.
set -euo pipefail
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar-res"
unpack() { # aar, classes dir, with resources?
  local aar=$1 out=$2 dir=$t/aar-x/$(basename "$1" .aar)
  [ -d "$dir" ] && return 0
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || true; done
  return 0
}
for a in "$t"/aar/*.aar; do unpack "$a" "$t/classes"; done
for a in "$t"/aar-test/*.aar; do [ -f "$a" ] && unpack "$a" "$t/test-classes"; done
args=() pkgs=()
for a in "$t"/aar/*.aar; do
  dir=$t/aar-x/$(basename "$a" .aar)
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] || continue
  res=$t/aar-res/$(basename "$a" .aar)
  if [ ! -d "$res" ]; then
    cp -r "$dir/res" "$res"
    find "$res" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's#<id name="([^"]*)"[ ]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    [ -d "$res/layout" ] && find "$res"/layout* -name '*.xml' -print0 | xargs -0 sed -i 's#"@id/#"@+id/#g'
  fi
  args+=(-S "$res")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.syrirex.student$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") -I "$fw" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/app.ap_"
# The first commit's src/main/java/androidx/cardview/R.java is kept out of the compiler (same path):
# compile aapt's androidx.cardview.R, whose ids CardView reads, here instead.
javac -nowarn -d "$t/classes" "$t/generated-sources/r/androidx/cardview/R.java" && rm "$t/generated-sources/r/androidx/cardview/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.syrirex.student
P
