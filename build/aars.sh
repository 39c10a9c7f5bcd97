#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars onto the class paths, and makes R and the
# resource apk with Debian's aapt (v1), whose syntax the AARs' resources are first brought to.
set -e
T=target
mkdir -p $T/classes $T/test-libs $T/generated-sources/r
RES=() PKGS=()
for aar in $T/aars/*/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -qo "$aar" -d "$d"
        case "$d" in */monitor-*|*/espresso-*) out=$T/test-libs ;; *) out=$T/classes ;; esac
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d $out; fi
        done
        if [ -d "$d/res" ]; then
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*") +format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" +(name="android:)#<attr \1#g' {} +
            find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
        fi
    fi
    if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -nE 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
