#!/usr/bin/env bash
# Android resource + AAR step for a plain Maven build (run by exec-maven-plugin in generate-sources).
#
#   android-res.sh <basedir> <build-dir> <app-package>
#
# Input : <build-dir>/aar-files/<scope>/<groupId>.<artifactId>.aar  (maven-dependency-plugin copy-dependencies,
#         useSubDirectoryPerScope) ; <basedir>/src/main/{AndroidManifest.xml,res,assets}
# Input also: <basedir>/stubs/res (resources of the stand-in libraries)
# Output: <build-dir>/aar/<name>/...                 every AAR unpacked (res/, classes.jar, AndroidManifest.xml, ...)
#         <build-dir>/classes/                       classes.jar (+ libs/*.jar) of compile/runtime AARs
#         <build-dir>/test-classes/                  classes.jar of test-scope AARs (androidx.test:monitor, ...)
#         <build-dir>/generated-sources/aapt/        R.java of the app and of every AAR package (same ids)
#         <build-dir>/aapt/resources.ap_             compiled resource apk (binary manifest + resources.arsc + res/)
#         <build-dir>/generated-test-resources/aapt/com/android/tools/test_config.properties  (read by Robolectric)
#
# Needs: aapt and framework-res.apk (Debian: apt-get install -y aapt android-framework-res), unzip.
set -euo pipefail

BASE=$(cd "$1" && pwd)
OUT=$2
APP_PKG=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
AAR_FILES=$OUT/aar-files
AAR=$OUT/aar
GEN=$OUT/generated-sources/aapt
GEN_TEST_RES=$OUT/generated-test-resources/aapt
WORK=$OUT/aapt

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: unzip not found (apt-get install -y unzip)" >&2; exit 1; }

mkdir -p "$AAR" "$WORK" "$OUT/classes" "$OUT/test-classes"

# Rewrite, in a copy, the aapt2-only syntax that aapt (v1) rejects. Resources written for AGP 3+ (aapt2) use it:
#  - values: an android: attribute re-declared with a format inside <declare-styleable>
#    (constraintlayout 2.x: <attr format="float" name="android:alpha"/>): drop the format, as aapt2 does;
#  - values: <id name="x"/> (lifecycle 2.3+, savedstate 1.1+): write <item type="id" name="x"/>;
#  - layouts, menus, xml, ...: a forward reference "@id/x" to an id declared later in the file
#    (material 1.3+ layouts; also common in app layouts): write "@+id/x", which means the same id.
aapt1_compat() {
  local res=$1
  { grep -rlE '<attr format="[^"]*" name="android:|<id name=' "$res"/values* --include='*.xml' 2>/dev/null || true; } \
    | xargs -r sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
                          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  find "$res" -mindepth 1 -maxdepth 1 -type d ! -name 'values*' -print0 \
    | xargs -0 -r grep -rl '="@id/' --include='*.xml' 2>/dev/null \
    | xargs -r sed -i -e 's#="@id/#="@+id/#g' || true
}

# --- 1. unpack AARs; put their classes on the class path by unzipping classes.jar into the output dirs ----------
# (done on every build: ~1 s for 30 AARs; unzip keeps the entries' old timestamps, so javac sees no change)
lib_res_dirs=()
lib_asset_dirs=()
lib_pkgs=()
for scope_dir in "$AAR_FILES"/*/; do
  [ -d "$scope_dir" ] || continue
  scope=$(basename "$scope_dir")
  case "$scope" in
    test) classes=$OUT/test-classes ;;
    *)    classes=$OUT/classes ;;       # compile, runtime (provided/system AARs would be odd, treat as main)
  esac
  for aar in "$scope_dir"*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$AAR/$name
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then aapt1_compat "$dir/res"; fi
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$classes"; fi
    for jar in "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
    # libraries with resources take part in aapt (test-scope AARs are not packaged into the app)
    if [ "$scope" != test ] && [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
      lib_res_dirs+=("$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      if [ -n "$pkg" ]; then lib_pkgs+=("$pkg"); fi
    fi
    if [ "$scope" != test ] && [ -d "$dir/assets" ]; then lib_asset_dirs+=("$dir/assets"); fi
  done
done

# --- 2. aapt: one resource table for app + libraries; R.java for the app package and for each library package --
rm -rf "$WORK/res-app"
if [ -d "$APP_RES" ]; then cp -a "$APP_RES" "$WORK/res-app"; else mkdir -p "$WORK/res-app"; fi  # a patched copy
aapt1_compat "$WORK/res-app"
args=(package -f -m --auto-add-overlay
      -M "$MANIFEST"
      -I "$FRAMEWORK_RES"
      -S "$WORK/res-app")                              # first -S wins: the app overrides libraries
# resources of the stand-ins for unserved libraries (stubs/res), after the app's own
rm -rf "$WORK/res-stubs"
if [ -d "$BASE/stubs/res" ]; then cp -a "$BASE/stubs/res" "$WORK/res-stubs"; aapt1_compat "$WORK/res-stubs"; args+=(-S "$WORK/res-stubs"); fi
for d in "${lib_res_dirs[@]}"; do args+=(-S "$d"); done
if [ -d "$APP_ASSETS" ]; then args+=(-A "$APP_ASSETS"); fi
for d in "${lib_asset_dirs[@]}"; do args+=(-A "$d"); done
if [ ${#lib_pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(IFS=:; echo "${lib_pkgs[*]}")")
fi
rm -rf "$WORK/gen"
mkdir -p "$WORK/gen"
args+=(-J "$WORK/gen" --output-text-symbols "$WORK" -F "$WORK/resources.ap_.new")
printf '%q ' "$AAPT" "${args[@]}" > "$WORK/aapt-command.txt"; echo >> "$WORK/aapt-command.txt"
"$AAPT" "${args[@]}"

# Replace outputs only when they changed, so that an unchanged build does not recompile ~35k-line R classes.
if [ -f "$WORK/resources.ap_" ] && cmp -s "$WORK/resources.ap_.new" "$WORK/resources.ap_"; then
  rm -f "$WORK/resources.ap_.new"
else
  mv -f "$WORK/resources.ap_.new" "$WORK/resources.ap_"
fi
mkdir -p "$GEN"
(cd "$WORK/gen" && find . -name R.java) | while read -r f; do
  if ! cmp -s "$WORK/gen/$f" "$GEN/$f"; then
    mkdir -p "$(dirname "$GEN/$f")"
    cp "$WORK/gen/$f" "$GEN/$f"
  fi
done

# --- 3. test_config.properties: how Robolectric (binary resources mode) finds the apk and the manifest ---------
mkdir -p "$GEN_TEST_RES/com/android/tools"
cat > "$GEN_TEST_RES/com/android/tools/test_config.properties.new" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$WORK/resources.ap_
android_custom_package=$APP_PKG
EOF
if cmp -s "$GEN_TEST_RES/com/android/tools/test_config.properties.new" "$GEN_TEST_RES/com/android/tools/test_config.properties"; then
  rm -f "$GEN_TEST_RES/com/android/tools/test_config.properties.new"
else
  mv -f "$GEN_TEST_RES/com/android/tools/test_config.properties.new" "$GEN_TEST_RES/com/android/tools/test_config.properties"
fi
echo "android-res.sh: ${#lib_res_dirs[@]} AAR resource dirs, R for $APP_PKG + ${#lib_pkgs[@]} library packages"
