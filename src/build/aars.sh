#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars/{main,test}: their classes
# go into target/classes (test ones into target/test-classes), their res/ into the aapt run, which
# writes R for the app and for each library package, and the resource table that Robolectric loads
# (target/resources.ap_).
set -e
t=${1:-target}
rm -rf "$t/aars/unpacked" "$t/generated-sources/r"
mkdir -p "$t/aars/unpacked" "$t/generated-sources/r" "$t/classes" "$t/test-classes"
res=(-S src/main/res)
pkgs=
for aar in "$t"/aars/main/*/*.aar "$t"/aars/test/*/*.aar; do
  [ -f "$aar" ] || continue
  dir="$t/aars/unpacked/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  case $aar in "$t"/aars/test/*) out="$t/test-classes" ;; *) out="$t/classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
  done
  [ "$out" = "$t/classes" ] && [ -d "$dir/res" ] || continue
  # Three resource forms of these libraries that aapt1 does not read, rewritten to forms it does.
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
  res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs="${pkgs:+$pkgs:}$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --custom-package com.alsavia.aspirepsc --extra-packages "$pkgs"
