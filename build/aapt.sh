#!/usr/bin/env bash
# The resource step of the build (pom.xml runs it in generate-sources): Debian's aapt over the app's res and
# each served AAR's res writes R for com.telnoren.lite and, with --extra-packages, for every package whose R
# the code or an AAR names (build/r-packages.txt, the AARs' manifests), R2 for the packages that ButterKnife
# annotations name, and the resource APK with the built manifest that Robolectric loads.
set -euo pipefail
root=$1 out=$2
gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$out/test-classes/com/android/tools"
# The built manifest carries the application id; R keeps the namespace (--custom-package), as Gradle's builds do.
sed 's/package="com.telnoren.lite"/package="com.alvatia.client"/' "$root/src/main/AndroidManifest.xml" > "$out/AndroidManifest.xml"
res=(-S "$root/src/main/res") pkgs=()
for d in "$root"/libs/target/aar/*/; do
  # the support library's res clash with androidx's (same attributes, other formats): its classes get
  # their R from androidx's resources of the same names
  case $(basename "$d") in com.android.support.*) ;; *) [ -d "$d/res" ] && res+=(-S "$d/res") ;; esac
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# ... but the support library's own drawables that androidx lacks (the support classes' static tables name them)
# come along as they are
sup=$out/support-res && rm -rf "$sup"
have=$(for r in "${res[@]}"; do [ "$r" = -S ] || find "$r" -path '*/drawable*' -type f; done | sed -E 's#.*/##; s#(\.9)?\.[a-z]+$##' | sort -u)
for f in "$root"/libs/target/aar/com.android.support.*/res/drawable*/*; do
  n=$(basename "$f" | sed -E 's#(\.9)?\.[a-z]+$##')
  grep -qx "$n" <<< "$have" || { mkdir -p "$sup/$(basename "$(dirname "$f")")"; cp "$f" "$sup/$(basename "$(dirname "$f")")/"; }
done
[ -d "$sup" ] && res+=(-S "$sup")
# the app's assets (the search map's city database, the agreement page) go into the resource APK, where the app's AssetManager reads them
[ -d "$root/src/main/assets" ] && res+=(-A "$root/src/main/assets")
# ... and onto the test class path under assets/, where DBTools copies the city database from through the class loader,
# as a device's class loader reads the APK's assets/
rm -rf "$out/test-classes/assets" && [ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets" "$out/test-classes/assets"
pkgs+=($(grep -v '^#' "$root/build/r-packages.txt"))
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.telnoren.lite' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$out/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --custom-package com.telnoren.lite \
  -F "$out/resources.ap_"
# One R holds the values; every other package's R (and R2) has the same nested classes, each extending
# com.telnoren.lite.R's, so that the ids are the same constants everywhere and library code finds its R$styleable.
lite=$gen/com/telnoren/lite/R.java
sed -i -E 's/^public final class R /public class R /; s/^    public static final class /    public static class /' "$lite"
types=$(sed -n -E 's/^    public static class ([a-z]+) \{/\1/p' "$lite")
write() { # package, class name
  mkdir -p "$gen/${1//.//}"
  { echo "package $1;"; echo "public final class $2 {"
    for t in $types; do echo "    public static final class $t extends com.telnoren.lite.R.$t {}"; done
    echo "}"; } > "$gen/${1//.//}/$2.java"
}
for p in ${extra//:/ }; do write "$p" R; done
for p in $(grep -v '^#' "$root/build/r2-packages.txt"); do write "$p" R2; done
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$out/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.telnoren.lite
PROPS
