#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AAR dependencies (classes onto
# target/classes, res/ for linking) and runs Debian's aapt to make R.java and the resource APK.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-res" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/generated-res/ids/values" "$T/generated-sources/aapt"
res_args=() packages=()
for f in "$T"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$T/aar/$name"
  unzip -q -o "$f" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 10 predates <id name="x"/> and format="..." on android: attrs in declare-styleable
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# every @+id of the app's layouts, so that a forward @id/x links
{ echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res || true; } | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$T/generated-res/ids/values/ids.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res -S "$T/generated-res/ids" "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
