#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin) in generate-sources. Maven puts no AAR on a class path, so this
# unpacks the AARs that maven-dependency-plugin listed: their classes go beside the app's (test-only
# ones beside the tests'), and aapt links their resources with the app's into R and target/resources.ap_,
# the resource package that Robolectric loads.
set -euo pipefail
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
main=$(tr ':' '\n' < "$t/aars-main.txt")
res=() pkgs=()
for aar in $(tr ':' '\n' < "$t/aars-test.txt"); do
  d=$t/aar/$(basename "$aar" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  if grep -qxF "$aar" <<< "$main"; then out=$t/classes; else out=$t/test-classes; fi
  [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "$d/classes.jar")
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || [ -s "$d/R.txt" ]; then
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
