#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): unpacks the AARs that Maven copied to
# target/aar, puts their classes on the class path (target/classes, test-only ones in
# target/test-classes), and makes R and target/resources.ap_ with Debian's aapt (v1) from
# src/main/res and the AARs' res. Usage: resources.sh <framework-res.apk> <android-all.jar>
set -euo pipefail
FRAMEWORK=$1
ANDROID_ALL=$2
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/aar/x

# 1. classes of every AAR (classes.jar and libs/*.jar)
unpack() { # aar dest
  local name x
  name=$(basename "$1" .aar)
  x=$T/aar/x/$name
  if [ ! -d "$x" ]; then
    mkdir -p "$x"
    unzip -q -o "$1" -d "$x"
  fi
  if [ ! -f "$2/.aar-$name" ]; then
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' || true
    done
    touch "$2/.aar-$name"
  fi
}
for a in $T/aar/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar/all/*.aar; do
  [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" $T/test-classes
done

# 2. resources: only when the app's res, the manifest or the AAR set changed
STAMP=$T/aar/res.stamp
SUM=$( (find src/main/res src/main/assets src/main/AndroidManifest.xml build/resources.sh -type f -print0 2>/dev/null | sort -z | xargs -0 cat; ls $T/aar/main) | md5sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$SUM" ] && [ -f "$T/classes/com/seldetra/seldetra_belrodex/R.class" ]; then
  exit 0
fi
R=$T/aar/res
rm -rf "$R" $T/generated-sources/r
mkdir -p "$R" $T/generated-sources/r

# the app's res; aapt v1 knows no res/navigation: graphs go to res/xml
cp -r src/main/res "$R/app"
if [ -d "$R/app/navigation" ]; then
  mkdir -p "$R/app/xml"
  mv "$R/app/navigation"/*.xml "$R/app/xml/"
  rmdir "$R/app/navigation"
fi
{ grep -rl '@navigation/' "$R/app" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'

SRES=(-S "$R/app")
PKGS=()
for a in $T/aar/main/*.aar; do
  name=$(basename "$a" .aar)
  x=$T/aar/x/$name
  if [ -f "$x/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    cp -r "$x/res" "$R/$name"
    SRES+=(-S "$R/$name")
  fi
done

# rewrites for aapt v1 on res made for aapt2
python3 - "$R" <<'EOF'
import os, re, sys
root = sys.argv[1]
refs, declared = set(), set()
for d, _, fs in os.walk(root):
    for f in fs:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        o = s
        refs.update(re.findall(r'@id/([A-Za-z0-9_]+)', s))
        declared.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', s))
        if os.path.basename(d).startswith('values'):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            declared.update(re.findall(r'type="id" name="([^"]+)"', s))
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
os.makedirs(os.path.join(root, 'ids', 'values'), exist_ok=True)
with open(os.path.join(root, 'ids', 'values', 'ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(refs):
        f.write('  <item type="id" name="%s"/>\n' % i)
    f.write('</resources>\n')
EOF
SRES+=(-S "$R/ids")

# the app's assets (src/main/assets) go into the same package, where AssetManager.open finds them
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)

EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v '^com.seldetra.seldetra_belrodex$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --max-res-version 29 \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${SRES[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/resources.ap_

# the graphs moved to xml keep their R.navigation names
APP_R=$T/generated-sources/r/com/seldetra/seldetra_belrodex/R.java
if [ -d src/main/res/navigation ]; then
  python3 - "$APP_R" src/main/res/navigation <<'EOF'
import os, re, sys
p, nav = sys.argv[1], sys.argv[2]
names = {f[:-4] for f in os.listdir(nav) if f.endswith('.xml')}
s = open(p).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', s, re.S).group(1)
lines = [l for l in xml.split('\n') if re.search(r'int (\w+)=', l) and re.search(r'int (\w+)=', l).group(1) in names]
s = s.rstrip().rstrip('}') + '    public static final class navigation {\n' + '\n'.join(lines) + '\n    }\n}\n'
open(p, 'w').write(s)
EOF
fi

find $T/generated-sources/r -name R.java > $T/aar/r-sources.txt
javac -nowarn -encoding UTF-8 -d $T/classes -cp "$ANDROID_ALL" @$T/aar/r-sources.txt
# R's constants are inlined: Java classes compiled against the old R are made again
for src in src/main/java stubs; do
  [ -d $src ] && (cd $src && find . -name '*.java') | while read -r j; do
    rm -f "$T/classes/${j%.java}.class" "$T/classes/${j%.java}"\$*.class
  done
done
[ -d src/test/java ] && (cd src/test/java && find . -name '*.java') | while read -r j; do
  rm -f "$T/test-classes/${j%.java}.class" "$T/test-classes/${j%.java}"\$*.class
done
echo "$SUM" > "$STAMP"
