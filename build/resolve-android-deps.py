#!/usr/bin/env python3
"""Flatten an Android (AAR + jar) dependency graph the way Gradle would, for Maven.

Why: AndroidX/Compose POMs name many AARs without <type>aar</type> (Maven then looks
for a .jar that does not exist), use strict ranges like [1.7.6] that Maven refuses to
reconcile, and assume Gradle's highest-version-wins. So we resolve the closure here
(highest version wins, type from the artifact's own <packaging>), and write it into
pom.xml between the BEGIN/END android-deps markers as direct dependencies with
<exclusions>*:*</exclusions>, so Maven resolves nothing transitively for them.

POMs are fetched with Maven itself (one `mvn dependency:resolve` per BFS level).
Usage: build/resolve-android-deps.py build/android-deps.in pom.xml
android-deps.in: one groupId:artifactId:version per line (# comments ok).
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP_GROUPS = {"org.jetbrains.kotlin:kotlin-stdlib-common",  # metadata-only for KMP
               "org.jetbrains.kotlin:kotlin-test-common",
               "org.jetbrains.kotlin:kotlin-test-annotations-common"}

# the old support library, which androidx replaces (as Gradle's Jetifier does); its resources
# next to androidx's crash Debian's aapt2
SKIP_OLD = {"com.android.support"}

def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")

def fetch_poms(coords):
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not missing:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in missing)
    pom = ("<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
           "<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><packaging>pom</packaging>"
           f"<dependencies>{deps}</dependencies></project>")
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, "pom.xml"), "w").write(pom)
        r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"),
                            "dependency:resolve", "-Dmaven.artifact.threads=8"],
                           capture_output=True, text=True)
        if r.returncode != 0:
            # fall back to one at a time so one bad coordinate does not hide the rest
            for g, a, v in missing:
                subprocess.run(["mvn", "-B", "-q", "dependency:get", "-Dtransitive=false",
                                f"-Dartifact={g}:{a}:{v}:pom"], capture_output=True)

def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

def parse(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    props = {"project.version": v, "project.groupId": g, "version": v, "pom.version": v}
    pr = root.find(NS + "properties")
    if pr is not None:
        for e in pr:
            props[e.tag.replace(NS, "")] = (e.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    managed = {}
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            managed[(sub(text(d, "groupId")), text(d, "artifactId"))] = sub(text(d, "version"))
    deps = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version")) or managed.get((dg, da))
        if dv is None:
            print(f"WARN no version for {dg}:{da} in {g}:{a}:{v}", file=sys.stderr); continue
        dv = dv.strip("[]()").split(",")[0]
        deps.append((dg, da, dv))
    return (text(root, "packaging") or "jar"), deps

def vkey(v):
    return [(int(p) if p.isdigit() else -1, p) for p in re.split(r"[.\-]", v)]

def main(infile, pomfile):
    roots = []
    for line in open(infile):
        line = line.split("#")[0].strip()
        if line:
            roots.append(tuple(line.split(":")))
    chosen = {}   # (g,a) -> version  (highest wins among versions whose POM is served)
    frontier = list(roots)
    seen = set()
    while frontier:
        fetch_poms([c for c in frontier if c not in seen])
        nxt = []
        for c in frontier:
            if c in seen: continue
            seen.add(c)
            g, a, v = c
            if f"{g}:{a}" in SKIP_GROUPS or g in SKIP_OLD: continue
            info = parse(g, a, v)
            if info is None:   # not served: a higher (or other) version seen elsewhere must do
                print(f"note: no pom for {g}:{a}:{v} (not served?)", file=sys.stderr); continue
            cur = chosen.get((g, a))
            if cur is None or vkey(v) > vkey(cur):
                chosen[(g, a)] = v
            nxt += [d for d in info[1] if d not in seen]
        frontier = nxt
    # only the chosen versions matter; their types come from their own POM packaging
    lost = {(g, a, v) for g, a, v in seen if (g, a) not in chosen and f"{g}:{a}" not in SKIP_GROUPS and g not in SKIP_OLD}
    if lost:
        sys.exit("no served version of: " + ", ".join(sorted(":".join(c) for c in lost))
                 + "\nadd a served version of each to the .in file")
    lines = []
    for (g, a), v in sorted(chosen.items()):
        info = parse(g, a, v)
        pk = info[0] if info else "jar"
        typ = "aar" if pk == "aar" else "jar"
        if pk == "pom":      # pom-only (BOM/relocation) artifacts carry no classes
            continue
        scope = "provided" if (g, a) == ("org.robolectric", "android-all") else None
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     + (f"<type>{typ}</type>" if typ != "jar" else "")
                     + (f"<scope>{scope}</scope>" if scope else "")
                     + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    s = open(pomfile).read()
    block = "<!-- BEGIN android-deps (generated by build/resolve-android-deps.py; do not edit) -->\n" + "\n".join(lines) + "\n    <!-- END android-deps -->"
    s2 = re.sub(r"<!-- BEGIN android-deps.*?<!-- END android-deps -->", lambda m: block, s, flags=re.S)
    if s2 == s and "BEGIN android-deps" not in s:
        sys.exit("pom has no BEGIN/END android-deps markers")
    open(pomfile, "w").write(s2)
    n_aar = sum('<type>aar</type>' in l for l in lines)
    print(f"resolved {len(lines)} artifacts ({n_aar} AARs) from {len(roots)} roots into {pomfile}")

if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
