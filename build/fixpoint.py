#!/usr/bin/env python3
"""Developer tool: find the largest set of sources that compiles now.
Runs the compile (mvn -o compile), takes the files with errors out of the build by adding them
to the excludes file under '# does not compile yet (PART)', and repeats until the build passes.
Usage: build/fixpoint.py [--rounds N] [--exclude FILE] [mvn args...]"""
import re, subprocess, sys, os, collections, shutil
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
args = sys.argv[1:]
if args[:1] in (['-h'], ['--help']): sys.exit(__doc__)
rounds = 30
excl = os.path.join(root, 'build/sources.exclude')
if args[:1] == ['--rounds']: rounds = int(args[1]); args = args[2:]
if args[:1] == ['--exclude']: excl = os.path.abspath(args[1]); args = args[2:]
parts = {}
tsv = os.path.join(root, '../shared/maps/main-files.tsv')
if os.path.exists(tsv):
    for l in open(tsv):
        c = l.rstrip('\n').split('\t')
        if len(c) > 2: parts[c[0][len('src/main/java/'):]] = c[2]
pat = re.compile(r'(?:^e: file://|^\[ERROR\] |.*Somewhere in file )(\S+?/src-subset/(\S+?\.(?:kt|java)))[:\[]')
bdir = next((a.split('=', 1)[1] for a in args if a.startswith('-Dbuild.dir=')), os.path.join(root, 'target'))
for r in range(rounds):
    # classes of files taken out in an earlier round must not stand in for their sources
    for pkg in ('unnamed', 'com/brinefen', 'at/brinefen'):
        shutil.rmtree(os.path.join(bdir, 'classes', pkg), ignore_errors=True)
    p = subprocess.run(['mvn', '-o', '-B', 'compile', '-Dapp.src.exclude=' + excl] + args,
                       cwd=root, capture_output=True, text=True)
    out = p.stdout + p.stderr
    os.makedirs(bdir, exist_ok=True)
    open(os.path.join(bdir, 'fixpoint-last.log'), 'w').write(out)
    bad = sorted({m.group(2) for m in map(pat.match, out.splitlines()) if m})
    if p.returncode == 0:
        print('round %d: build passes' % r); sys.exit(0)
    if not bad:
        print('round %d: build fails with no file to take out; see fixpoint-last.log in the build folder' % r); sys.exit(1)
    by = collections.defaultdict(list)
    for f in bad: by[parts.get(f, 'core')].append(f)
    lines = open(excl).read().rstrip('\n').split('\n')
    for part in sorted(by):
        head = '# does not compile yet (%s)' % part
        if head not in lines: lines += ['', head]
        i = lines.index(head) + 1
        while i < len(lines) and lines[i] and not lines[i].startswith('#'): i += 1
        lines[i:i] = by[part]
    open(excl, 'w').write('\n'.join(lines) + '\n')
    print('round %d: took out %d files' % (r, len(bad)), flush=True)
sys.exit(1)
