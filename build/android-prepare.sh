#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by maven-antrun-plugin in generate-sources).
#  1. unzip each AAR of target/aar-files (runtime closure) into $AAR_DIR/<groupId.artifactId-version>/
#  2. put its classes.jar + libs/*.jar into target/classes (kotlinc, javac and surefire all see
#     the output directory); test-only AARs (in aar-files-test, not in aar-files) go to test-classes
#  3. aapt2 compile every AAR's res/ and the app's res/, link them (AARs as overlays, app last)
#     against ANDROID_JAR's resources.arsc, writing R.java for the app package and for every AAR
#     package (--extra-packages: AAR classes.jar ship no R classes), and resources.ap_ for Robolectric.
# Env: AAR_DIR, CLASSES, TEST_CLASSES, ANDROID_JAR, OUT (target/), SRC (src/main); optional AAPT2,
#      EXTRA_R_PACKAGES (colon-separated packages of the app whose R class the code imports).
set -euo pipefail
AAPT2=${AAPT2:-aapt2}
RES_OUT="$OUT/android-res"
GEN="$OUT/generated-sources/r"
mkdir -p "$AAR_DIR" "$CLASSES" "$TEST_CLASSES" "$RES_OUT/flat" "$GEN" "$RES_OUT/assets"

explode() { # aar dest-classes-dir
  local aar=$1 dest=$2 d="$AAR_DIR/$(basename "$1" .aar)"
  [ -f "$d/.done" ] && return 0
  rm -rf "$d"; mkdir -p "$d"
  unzip -qq -o "$aar" -d "$d" -x 'jni/*' 'lint.jar' 'proguard.txt' 'public.txt' 'META-INF/*' 2>/dev/null || true
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -s "$j" ] && { unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class' 2>/dev/null || [ $? -le 11 ]; }
  done
  # Debian's aapt2 crashes on two values of core-splashscreen: a dimen that is a theme attribute
  # (splashscreen_icon_size = ?splashScreenIconSize) and @android:drawable/sym_def_app_icon, the
  # library's default icon: the size the theme sets, and no icon
  [ -f "$d/res/values/values.xml" ] && sed -i -e 's|<dimen name="splashscreen_icon_size">?splashScreenIconSize</dimen>|<dimen name="splashscreen_icon_size">288dp</dimen>|' \
    -e 's|>@android:drawable/sym_def_app_icon<|>@android:color/transparent<|' "$d/res/values/values.xml"
  [ -d "$d/res" ] && grep -rqs '<macro ' "$d/res" && python3 "$(dirname "$0")/inline-macros.py" "$d/res"
  touch "$d/.done"
}
n=0
for aar in "$OUT"/aar-files/*.aar; do explode "$aar" "$CLASSES"; n=$((n+1)); done
for aar in "$OUT"/aar-files-test/*.aar; do
  [ -f "$OUT/aar-files/$(basename "$aar")" ] || explode "$aar" "$TEST_CLASSES"
done

overlays=() pkgs=()
for aar in "$OUT"/aar-files/*.aar; do
  d="$AAR_DIR/$(basename "$aar" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    flat="$RES_OUT/flat/$(basename "$d").zip"
    [ -f "$flat" ] || "$AAPT2" compile --dir "$d/res" -o "$flat"
    overlays+=(-R "$flat")
  fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$RES_OUT/assets/"
done
[ -d "$SRC/assets" ] && cp -r "$SRC/assets/." "$RES_OUT/assets/"
"$AAPT2" compile --dir "$SRC/res" -o "$RES_OUT/flat/app.zip"
extra=$( (printf "%s\n" "${pkgs[@]}"; tr : "\n" <<<"${EXTRA_R_PACKAGES:-}") | grep . | sort -u | paste -sd: -)
"$AAPT2" link -I "$ANDROID_JAR" --manifest "$SRC/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" -R "$RES_OUT/flat/app.zip" -A "$RES_OUT/assets" \
  --java "$GEN" ${extra:+--extra-packages "$extra"} \
  --stable-ids "$(dirname "$0")/stable-ids.txt" \
  --output-text-symbols "$RES_OUT/R.txt" \
  -o "$RES_OUT/resources.ap_"
python3 "$(dirname "$0")/gen-bindings.py" "$SRC/res" "$GEN" "$OUT/src-subset" "$CLASSES"
echo "android-prepare: $n AARs; $(( ${#overlays[@]} / 2 )) with res; R classes for app + ${#pkgs[@]} packages; $RES_OUT/resources.ap_"
