#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars,
# putting their classes on the class path (target/classes) and a copy of their res/ that Debian's
# aapt v1 can read into target/aar-res; aapt then makes the app's R.java and target/resources.ap_,
# the resource package Robolectric loads, and each library's R.java is written from its R.txt.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar $t/aar-res $t/generated-sources/r
mkdir -p $t/aar $t/aar-res $t/classes $t/generated-sources/r
res=() pkgs=()
declare -A rtxt
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar) dir=$t/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # androidx.cardview's R.java is part of the sources, with its ids pinned in public.xml.
  if [ "$pkg" != androidx.cardview ] && [ -s "$dir/R.txt" ]; then
    [ -n "${rtxt[$pkg]:-}" ] || pkgs+=("$pkg")
    rtxt[$pkg]=$dir/R.txt
  fi
  [ -d "$dir/res" ] || continue
  # aapt v1 predates API 31: drop the -v31 and later folders and rewrite the newer XML forms.
  (cd "$dir/res" && find . -type f ! -path './*-v3[1-9]/*') | while read -r f; do
    mkdir -p "$(dirname "$t/aar-res/$name/$f")"
    case "$f" in
      *.xml) sed -E -e 's/<id name=/<item type="id" name=/g' \
          -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
          -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
          -e '/<attr name="android:lStar"/d' -e 's/ android:lStar="[^"]*"//g' \
          -e 's/="@id\//="@+id\//g' \
          -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
          "$dir/res/$f" > "$t/aar-res/$name/$f" ;;
      *) cp "$dir/res/$f" "$t/aar-res/$name/$f" ;;
    esac
  done
  mkdir -p "$t/aar-res/$name" && res+=(-S "$t/aar-res/$name")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J $t/generated-sources/r --output-text-symbols $t -F $t/resources.ap_
# core reads ColorStateListItem_android_lStar (API 31), which aapt v1 cannot declare: add it.
perl -0pi -e 's/(ColorStateListItem \{ 0x010101a5, 0x0101031f,)/$1 0x01010647,/;
  s/(styleable ColorStateListItem_(?!android)\w+ )(\d+)/$1.($2 + 1)/ge;
  s/$/\nint styleable ColorStateListItem_android_lStar 2/' $t/R.txt
# Each library's R holds the names its R.txt lists, with the ids aapt gave them here.
for pkg in "${pkgs[@]}"; do
  dir=$t/generated-sources/r/${pkg//.//}
  mkdir -p "$dir"
  awk -v pkg="$pkg" 'FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[$2 " " $3] = v; next }
    !seen[$2 " " $3]++ { k = $2 " " $3; v = (k in id) ? id[k] : ($1 == "int" ? "0" : "{ }")
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
      for (c in body) print "  public static final class " c " {\n" body[c] "  }"
      print "}" }' $t/R.txt "${rtxt[$pkg]}" > "$dir/R.java"
done
