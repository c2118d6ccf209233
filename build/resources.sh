#!/usr/bin/env bash
# Run by the app module before it compiles: (1) links into app/target/src every file of src/main/java except the
# paths that README.md's "Still outside the build" section lists (lines "- `path`: why"); (2) has Debian's aapt
# compile src/main/res with the libraries' resources and write one R for the app's package and every other package
# that imports R; (3) tells Robolectric where the compiled resources are, as the Android build does.
set -euo pipefail
target=$(realpath "$1"); top=$(realpath "$(dirname "$0")/.."); aars=$top/libs/target/aars
rm -rf "$target/src"; mkdir -p "$target/src"
sed -n '/^## Still outside the build/,/^## /p' "$top/README.md" | sed -n 's/^- `\([^`]*\)`.*/\1/p' > "$target/left-out.txt"
(cd "$top/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') | while read -r f; do
  skip=; while read -r p; do [ -n "$p" ] && case "$f" in "$p"|"$p"/*) skip=1; break;; esac; done < "$target/left-out.txt"
  [ -n "$skip" ] || { mkdir -p "$target/src/$(dirname "$f")"; ln -s "$top/src/main/java/$f" "$target/src/$f"; }
done
stamp=$({ cat "$top/src/main/AndroidManifest.xml" "$0" "$aars/.stamp"; find "$top/src/main/res" -type f -printf '%p %T@\n' | sort; } | md5sum)
[ -f "$target/resources.ap_" ] && [ -f "$target/r.stamp" ] && [ "$(cat "$target/r.stamp")" = "$stamp" ] && exit 0
packages=com.ixtadex.common_ui:com.ixtadex.goals:com.ixtadex.feed:com.ixtadex.ui_feedback:com.ixtadex.bonus:com.ixtadex.login
packages=$packages:com.ixtadex.admin:com.ixtadex.menu:com.ixtadex.survey:com.ixtadex.reward:com.ixtadex.recognition
packages=$packages:com.ixtadex.awards:com.ixtadex.profile:com.ixtadex.syncup:com.ixtadex.home:com.ixtadex.directory
packages=$packages:com.ixtadex.actions:com.ixtadex.pmhome:com.ixtadex.ui_announcements:com.ixtadex.mobile.domain
packages=$packages:com.ixtadex.mobile.data:com.ixtadex.filter:com.ixtadex.notifications:com.ixtadex.feedback.create
packages=$packages:com.example.ui_celebrations
res=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && packages=$packages:$p
done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$top/src/main/res" "${res[@]}" \
  --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.ixtadex.mobile\n' \
  "$target/resources.ap_" "$top/src/main/AndroidManifest.xml" > "$target/test-classes/com/android/tools/test_config.properties"
echo "$stamp" > "$target/r.stamp"
