#!/usr/bin/env bash
# Unpacks every AAR that libs/target/aar holds into libs/target/aars/NAME, applies the fix-ups that Debian's aapt
# needs on the libraries' resources, and unzips their classes into libs/target/classes. Skipped when unchanged.
set -euo pipefail
target=$1; aars=$target/aars; classes=$target/classes
stamp=$(cd "$target/aar" && ls | md5sum | cut -d' ' -f1)
[ -f "$aars/.stamp" ] && [ "$(cat "$aars/.stamp")" = "$stamp" ] && [ -d "$classes/androidx" ] && exit 0
rm -rf "$aars" "$classes"; mkdir -p "$aars" "$classes"
for f in "$target"/aar/*.aar; do
  d=$aars/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; done
  [ -d "$d/res" ] || continue
  rm -rf "$d"/res/*-v3[0-9] "$d"/res/*-v3[0-9]-* 2>/dev/null || true
  find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g'
  find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
done
echo "$stamp" > "$aars/.stamp"
