#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar-files, puts their classes on the class paths
# and compiles the app's resources, with theirs, into R classes and the package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK is missing: apt-get install android-framework-res" >&2; exit 1; }
# assets/text.otf, the font the code loads, is a copy of DejaVu Sans from the machine.
FONT=/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf
[ -f "$FONT" ] || { echo "$FONT is missing: apt-get install fonts-dejavu-core" >&2; exit 1; }
mkdir -p $T/assets; cp "$FONT" $T/assets/text.otf
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
res=() pkgs=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for f in $T/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); dir=$T/aar/$name
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$f" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
    done
    [ $scope = main ] || continue
    [ -d "$dir/res" ] && res+=("$dir/res")
    if [ -s "$dir/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
# The app's resources come first and win, then material's, then appcompat's, then the rest.
ordered=(src/main/res)
for want in material appcompat; do
  for r in "${res[@]}"; do [ "$r" = "$T/aar/$want/res" ] && ordered+=("$r"); done
done
for r in "${res[@]}"; do
  case "$r" in "$T/aar/material/res"|"$T/aar/appcompat/res") ;; *) ordered+=("$r") ;; esac
done
args=()
for r in "${ordered[@]}"; do args+=(-S "$r"); done
# The data-binding runtime's R, for its id dataBinding (defined in the app's res), is made here too.
pkgs+=(androidx.databinding.library)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" \
  -A $T/assets -I "$FRAMEWORK" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/app.ap_
