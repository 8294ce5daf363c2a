#!/bin/bash
# Unpacks the AAR dependencies (classes onto the class path, res for aapt) and makes R with Debian's aapt.
# Run by the pom in generate-sources, in target/: aapt.sh <project dir> <framework-res.apk>
set -e
base=$1 framework=$2
unpack() {  # unpack <aar dir> <classes dir>
    for f in "$1"/*.aar; do
        [ -e "$f" ] || continue
        d=${f%.aar}
        if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
            rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
        fi
        [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'
    done
    return 0
}
mkdir -p classes test-classes generated-sources/r
unpack aar classes
unpack aar-test test-classes
res="-S $base/src/main/res" packages=com.lanmeria.mylibrary
for d in aar/*/; do
    [ -d "$d/res" ] && res="$res -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages="$packages:$p"
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" $res -A "$base/src/main/assets" \
    -I "$framework" -J generated-sources/r -F resources.ap_ --extra-packages "$packages"
# The first commit holds its own com.cn100.client.cn100.Manifest.
rm -f generated-sources/r/com/cn100/client/cn100/Manifest.java
