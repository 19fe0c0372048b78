#!/usr/bin/env python3
"""Debian's aapt2 predates the <macro> resource type (material 1.8+ uses it). A macro is a
compile-time alias, so this replaces each @macro/NAME in an unpacked AAR's res/ with its value
and drops the <macro> definitions. Usage: inline-macros.py RES_DIR"""
import os, re, sys
res = sys.argv[1]
defre = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for dirpath, _, files in os.walk(res):
    for f in files:
        if f.endswith('.xml'):
            for m in defre.finditer(open(os.path.join(dirpath, f), encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
def value(name, depth=0):
    v = macros[name]
    m = re.fullmatch(r'@macro/(\S+)', v)
    return value(m.group(1), depth + 1) if m and depth < 20 else v
ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
for dirpath, _, files in os.walk(res):
    for f in files:
        if not f.endswith('.xml'): continue
        p = os.path.join(dirpath, f)
        s = open(p, encoding='utf-8').read()
        t = ref.sub(lambda m: value(m.group(1)), defre.sub('', s))
        if t != s: open(p, 'w', encoding='utf-8').write(t)
