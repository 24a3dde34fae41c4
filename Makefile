R = src/main/java/com/zalsalix/mrbullet/R.java
ids = sed -n 's/.* int \([A-Za-z0-9_]*\) *= *\([0-9a-fx]*\);/\1=\2/p' $(1) | sort > $(2)

all: target/classes target/app.apk

target/classes: $(R)
	javac -d $@ $(R)

target/app.apk: src/main/AndroidManifest.xml $(shell find src/main/res -type f)
	mkdir -p target
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
		--java target/gen -o $@ target/res.zip

test: all
	$(call ids,$(R),target/ids.want)
	$(call ids,target/gen/com/zalsalix/mrbullet/R.java,target/ids.got)
	diff target/ids.want target/ids.got
	aapt2 dump badging target/app.apk | grep "application: label='Program' icon='res/mipmap/app_icon.png'"

.PHONY: all test
