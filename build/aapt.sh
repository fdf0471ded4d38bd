#!/usr/bin/env bash
# Unpacks the AAR libraries (classes onto the class path, resources for aapt) and makes R with
# Debian's aapt. Arguments: project dir, build dir, framework-res.apk.
set -euo pipefail
base=$1; target=$2; framework=$3
res=(); pkgs=()
unpack() { # $1 = folder of copied AARs, $2 = classes output
  for aar in "$1"/*/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar-unpacked/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
      mkdir -p "$2"
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$j" ] && (cd "$2" && jar xf "$j")
      done
      rm -rf "$2/META-INF"
    fi
    echo "$dir"
  done
}
for dir in $(unpack "$target/aar" "$target/classes"); do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -d "$dir/res" ] && pkgs+=("$pkg")
done
for f in "$target"/aar-test/*/*.aar; do
  [ -e "$f" ] || continue
  [ -e "$target/aar/$(basename "$(dirname "$f")")" ] && continue
  mkdir -p "$target/aar-test-only/$(basename "$(dirname "$f")")"
  cp "$f" "$target/aar-test-only/$(basename "$(dirname "$f")")/"
done
unpack "$target/aar-test-only" "$target/test-classes" >/dev/null
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
