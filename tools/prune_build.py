#!/usr/bin/env python3
"""Compiles, and moves every source file with a compile error onto tools/excluded-sources.txt, until the
build compiles. For bringing the tree into the build step by step: run it after a change, then look at
what it left out (git diff tools/excluded-sources.txt).

usage: python3 tools/prune_build.py [extra mvn args]
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "tools", "excluded-sources.txt")
SRC = os.path.join(ROOT, "target", "android", "src") + "/"
ERROR = re.compile(r"^\[ERROR\] (?:file://)?" + re.escape(SRC) + r"(\S+?\.(?:kt|java))[:\s]")

while True:
    r = subprocess.run(["mvn", "-B", "-o", "compile", *sys.argv[1:]], cwd=ROOT, capture_output=True, text=True)
    bad = sorted({m.group(1) for line in r.stdout.splitlines() for m in [ERROR.match(line)] if m})
    if r.returncode == 0:
        print("compiles")
        break
    if not bad:
        print(r.stdout[-5000:])
        sys.exit("the build fails outside the sources")
    print(f"leaving out {len(bad)} files", flush=True)
    with open(LIST, "a") as f:
        f.write("".join(b + "\n" for b in bad))
