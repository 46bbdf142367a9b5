#!/usr/bin/env python3
"""Merges the chat module's data-binding mapper, which came cut into DataBinderMapperImpl.1.java to .8.java,
into the one class DataBinderMapperImpl.java. An entry (its case, LAYOUT_ constant, lookup lines and import)
is taken when its *BindingImpl is in the build (not in build-excludes.txt) and its layout is in src/main/res;
the parts stay, left out of the build, until all their lines stand in the class, and are deleted then (a deleted
part is read from git history).
Run from the project root after build-excludes.txt is recomputed:  python3 tools/mergemapper.py
"""
import glob, os, re, subprocess

DIR = 'src/main/java/com/jalmezo/chat'
BINDINGS = DIR + '/databinding/'
excluded = {l.split()[0] for l in open('build-excludes.txt') if l.strip() and not l.startswith('#')}
layouts = {os.path.basename(p)[:-4] for p in glob.glob('src/main/res/layout*/*.xml')}


def impl_in_build(impl):
    path = BINDINGS + impl + '.java'
    return os.path.exists(path) and path not in excluded


def part(i):
    """The text of part i, from git history once the part is deleted."""
    path = '%s/DataBinderMapperImpl.%d.java' % (DIR, i)
    if os.path.exists(path):
        return open(path).read()
    git = lambda *a: subprocess.run(['git'] + list(a), capture_output=True, text=True, check=True).stdout
    return git('show', '%s:%s' % (git('log', '--format=%H', '--', path).split()[-1], path))


parts = [part(i).split('\n') for i in range(1, 9)]
whole = '\n'.join('\n'.join(p) for p in parts)
consts = dict(re.findall(r'static final int (LAYOUT_\w+) = (\d+);', whole))
impl_of_id, layout_of_id = {}, {}
for m in re.finditer(r'case\s+(\w+):\s*\{\s*(?://[^\n]*\n\s*)*if \("layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*(?://[^\n]*\n\s*)*'
                     r'return new (\w+)\(', whole):
    local_id = consts.get(m.group(1), m.group(1))
    impl_of_id[local_id], layout_of_id[local_id] = m.group(3), m.group(2)
keep_layout = {layout_of_id[i]: impl_in_build(impl_of_id[i]) and layout_of_id[i] in layouts for i in impl_of_id}
keep_impl = {impl_of_id[i]: keep_layout[layout_of_id[i]] for i in impl_of_id}
keep_const = {c: keep_layout.get(layout_of_id.get(v), True) for c, v in consts.items()}


def kept(unit):
    """A unit names at most one layout: by its case tag, its constant, its Impl or its lookup line."""
    text = '\n'.join(unit)
    for m in re.finditer(r'"layout/(\w+)_0"|R\.layout\.(\w+)', text):
        if not keep_layout.get(m.group(1) or m.group(2), True):
            return False
    for m in re.finditer(r'\b(LAYOUT_\w+) = \d+;|new (\w+BindingImpl)\(', text):
        if not (keep_const.get(m.group(1), True) if m.group(1) else keep_impl.get(m.group(2), True)):
            return False
    return True


imports, body, declared = set(), [], set()
doc = None
for lines in parts:
    start = next(i for i, l in enumerate(lines) if l.startswith('public class DataBinderMapperImpl'))
    end = max(i for i, l in enumerate(lines) if l.startswith('}'))
    imports |= {l for l in lines[:start] if l.startswith('import ')}
    if doc is None:
        first = max(i for i, l in enumerate(lines[:start]) if l.startswith('import ')) + 1
        doc = lines[first:start]
    i = start + 1
    while i < end:
        # a unit: the comment lines right above a case, a constant or a lookup line, and that line's block
        j = i
        while j < end and re.match(r'\s*(//|/\*\*|\*)', lines[j]):
            j += 1
        line = lines[j] if j < end else ''
        head = re.match(r'(\s*)case\s+\w+:\s*\{', line)
        if head:
            k = j + 1
            while lines[k] != head.group(1) + '}':
                k += 1
            unit, nxt = lines[i:k + 1], k + 1
        elif re.search(r'static final int LAYOUT_\w+ = |\.put\(|static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP', line):
            unit, nxt = lines[i:j + 1], j + 1
            if 'INTERNAL_LAYOUT_ID_LOOKUP = ' in line:
                if 'INTERNAL_LAYOUT_ID_LOOKUP' in declared:
                    unit = []
                declared.add('INTERNAL_LAYOUT_ID_LOOKUP')
        else:
            unit, nxt = lines[i:i + 1], i + 1
        if kept(unit):
            body.extend(unit)
        i = nxt

imports = sorted(l for l in imports if not re.search(r'\.(\w+BindingImpl);', l) or keep_impl.get(re.search(r'\.(\w+BindingImpl);', l).group(1)))
out = ['package com.jalmezo.chat;', ''] + imports + doc + ['public class DataBinderMapperImpl extends DataBinderMapper {'] + body + ['}', '']
open(DIR + '/DataBinderMapperImpl.java', 'w').write(re.sub(r'\n{3,}', '\n\n', '\n'.join(out)))
print('mapper: %d of %d layouts' % (sum(keep_layout.values()), len(keep_layout)))
