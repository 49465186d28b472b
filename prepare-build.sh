#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) with the build directory as $1. Maven puts no AAR on a class
# path, so this unpacks the AARs that copy-dependencies left in $1/aar: their classes into $1/classes
# (Robolectric's own test AARs into $1/test-aar-classes), then makes R and the resource package with
# Debian's aapt from the app's res/ and the AARs' res/. Last, for the tests, the key pair and hosts file
# that point newsapi.org at this machine.
set -euo pipefail
t=$1
rm -rf "$t/aar-unpacked"
mkdir -p "$t/classes" "$t/test-aar-classes" "$t/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for aar in "$t"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$t/aar-unpacked/$name"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    case $name in
        androidx.test*) dest="$t/test-aar-classes" ;;
        *) dest="$t/classes" ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    if [ "$dest" != "$t/classes" ]; then continue; fi
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || [ -s "$dir/R.txt" ]; then
        pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
# copy-dependencies never deletes stale copies, and two copies of one res/ make aapt fail.
rm -rf "$t/aar"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"

echo "127.0.0.1 newsapi.org" > "$t/hosts"
if [ ! -f "$t/newsapi.p12" ]; then
    keytool -genkeypair -keystore "$t/newsapi.p12" -storetype PKCS12 -storepass newsapi -alias newsapi \
        -keyalg RSA -validity 3650 -dname CN=newsapi.org -ext SAN=dns:newsapi.org
fi
