#!/usr/bin/env python3
"""Gradle-like resolution of androidx (AAR) dependencies, for a Maven build.

Maven cannot resolve androidx graphs by itself: androidx POMs pin siblings with
hard ranges ([1.13.0]) that conflict across groups, older POMs name AARs without
<type>aar</type>, Kotlin-multiplatform "root" modules have no artifact file, and
Maven picks the nearest version instead of the highest.

This script walks the POMs (fetched with mvn into ~/.m2) the way Gradle would:
highest requested version wins, same-group constraints (a POM's
dependencyManagement) raise the versions of modules already in the graph, KMP root
modules are followed to their -android/-jvm artifact, compile+runtime scopes only.
It prints a flat list: one <dependency> per artifact with all transitive
dependencies excluded, for pasting into pom.xml.

usage: resolve-aars.py [--bom g:a:v]... MAIN_ROOT... [-- TEST_ROOT...]     (each root g:a:v)
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-common'), ('org.jetbrains.kotlin', 'kotlin-test-common'),
        ('org.jetbrains.kotlin', 'kotlin-test-annotations-common')}


def vkey(v):
    v = v.strip('[]() ')
    parts = re.split(r'[.\-]', v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ''))
        else:
            m = re.match(r'(alpha|beta|rc)(\d*)', p)
            if m:
                rank = {'alpha': 0, 'beta': 0.5, 'rc': 0.8}[m.group(1)]
                key.append((1, rank * 1000 + int(m.group(2) or 0), ''))
            else:
                key.append((1.5, 0, p))
    return key + [(1.9, 0, '')]   # release > pre-release at the same prefix


def clean(v):
    v = v.strip()
    if v.startswith('[') or v.startswith('('):
        inner = v.strip('[]()')
        lo = inner.split(',')[0].strip()
        return lo
    return v


def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch(coords):
    """Download POMs of the given (g,a,v) with one mvn call (falls back to one call each)."""
    todo = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not todo:
        return
    deps = '\n'.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
        f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
        for g, a, v in todo)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            '<groupId>x</groupId><artifactId>x</artifactId><version>1</version>'
            f'<dependencies>{deps}</dependencies></project>')
        r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'),
                            'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'],
                           capture_output=True, text=True)
    if r.returncode != 0:
        for g, a, v in todo:
            if not os.path.exists(pom_path(g, a, v)):
                subprocess.run(['mvn', '-B', '-q', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get',
                                f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'], capture_output=True)


_cache = {}


def read(g, a, v):
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        _cache[k] = None
        return None
    root = ET.parse(p).getroot()
    props = {'project.version': v, 'project.groupId': g}
    pe = root.find(NS + 'properties')
    for e in (pe if pe is not None else []):
        props[e.tag.replace(NS, '')] = (e.text or '').strip()
    t = lambda e, n: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)),
                            (e.findtext(NS + n) or '').strip())
    packaging = t(root, 'packaging') or 'jar'
    deps, cons = [], []
    ds = root.find(NS + 'dependencies')
    for d in (ds if ds is not None else []):
        scope = t(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true':
            continue
        dg, da, dv = t(d, 'groupId'), t(d, 'artifactId'), t(d, 'version')
        if (dg, da) in SKIP or not dv or dv == 'unspecified':
            continue
        deps.append((dg, da, clean(dv), t(d, 'type') or 'jar'))
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None and dm.find(NS + 'dependencies') is not None:
        for d in dm.find(NS + 'dependencies'):
            dv = t(d, 'version')
            if dv and dv != 'unspecified' and t(d, 'scope') != 'import':
                cons.append((t(d, 'groupId'), t(d, 'artifactId'), clean(dv)))
    # KMP root: it depends on <a>-android (or -jvm) of its own group at its own version -> no file of its own
    is_root = any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, dv, _ in deps)
    info = dict(packaging=packaging, deps=deps, cons=cons, root=is_root)
    _cache[k] = info
    return info


def resolve(roots, fixed=None, want_sel=False, boms=()):
    fixed = dict(fixed or {})
    bom_cons = []
    for g, a, v in boms:   # like Gradle's platform(): constraints on modules that are in the graph
        fetch([(g, a, v)])
        bom_cons += read(g, a, v)['cons']
    sel = {}   # (g,a) -> version
    for g, a, v in roots:
        sel[(g, a)] = v
    for _ in range(50):
        # walk the graph with the current selection
        seen, order, stack = set(), [], [(g, a) for g, a, _ in roots]
        requests = {}
        while stack:
            ga = stack.pop()
            if ga in seen:
                continue
            seen.add(ga)
            order.append(ga)
            v = fixed.get(ga, sel[ga])
            fetch([(ga[0], ga[1], v)])
            info = read(ga[0], ga[1], v)
            if info is None:
                continue
            missing = [(dg, da, dv) for dg, da, dv, _ in info['deps'] if not os.path.exists(pom_path(dg, da, dv))]
            fetch(missing)
            for dg, da, dv, _ in info['deps']:
                requests.setdefault((dg, da), set()).add(dv)
                if (dg, da) not in sel:
                    sel[(dg, da)] = dv
                stack.append((dg, da))
        # constraints apply to modules already in the graph
        for cg, ca, cv in bom_cons:
            if (cg, ca) in seen:
                requests.setdefault((cg, ca), set()).add(cv)
        for ga in list(seen):
            info = read(ga[0], ga[1], fixed.get(ga, sel[ga]))
            if info:
                for cg, ca, cv in info['cons']:
                    if (cg, ca) in seen:
                        requests.setdefault((cg, ca), set()).add(cv)
        changed = False
        rootv = {(g, a): v for g, a, v in roots}
        for ga, vs in requests.items():
            best = max(vs | ({rootv[ga]} if ga in rootv else set()), key=vkey)
            if sel.get(ga) != best:
                sel[ga] = best
                changed = True
        if not changed:
            break
    out = []
    for ga in sorted(seen):
        v = fixed.get(ga, sel[ga])
        info = read(ga[0], ga[1], v)
        if info is None:
            out.append((ga[0], ga[1], v, 'MISSING-POM'))
        elif info['root'] or info['packaging'] == 'pom':
            continue
        else:
            out.append((ga[0], ga[1], v, 'aar' if info['packaging'] == 'aar' else 'jar'))
    return (out, {ga: fixed.get(ga, sel[ga]) for ga in seen}) if want_sel else out


def line(g, a, v, ext, scope):
    typ = '' if ext == 'jar' else f'<type>{ext}</type>'
    sc = f'<scope>{scope}</scope>' if scope else ''
    return (f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{sc}'
            f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')


def main():
    """resolve-aars.py [--bom g:a:v]... MAIN_ROOTS... [-- TEST_ROOTS...]: versions are resolved over both sets together (as Gradle
    does for the unit-test class path); artifacts reachable from the main roots are printed first, then the
    test-only ones with <scope>test</scope>."""
    args = sys.argv[1:]
    boms = []
    while '--bom' in args:
        i = args.index('--bom'); boms.append(tuple(args[i + 1].split(':')[:3])); del args[i:i + 2]
    main_roots = [tuple(c.split(':')[:3]) for c in (args[:args.index('--')] if '--' in args else args)]
    test_roots = [tuple(c.split(':')[:3]) for c in (args[args.index('--') + 1:] if '--' in args else [])]
    everything, sel = resolve(main_roots + test_roots, want_sel=True, boms=boms)
    main_set = {(g, a) for g, a, v, e in resolve(main_roots, fixed=sel)}
    missing = [f'{g}:{a}:{v}' for g, a, v, e in everything if e == 'MISSING-POM']
    if missing:
        sys.exit('not served (pick other versions): ' + ' '.join(missing))
    print('    <!-- main: generated by tools/resolve-aars.py -->')
    for g, a, v, ext in everything:
        if (g, a) in main_set:
            print(line(g, a, v, ext, None))
    print('    <!-- test only -->')
    for g, a, v, ext in everything:
        if (g, a) not in main_set:
            print(line(g, a, v, ext, 'test'))


if __name__ == '__main__':
    main()
