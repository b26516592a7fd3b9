#!/usr/bin/env bash
# Unpacks each AAR of target/aar-files to target/aar/NAME and its classes.jar into
# target/classes, then runs Debian's aapt on src/main/res and the unpacked AARs' res folders: writes R.java for the
# app's package and each library package to target/generated-sources/r, and the resource apk
# that Robolectric reads to target/resources.ap_.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
# the framework's API level: aapt (v1) knows no attribute newer than the framework it links against
api=$(aapt dump badging "$framework" | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")
mkdir -p "$target/classes" "$target/aar"
# an AAR no longer among the dependencies leaves nothing behind
for dir in "$target"/aar/*/; do
  [ -f "$target/aar-files/$(basename "$dir").aar" ] || rm -rf "$dir"
done
for f in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$f" .aar)"
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
    rm -rf "$dir"
    python3 -m zipfile -e "$f" "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then
        # an AAR built against the support library gets its AndroidX names (tools/jetify.py)
        python3 "$base/tools/jetify.py" "$jar"
        python3 -m zipfile -e "$jar" "$target/classes"
      fi
    done
    # resources for API levels above the framework's (values-v31...) are left out
    for d in "$dir"/res/*-v[0-9]*; do
      v=${d##*-v}
      if [[ $v =~ ^[0-9]+$ ]] && [ "$v" -gt "${api:-29}" ]; then rm -rf "$d"; fi
    done
    # nor lStar (API 31) in a colour state list
    find "$dir" -path '*/res/*' -name '*.xml' -exec sed -i -E 's/[[:space:]]android:lStar="[^"]*"//g' {} +
    # aapt (v1) reads neither aapt2's <id> tag nor a format on a framework attribute.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    # nor a layout's reference to an id that only a later view declares
    find "$dir" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
  fi
done
res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
done
# the code names the R of UMeng's union SDK, which has a stand-in (stubs/umeng) and no res
packages+=(com.umeng.union)
# and that of GSYVideoPlayer, whose stand-in (stubs/gsyvideoplayer) names its views' ids
packages+=(com.shuyu.gsyvideoplayer)
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  $([ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") \
  ${extra:+--extra-packages "$extra"} \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
