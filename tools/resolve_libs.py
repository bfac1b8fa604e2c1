#!/usr/bin/env python3
"""Resolves the app's library closure the way Gradle does (the highest version asked for wins) and
prints the flat list the pom copies: one `groupId:artifactId:version:type` line each.

Maven's own resolution can't do this for androidx: POMs name AAR dependencies without <type>aar</type>,
pin siblings with exact ranges and let the nearest (often oldest) version win.
POMs are fetched through mvn (dependency:copy, one run per round) into the local repository.

usage: python3 tools/resolve_libs.py tools/libraries.txt > tools/libraries.lock.txt
The input lists the direct libraries, `group:artifact:version` a line; `!group:artifact` leaves one out.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(coords):
    missing = sorted({c for c in coords if not os.path.exists(pom_path(*c))})
    if not missing:
        return
    items = "".join(f"<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                    f"<type>pom</type></artifactItem>" for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><build><plugins><plugin>'
                    '<groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId>'
                    '<version>3.8.1</version><configuration><outputDirectory>${project.build.directory}/p</outputDirectory>'
                    f'<artifactItems>{items}</artifactItems></configuration></plugin></plugins></build></project>')
        r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:copy"],
                           capture_output=True, text=True)
        if r.returncode:
            # one at a time, so that a version the registry lacks names itself
            for c in missing:
                subprocess.run(["mvn", "-B", "-q", "dependency:get", "-Dtransitive=false",
                                f"-Dartifact={c[0]}:{c[1]}:{c[2]}:pom"], capture_output=True)


class Pom:
    cache = {}

    @classmethod
    def load(cls, g, a, v):
        key = (g, a, v)
        if key not in cls.cache:
            cls.cache[key] = Pom(g, a, v)
        return cls.cache[key]

    def __init__(self, g, a, v):
        fetch([(g, a, v)])
        self.missing = not os.path.exists(pom_path(g, a, v))
        root = ET.fromstring("<project/>") if self.missing else ET.parse(pom_path(g, a, v)).getroot()
        t = lambda e, n: (e.findtext(NS + n) or "").strip()
        self.parent = None
        p = root.find(NS + "parent")
        if p is not None:
            self.parent = Pom.load(t(p, "groupId"), t(p, "artifactId"), t(p, "version"))
        self.props = dict(self.parent.props) if self.parent else {}
        pr = root.find(NS + "properties")
        if pr is not None:
            for e in pr:
                self.props[e.tag.replace(NS, "")] = (e.text or "").strip()
        self.props.update({"project.groupId": g, "project.version": v, "pom.version": v, "version": v,
                           "project.artifactId": a, "project.parent.version": self.parent and self.parent.v or v})
        self.g, self.a, self.v = g, a, v
        self.packaging = t(root, "packaging") or "jar"
        self.managed = dict(self.parent.managed) if self.parent else {}
        dm = root.find(f"{NS}dependencyManagement/{NS}dependencies")
        for d in (dm if dm is not None else []):
            dg, da, dv = (self.sub(t(d, n)) for n in ("groupId", "artifactId", "version"))
            if t(d, "scope") == "import":
                self.managed.update(Pom.load(dg, da, dv).managed)
            else:
                self.managed[(dg, da)] = dv
        self.deps = []
        ds = root.find(f"{NS}dependencies")
        for d in (ds if ds is not None else []):
            if t(d, "scope") in ("test", "provided", "system") or t(d, "optional") == "true":
                continue
            dg, da = self.sub(t(d, "groupId")), self.sub(t(d, "artifactId"))
            dv = self.sub(t(d, "version")) or self.managed.get((dg, da), "")
            excl = {(self.sub(t(e, "groupId")), self.sub(t(e, "artifactId")))
                    for e in d.iter(NS + "exclusion")}
            self.deps.append((dg, da, plain(dv), excl))

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def plain(v):
    """A version range gives its lower bound (the highest asked for wins anyway)."""
    m = re.match(r"^[\[(]([^,\])]*)", v)
    return m.group(1) if m else v


def vkey(v):
    parts = re.split(r"[.-]", v)
    return [(0, int(p), "") if p.isdigit() else (-1, 0, p) for p in parts] + [(0, 0, "~")]


def main():
    roots, left_out = [], set()
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if line.startswith("!"):
            left_out.add(tuple(line[1:].split(":")[:2]))
        elif line:
            roots.append(tuple(line.split(":")))
    chosen = {}
    changed = True
    while changed:
        changed = False
        fetch([(g, a, v) for (g, a), v in chosen.items()] + roots)
        want = {}
        todo = [(g, a, v, frozenset()) for g, a, v in roots]
        seen = set()
        while todo:
            g, a, v, excl = todo.pop()
            v = chosen.get((g, a), v) if vkey(chosen.get((g, a), v)) > vkey(v) else v
            if (g, a) in left_out or (g, a, v) in seen or not v:
                continue
            seen.add((g, a, v))
            if vkey(v) > vkey(want.get((g, a), "0")):
                want[(g, a)] = v
            pom = Pom.load(g, a, v)
            fetch([(dg, da, dv) for dg, da, dv, _ in pom.deps if dv])
            for dg, da, dv, dex in pom.deps:
                if (dg, da) not in excl and (dg, "*") not in excl and ("*", "*") not in excl:
                    todo.append((dg, da, dv, excl | frozenset(dex)))
        for k, v in want.items():
            if vkey(v) > vkey(chosen.get(k, "0")):
                chosen[k], changed = v, True
    for (g, a), v in sorted(chosen.items()):
        pom = Pom.load(g, a, v)
        if pom.missing:
            sys.exit(f"not served: {g}:{a}:{v}")
        p = pom.packaging
        if p in ("pom",):
            continue
        print(f"{g}:{a}:{v}:{'aar' if p == 'aar' else 'jar'}")


if __name__ == "__main__":
    main()
