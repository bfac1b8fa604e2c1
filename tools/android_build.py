#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

usage: android_build.py PROJECT_DIR OUT_DIR CLASSES_DIR

1. Unpacks the libraries that maven-dependency-plugin copied to OUT/libs (AARs and jars): their classes and
   Java resources go to CLASSES (Maven puts it on the compile and test class paths; it is emptied first, so
   no stale class of the app's is ever seen), with each library's META-INF/*.kotlin_module kept.
2. Rewrites the libraries' res folders into a form Debian's aapt (v1) reads, and links them after the app's
   src/main/res with aapt against framework-res.apk: OUT/link/resources.ap_ for Robolectric, and R.java in
   OUT/gen for the app's package and, with the same ids, every package that the code reads R from.
   Each library package gets an R whose nested classes extend the app's.
3. Copies the sources in the build (src/main/java less tools/excluded-sources.txt) to OUT/src.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

PROJECT, OUT, CLASSES = sys.argv[1:4]
APP_PACKAGE = "com.velmeria.myveeva.forlifesciences"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
LIBS = os.path.join(OUT, "libs")
LIB_CLASSES = os.path.join(OUT, "lib-classes")
LIB_RES = os.path.join(OUT, "lib-res")


def log(*a):
    print("[android_build]", *a, flush=True)


# ---------------------------------------------------------------- 1. libraries
def unpack_libs():
    names = sorted(os.listdir(LIBS))
    stamp = hashlib.sha1("\n".join(names).encode()).hexdigest()
    stamp_file = os.path.join(OUT, "libs.stamp")
    if not (os.path.exists(stamp_file) and open(stamp_file).read() == stamp):
        shutil.rmtree(LIB_CLASSES, ignore_errors=True)
        shutil.rmtree(LIB_RES, ignore_errors=True)
        os.makedirs(LIB_CLASSES)
        os.makedirs(LIB_RES)
        packages = {}
        for name in names:
            path = os.path.join(LIBS, name)
            if name.endswith(".aar"):
                with zipfile.ZipFile(path) as aar:
                    for entry in aar.namelist():
                        if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                            tmp = os.path.join(OUT, "tmp.jar")
                            with open(tmp, "wb") as f:
                                f.write(aar.read(entry))
                            unpack_jar(tmp, name)
                    res = [e for e in aar.namelist() if e.startswith("res/") and not e.endswith("/")]
                    if res:
                        base = os.path.join(LIB_RES, name[:-4])
                        for e in res:
                            target = os.path.join(base, e)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, "wb") as f:
                                f.write(aar.read(e))
                    manifest = aar.read("AndroidManifest.xml").decode()
                    m = re.search(r'package="([^"]+)"', manifest)
                    if m:
                        packages[m.group(1)] = name
            elif name.endswith(".jar"):
                unpack_jar(path, name)
        with open(os.path.join(OUT, "lib-packages.txt"), "w") as f:
            f.write("\n".join(sorted(packages)))
        with open(stamp_file, "w") as f:
            f.write(stamp)
        log(f"unpacked {len(names)} libraries")
    shutil.rmtree(CLASSES, ignore_errors=True)
    shutil.copytree(LIB_CLASSES, CLASSES, copy_function=os.link)


def unpack_jar(path, lib):
    with zipfile.ZipFile(path) as jar:
        for entry in jar.namelist():
            if entry.endswith("/"):
                continue
            data = None
            target = os.path.join(LIB_CLASSES, entry)
            if entry.startswith("META-INF/"):
                if entry.endswith(".kotlin_module"):
                    while os.path.exists(target):
                        target = target[:-len(".kotlin_module")] + "_.kotlin_module"
                elif entry.startswith("META-INF/services/"):
                    data = jar.read(entry)
                    if os.path.exists(target):
                        data = open(target, "rb").read() + b"\n" + data
                else:
                    continue
            elif entry == "module-info.class" or entry.endswith("/module-info.class"):
                continue
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(data if data is not None else jar.read(entry))


# ---------------------------------------------------------------- 2. resources
def framework_names():
    cache = os.path.join(OUT, "framework-names.txt")
    if not os.path.exists(cache):
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x01[0-9a-f]+ android:(\w+/\w+)", dump)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    return set(open(cache).read().split())


def keep_dir(d):
    """Translations are left out (Robolectric runs in en-US), and so are API 30+ variants (aapt 1 knows API 29)."""
    for q in d.split("-")[1:]:
        if (re.fullmatch(r"[a-z]{2,3}", q) and q != "car") or q.startswith("b+"):
            return False
        m = re.fullmatch(r"v(\d+)", q)
        if m and int(m.group(1)) >= 30:
            return False
    return True


def filter_res(src, dst, framework, macros):
    """Copies one res folder, rewritten for aapt 1."""
    inline = 0
    for d in sorted(os.listdir(src)):
        if not keep_dir(d):
            continue
        out_d = "xml" + d[len("navigation"):] if d.startswith("navigation") else d
        for fname in sorted(os.listdir(os.path.join(src, d))):
            path = os.path.join(src, d, fname)
            target_dir = os.path.join(dst, out_d)
            os.makedirs(target_dir, exist_ok=True)
            if not fname.endswith(".xml"):
                shutil.copyfile(path, os.path.join(target_dir, fname))
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = text.replace("@navigation/", "@xml/")
            text = re.sub(r'="@id/', '="@+id/', text)
            if d.startswith("values"):
                text = rewrite_values(text, framework)
                if text is None:
                    continue
            else:
                text = drop_framework_attrs(text, framework)
                if "aapt:attr" in text:
                    text, extra = split_inline(text, fname[:-4], inline)
                    for sub_dir, sub_name, sub_text in extra:
                        os.makedirs(os.path.join(dst, sub_dir), exist_ok=True)
                        with open(os.path.join(dst, sub_dir, sub_name), "w", encoding="utf-8") as f:
                            f.write(sub_text)
                    inline += len(extra)
            with open(os.path.join(target_dir, fname), "w", encoding="utf-8") as f:
                f.write(text)


def collect_macros(res_dirs):
    macros = {}
    for src in res_dirs:
        for d in os.listdir(src):
            if d.startswith("values"):
                for fname in os.listdir(os.path.join(src, d)):
                    text = open(os.path.join(src, d, fname), encoding="utf-8").read()
                    for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>', text):
                        macros[m.group(1)] = m.group(2).strip()
    return macros


def drop_framework_attrs(text, framework):
    def attr(m):
        return m.group(0) if f"attr/{m.group(1)}" in framework else ""
    text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)
    return drop_framework_refs(text, framework)


def drop_framework_refs(text, framework):
    # a value that names a framework resource API 29 lacks: the attribute goes
    def ref(m):
        return m.group(0) if all(f"{t}/{n}" in framework for t, n in
                                 re.findall(r"[@?]android:(?:attr/)?(\w+)/(\w+)", m.group(0))) else ""
    return re.sub(r'\s+[\w:]+="[@?]android:[^"]*"', ref, text)


def rewrite_values(text, framework):
    text = re.sub(r'<macro name="\w+">[^<]*</macro>', "", text)
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)

    def styleable(m):
        seen, out = set(), []
        for line in re.split(r"(?=<attr\b)", m.group(0)):
            am = re.match(r'<attr\b[^>]*?\bname="([\w:]+)"', line)
            if am and am.group(1) in seen:
                # drop this attr element up to its end (self-closing, or up to </attr>)
                end = line.find("/>") + 2 if re.match(r"<attr[^>]*/>", line) else line.find("</attr>") + 7
                line = line[end:]
            elif am:
                seen.add(am.group(1))
            out.append(line)
        return "".join(out)
    text = re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", styleable, text)

    def fw_attr(m):
        name = m.group(1)
        return m.group(0) if f"attr/{name}" in framework else ""
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', fw_attr, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', fw_attr, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>', fw_attr, text)

    def fw_value(m):
        refs = re.findall(r"[@?]android:(?:attr/)?(\w+)/(\w+)", m.group(0)) + \
            [("attr", n) for n in re.findall(r"\?android:(?:attr/)?(\w+)(?![/\w])", m.group(0))]
        return m.group(0) if all(f"{t}/{n}" in framework for t, n in refs) else ""
    text = re.sub(r"<(item|color|dimen|string|integer|bool|drawable)\b[^>]*>\s*[@?]android:[^<]*</\1>", fw_value, text)
    return text


INLINE_DIR = {"drawable": "drawable", "animation": "animator", "interpolator": "interpolator",
              "src": "drawable", "color": "color"}


def split_inline(text, base, start):
    extra = []
    pattern = re.compile(r'<aapt:attr name="(?:android:)?(\w+)">\s*([\s\S]*?)\s*</aapt:attr>')
    while True:
        m = pattern.search(text)
        if not m:
            break
        kind = INLINE_DIR.get(m.group(1), "drawable")
        name = f"{base}__inline{start + len(extra)}"
        body = m.group(2)
        if "xmlns:android" not in body:
            body = re.sub(r"^<([\w-]+)", r'<\1 xmlns:android="%s"' % ANDROID_NS, body, count=1)
        extra.append((kind, name + ".xml", body))
        # the attribute goes on the parent element
        parent_end = text.rfind(">", 0, m.start())
        text = text[:parent_end] + f' android:{m.group(1)}="@{kind}/{name}"' + text[parent_end:m.start()] + text[m.end():]
    text = text.replace(' xmlns:aapt="http://schemas.android.com/aapt"', "")
    return text, extra


def link_resources():
    framework = framework_names()
    lib_dirs = [os.path.join(LIB_RES, d, "res") for d in sorted(os.listdir(LIB_RES))]
    app_res = os.path.join(PROJECT, "src", "main", "res")
    macros = collect_macros(lib_dirs)
    res_out = os.path.join(OUT, "res")
    shutil.rmtree(res_out, ignore_errors=True)
    dirs = []
    for i, src in enumerate(([app_res] if os.path.isdir(app_res) else []) + lib_dirs):
        dst = os.path.join(res_out, f"{i:03d}")
        os.makedirs(dst)
        filter_res(src, dst, framework, macros)
        dirs.append(dst)
    link = os.path.join(OUT, "link")
    gen = os.path.join(OUT, "gen")
    shutil.rmtree(gen, ignore_errors=True)
    shutil.rmtree(link, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(link)
    extra = [p.strip() for p in open(os.path.join(PROJECT, "tools", "r-packages.txt")) if p.strip() and not p.startswith("#")]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(PROJECT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(link, "resources.ap_"), "--extra-packages", ":".join(extra)]
    for d in dirs:
        cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit("aapt failed")
    # nested classes open (library R classes extend them); R.navigation is R.xml (aapt 1 has no navigation folder)
    lib_packages = [p for p in open(os.path.join(OUT, "lib-packages.txt")).read().split() if p not in extra]
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    types = set()
    for pkg in [APP_PACKAGE] + extra:
        path = os.path.join(gen, *pkg.split("."), "R.java")
        text = open(path).read()
        text = text.replace("public static final class", "public static class")
        xml = re.search(r"public static class xml \{([\s\S]*?)\n    \}", text)
        if xml:
            text = text.replace("public static class xml {", "public static class navigation {" + xml.group(1) +
                                "\n    }\n    public static class xml {", 1)
        # core's ColorStateListItem reads android:lStar, which aapt drops against API 29: its index falls back
        # to the library's own lStar attr, which androidx.core reads when the framework one is absent
        text = re.sub(r"(\n(\s*)public static final int ColorStateListItem_lStar\s*=\s*\d+;)",
                      r"\1\n\2public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;", text)
        with open(path, "w") as f:
            f.write(text)
        if path == app_r:
            types = re.findall(r"public static class (\w+) \{", text)
    src_r = {os.path.dirname(os.path.relpath(os.path.join(root, f), os.path.join(PROJECT, "src", "main", "java")))
             .replace(os.sep, ".") for root, _, files in os.walk(os.path.join(PROJECT, "src", "main", "java"))
             for f in files if f == "R.java"}
    for pkg in lib_packages:
        if pkg in src_r:
            continue
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join(f"    public static class {t} extends {APP_PACKAGE}.R.{t} {{}}\n" for t in types)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write(f"package {pkg};\n\n/** Library R: the ids aapt gave this library's resources in the app. */\n"
                    f"public final class R {{\n{body}}}\n")
    log(f"linked {len(dirs)} res folders; R for {len(extra) + 1} app and {len(lib_packages)} library packages")


# ---------------------------------------------------------------- 3. sources
def copy_sources():
    src = os.path.join(PROJECT, "src", "main", "java")
    out = os.path.join(OUT, "src")
    shutil.rmtree(out, ignore_errors=True)
    excluded = [l.strip() for l in open(os.path.join(PROJECT, "tools", "excluded-sources.txt"))
                if l.strip() and not l.startswith("#")]
    exact = set(e for e in excluded if not e.endswith("/"))
    prefixes = tuple(e for e in excluded if e.endswith("/"))
    n = 0
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src).replace(os.sep, "/")
            if rel in exact or rel.startswith(prefixes):
                continue
            target = os.path.join(out, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copyfile(os.path.join(root, f), target)
            n += 1
    log(f"{n} source files in the build")


unpack_libs()
link_resources()
copy_sources()
