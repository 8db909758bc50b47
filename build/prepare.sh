#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, compiles the
# resources with Debian's aapt (R classes and the resource package Robolectric loads), writes
# Robolectric's test config, and copies the sources less those listed in the pending file.
set -euo pipefail
pending=${1:-/dev/null}
root=$(cd "$(dirname "$0")/.." && pwd)
t=${2:-$root/target}
fw=/usr/share/android-framework-res/framework-res.apk
repo=${3:-$HOME/.m2/repository}
mkdir -p "$t/generated-sources"

# 1. AARs: classes.jar (and libs/*.jar) unzipped onto the class path, res/ extracted for aapt.
aars=$(tr ":" "\n" < "$t/aar-list.txt" | sort | tr "\n" " ")
stamp=$(echo "$aars" | md5sum | cut -d' ' -f1)
if [ "$(cat "$t/aar.stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$t/aar" "$t/lib-classes" "$t/lib-test-classes" "$t/res.stamp"
  mkdir -p "$t/aar" "$t/lib-classes" "$t/lib-test-classes"
  for a in $aars; do
    n=$(basename "$a" .aar)
    d=$t/aar/$n
    mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    case "$a" in */androidx/test/*) out=$t/lib-test-classes ;; *) out=$t/lib-classes ;; esac
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -q -o "$j" -d "$out" || true; }; done
    # resources written for aapt2, rewritten for aapt 1
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec perl -0pi -e \
        '%seen=(); s{\@(\+?)id/([A-Za-z0-9_]+)}{ $seen{$2}++ ? "\@$1id/$2" : "\@+id/$2" }ge' {} +
    fi
  done
  rm -f "$t/lib-classes/META-INF/MANIFEST.MF"
  echo "$stamp" > "$t/aar.stamp"
fi

# 2. Resources: the app's res first, then each library (leftmost wins), R for every package.
# Debian's framework-res.apk is API 29; the android.R resources added since (android:lStar, ...)
# go into a second included package, with the ids that android-all's android.R gives them.
if [ ! -f "$t/framework-extra.apk" ]; then
  x=$t/framework-extra; rm -rf "$x"; mkdir -p "$x/cls" "$x/res/values"
  unzip -q -o "$repo/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar" 'android/R$*.class' -d "$x/cls"
  aapt dump resources "$fw" | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+' | awk '{print $4}' | sed 's/^android://' | sort -u > "$x/have.txt"
  for k in attr id dimen color string bool drawable array; do
    javap -constants -cp "$x/cls" "android.R\$$k" | grep -oE 'public static final int [A-Za-z0-9_]+ = -?[0-9]+' | awk -v k=$k '{print k"/"$5" "$7}'
  done | awk 'NR==FNR{h[$1]=1;next} !($1 in h)' "$x/have.txt" - | python3 "$root/build/framework_extra.py" "$x/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$x/AndroidManifest.xml"
  aapt package -f -x -M "$x/AndroidManifest.xml" -S "$x/res" -F "$t/framework-extra.apk"
fi
inputs=$( (find "$root/src/main/res" "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" -type f 2>/dev/null | sort | xargs cat 2>/dev/null; echo "$stamp") | md5sum | cut -d' ' -f1)
if [ "$(cat "$t/res.stamp" 2>/dev/null)" != "$inputs" ]; then
  libs=() pkgs=()
  for d in $(ls -d "$t"/aar/*/ | awk '{r=3} /\/(material-1|core-3|color-3|date-picker-|x-1|easypermissions-|wechat)/{r=1} /\/appcompat-1/{r=2} /\/core-1/{r=4} {print r" "$0}' | sort -k1,1n -k2 | cut -d' ' -f2); do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && libs+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  done
  rm -rf "$t/generated-sources/r" "$t/r-classes"; mkdir -p "$t/generated-sources/r" "$t/r-classes"
  assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${libs[@]}" "${assets[@]}" \
    -I "$fw" -I "$t/framework-extra.apk" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" 2> >(grep -v 'ResourceType W' >&2)
  find "$t/generated-sources/r" -name R.java > "$t/r-sources.txt"
  javac -J-Xmx4g -nowarn -encoding UTF-8 -d "$t/r-classes" @"$t/r-sources.txt"
  echo "$inputs" > "$t/res.stamp"
fi
# class folders start anew each build, so no class of a file that left the build stays
rm -rf "$t/classes" "$t/test-classes"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools"
cp -r "$t/lib-classes/." "$t/r-classes/." "$t/classes/"
cp -r "$t/lib-test-classes/." "$t/test-classes/"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.ou.zhika
CFG

# 3. Sources: src/main/java and the stand-ins of stubs/java, less the pending files (hard links).
rm -rf "$t/src-filtered"
cp -al "$root/src/main/java" "$t/src-filtered"
[ -d "$root/stubs/java" ] && cp -al "$root/stubs/java/." "$t/src-filtered/"
{ grep -v '^\s*\(#\|$\)' "$pending" || true; } | sed "s#^#$t/src-filtered/#" | xargs -r rm -f
