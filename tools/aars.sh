#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into BUILD/aar-files into BUILD/aars/<name>/ and puts its
# classes (classes.jar and libs/*.jar) into the class output folder. Arguments: BUILD CLASSES.
set -euo pipefail
build=$1
classes=$2
mkdir -p "$build/aars" "$classes"
for dest in "$build"/aars/*/; do
    [ -f "$build/aar-files/$(basename "$dest").aar" ] || rm -rf "$dest"
done
for aar in "$build"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dest="$build/aars/$name"
    [ "$dest" -nt "$aar" ] && continue
    rm -rf "$dest"
    mkdir -p "$dest"
    unzip -q -o "$aar" -d "$dest"
    for jar in "$dest"/classes.jar "$dest"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' || [ $? -eq 11 ]
        fi
    done
done
