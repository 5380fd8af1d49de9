#!/usr/bin/env bash
# Unpacks the AARs (classes onto the classpath, res for aapt) and makes R and resources.ap_ with Debian's aapt.
set -e
rm -rf target/aar; mkdir -p target/aar target/classes target/generated-sources/r
for f in target/aar-files/*.aar; do n=$(basename "$f" .aar); mkdir -p target/aar/$n; unzip -qo "$f" -d target/aar/$n
  [ -f target/aar/$n/classes.jar ] && unzip -qo target/aar/$n/classes.jar -d target/classes -x 'META-INF/MANIFEST.MF'; done
# aapt 1 rejects two forms that newer AARs use:
find target/aar -path "*/res/values*" -name "*.xml" -exec sed -i -E "s@<id name=\"([^\"]*)\"[[:space:]]*/>@<item type=\"id\" name=\"\1\"/>@g" {} +
find target/aar -path "*/res/values*" -name "*.xml" -exec sed -i -E "s@<attr format=\"[^\"]*\" name=\"android:@<attr name=\"android:@g" {} +
S=""; P=""
for d in target/aar/*; do if [ -d "$d/res" ]; then S="$S -S $d/res"
  P="$P:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"; fi; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" \
  -J target/generated-sources/r -F target/resources.ap_
