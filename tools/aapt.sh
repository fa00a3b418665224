#!/usr/bin/env bash
# Generates R (app and every library package that reads its own R) and the resource apk
# from src/main/res with each unpacked AAR's res/ as an overlay. Argument: the build folder.
set -euo pipefail
build=${1:-target}
res_args=(-S src/main/res)
packages=()
for aar in "$build"/aars/*/; do
    [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
    if [ -f "$aar/AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$build/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" "${assets[@]}" \
    ${extra:+--extra-packages "$extra"} \
    -J "$build/generated-sources/r" \
    -F "$build/resources.ap_"
