#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that it copied to target/aar (and the test-only
# ones in target/aar-test) onto the class paths, then compiles the app's and the AARs' resources
# with Debian's aapt into target/resources.ap_, the package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-unpacked generated-sources/r
mkdir -p aar-unpacked classes test-classes generated-sources/r
resources=()
packages=()
for aar in aar/*.aar aar-test/*.aar; do
  [ -f "$aar" ] || continue
  dir=aar-unpacked/$(basename "$aar" .aar)
  classes=classes
  [[ $aar == aar-test/* ]] && classes=test-classes
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  [ "$classes" = classes ] && [ -d "$dir/res" ] || continue
  # aapt1 refuses <id name="x"/> in values; it takes <item type="id" name="x"/>.
  find "$dir/res" -path '*/values*' -name '*.xml' \
    -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  resources+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --non-constant-id --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res "${resources[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
# The committed R.java files are compiled instead.
rm generated-sources/r/com/example/calendarapp/R.java generated-sources/r/androidx/recyclerview/R.java
