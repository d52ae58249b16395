# Unpacks the AARs into target/classes, runs aapt over the app's and the AARs' resources
# (R into target/generated-sources/r) and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")"
BASE=$(pwd)
T=$BASE/target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
mkdir -p "$T/aars" "$T/classes" "$T/assets" "$T/test-classes/com/android/tools"
for aar in "$T"/aar/*.aar; do
  d=$T/aars/$(basename "$aar" .aar)
  [ "$d/.done" -nt "$aar" ] && continue
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  rm -f "$T/classes/META-INF/MANIFEST.MF"
  # aapt v1 does not know the <id name="x"/> shorthand
  find "$d" -path '*/res/values*' -name '*.xml' -exec \
    sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  touch "$d/.done"
done
pkg_of() { grep -o '[[:space:]]package="[^"]*"' "$1" | head -1 | sed 's/.*="\(.*\)"/\1/'; }
APP_PKG=$(pkg_of "$MANIFEST")
AP=$T/resources.ap_
# skip aapt when nothing changed, so javac does not recompile the large R classes
if [ ! -f "$AP" ] || [ -n "$(find "$BASE/src/main/res" "$MANIFEST" "$T/aar" -newer "$AP" -print -quit)" ]; then
  RES=(-S "$BASE/src/main/res"); PKGS=()
  for d in "$T"/aars/*/; do
    [ -n "$(ls -A "${d}res" 2>/dev/null)" ] && RES+=(-S "${d}res")
    [ -f "${d}AndroidManifest.xml" ] && PKGS+=("$(pkg_of "${d}AndroidManifest.xml")")
  done
  EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vxF "$APP_PKG" | grep . | sort -u | paste -sd: -)
  rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${RES[@]}" \
    --extra-packages "$EXTRA" -J "$T/generated-sources/r" -F "$AP"
fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$AP
android_merged_assets=$T/assets
android_custom_package=$APP_PKG
PROPS
