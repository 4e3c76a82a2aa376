set -e
command -v aapt || (apt-get update && apt-get install -y aapt)
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res"
P=
for a in target/lib/*.aar; do
d=${a%.aar}
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d target/classes
if [ -d $d/res ]; then
sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml 2>/dev/null || true
S="$S -S $d/res"
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
fi
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/lib/android-all-*.jar $S -A src/main/assets -A $C/assets -J target/r -F target/res.apk --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d target/classes -cp 'target/classes:target/lib/*' $(find $C/java target/r -name '*.java')
mvn -ntp test
