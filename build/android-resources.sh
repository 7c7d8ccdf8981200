#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied, puts their classes on the class paths, mends the library
# resources that Debian's aapt (v1) rejects, makes the R classes and the resource package that
# Robolectric loads, and writes the BuildConfig classes.
set -euo pipefail
target=$1
frameworkres=$2
asm=$3
root=$(pwd)
gen=$target/generated-sources/android
stamp=$target/android-resources.stamp
# Our own packages whose code says R; each gets the same ids.
ours=com.bririlor.common:com.bririlor.service:com.bririlor.home:com.bririlor.live:com.bririlor.login:com.bririlor.user:com.bririlor.mchat

newest=$(find "$root/src/main/res" "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" "$root/pom.xml" "$0" -newer "$stamp" 2>/dev/null | head -1 || true)
if [ -f "$stamp" ] && [ -z "$newest" ] && [ -d "$gen" ]; then exit 0; fi

unpack() {   # $1 = folder of copied AARs, $2 = classes folder
  local aar name dir
  for aar in $(find "$1" -name '*.aar' 2>/dev/null | sort); do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      mkdir -p "$2"
      if [ -f "$dir/classes.jar" ]; then
        own=$(unzip -l "$dir/classes.jar" | grep -c 'android/support/' || true)
        refs=$(unzip -p "$dir/classes.jar" | grep -ac 'android/support/' || true)
        if [ "$own" != 0 ] || [ "$refs" = 0 ]; then
          unzip -qo "$dir/classes.jar" -d "$2"
        else
          java -cp "$asm" "$root/build/Jetify.java" "$dir/classes.jar" "$2"
        fi
      fi
      for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
      [ -d "$dir/res" ] && fix_res "$dir/res"
    fi
    echo "$dir"
  done
}

fix_res() {   # the in-place fixes of shared/BUILD-FACTS.md
  local res=$1
  rm -rf "$res"/*-v3[0-9] "$res"/*-v3[0-9]-* 2>/dev/null || true
  find "$res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr name="android:lStar"\s*/>}{}g;
    s{\s*android:lStar="[^"]*"}{}g;
    s{<item name="android:lStar">[^<]*</item>}{}g;
    s{<dimen name="([^"]+)">([0-9.]+%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;'
  find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g; s{\s*android:lStar="[^"]*"}{}g'
}

mkdir -p "$target/classes" "$target/test-classes" "$gen"
main_dirs=$(unpack "$target/aars/main" "$target/classes")
unpack "$target/aars/test" "$target/test-classes" >/dev/null

# aapt: our res first, then each library's res; extra R classes for each library with resources.
args=(-S "$root/src/main/res")
extra=$ours
for dir in $main_dirs; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && extra=$extra:$pkg
  fi
done
rm -rf "$gen"; mkdir -p "$gen"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$frameworkres" \
  "${assets[@]}" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra" "${args[@]}"

# core's ColorStateListInflaterCompat reads android_lStar on every API level.
corer=$gen/androidx/core/R.java
if [ -f "$corer" ] && ! grep -q ColorStateListItem_android_lStar "$corer"; then
  idx=$(sed -n 's/.*int ColorStateListItem_lStar=\([0-9]*\);.*/\1/p' "$corer" | head -1)
  [ -n "$idx" ] && perl -pi -e "s{(public static final int ColorStateListItem_lStar=)}{public static final int ColorStateListItem_android_lStar=$idx;\n        \$1}" "$corer"
fi

# BuildConfig for the packages that import it.
for pkg in com.bririlor.service com.bririlor.user com.bririlor.mchat; do
  dir=$gen/${pkg//.//}
  mkdir -p "$dir"
  cat > "$dir/BuildConfig.java" <<JAVA
package $pkg;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.bririlor.mchat";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "official";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
JAVA
done
touch "$stamp"
