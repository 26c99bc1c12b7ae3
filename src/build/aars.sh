#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into the class path, res into aapt) and runs Debian's aapt
# to generate R.java for the app and each library, and the resource apk that Robolectric reads.
# Arguments: project dir, build dir, framework-res.apk (Debian's android-framework-res, API 29).
set -euo pipefail
base="$1"; target="$2"; framework="$3"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
packages=(); resdirs=()
unpack() { # $1 = main|test
  local kind="$1" out="$target/aars-$1" dest
  [ "$kind" = main ] && dest="$target/classes" || dest="$target/test-classes"
  mkdir -p "$out"
  for aar in "$target/aar-files/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    if [ "$kind" = test ] && [ -e "$target/aar-files/main/$(basename "$aar")" ]; then continue; fi
    local dir="$out/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then
        # aapt 1 does not know some aapt2-only forms: rewrite them in the exploded copy.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr[^>]*name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
          -e 's#(<attr)[[:space:]]+format="[^"]*"([[:space:]]+name="android:[^"]*")#\1\2#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      fi
      [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" -d "$dest" || true; }
      for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && { unzip -q -o "$jar" -d "$dest" || true; }; done
    fi
    if [ "$kind" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      resdirs+=(-S "$dir/res")
      local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
}
unpack main
unpack test
# The bundled vendor SDKs read their R from the app's resources.
packages+=(ai.amani.videosdk com.ralnevio.facesdk com.ralnevio.documentreader.api com.ralnevio.common)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" --extra-packages "$extra" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  -I "$framework" -F "$target/resources.ap_"
