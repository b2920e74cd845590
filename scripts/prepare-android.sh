#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes where javac and surefire see them) and compiles
# src/main/res with Debian's aapt into R classes and the resources APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
unpacked=$target/aar-unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    out=$target/classes
    case "$name" in monitor-*) out=$target/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out"
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.apk" \
  --extra-packages "$extra" > "$target/aapt.log" 2>&1 || status=$?
grep -v 'nothing matches overlay file' "$target/aapt.log" || true
[ "${status:-0}" -eq 0 ] || exit "$status"

# The key of the download hosts' stand-in (stubs/server/stub/server/Cdn.java), which the tests trust.
[ -f "$target/stub-tls.p12" ] || keytool -genkeypair -alias cdn -keyalg EC -groupname secp256r1 -dname CN=cdn.example \
  -ext SAN=dns:cdn.example,dns:locales.example -validity 3650 -keystore "$target/stub-tls.p12" -storetype PKCS12 \
  -storepass stub-tls -keypass stub-tls > /dev/null

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zalveren.reader
PROPS
