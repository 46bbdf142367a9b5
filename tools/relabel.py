#!/usr/bin/env python3
"""Gives the id-words that tools/relayout.py wrote on tapped views before its label() rule the word label() now
chooses, one attribute on one line per edit, so hand edits to the same layouts merge:

  python3 tools/relabel.py [-n] [--all]     (-n: count only; --all: also the screens OTHERS names)

Run from the project root. A word becomes the code's string (@string/x) in place; a dropped word's line goes (the
view keeps its minWidth/minHeight), a dropped word of a container's one TextView becomes minWidth="48dp".
fragment_live_info, fragment_live_room_info and include_live_msg_layout are left (see the README). Counts go to stdout,
each word with its decision to /tmp/relabel.json.
"""
import sys, os, glob, re, json
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import relayout as R
A = 'android:'
SKIP = ('fragment_live_info.xml', 'fragment_live_room_info.xml', 'include_live_msg_layout.xml')
# screens mended by hand (rooms, games, chat and groups, account pages, home): there, without
# --all, an id-word only becomes the code's string
OTHERS = re.compile(r'lucky|bucket|slots|apple_master|race|wheel|(^|_)bet|big_win|game|party|room|gift|seat|(^|_)mic'
                    r'|solo|(^|_)live|chat|group|call|message|msg|conversation|(^|_)im_|moment|login|regist|reigster'
                    r'|mine|(^|_)my_|profile|user_detail|home|setting|account|gmail|phone|sms|password|nick|birth'
                    r'|(^|_)sex|avatar|language')
dry = '-n' in sys.argv
rows, count = [], {}
for p in sorted(glob.glob('src/main/res/layout*/*.xml')):
    L = R.Layout(p)
    if L.root is None:
        continue
    lines = L.text.split('\n')
    lineof = lambda pos: L.text.count('\n', 0, pos)
    changed = False
    for el in R.iter_all(L.root):
        t = el.get(A + 'text')
        if t is None or t.startswith('@'):
            continue
        if el.id and t == R.word(el.id):
            kind, idn, owner = 'self', el.id, el
            textless = 'view' if el.get(A + 'minWidth') == '48dp' and el.get(A + 'minHeight') == '48dp' else None
        elif not el.id and el.parent is not None and el.parent.id and len(el.parent.kids) == 1 and t == R.word(el.parent.id):
            kind, idn, owner, textless = 'child', el.parent.id, el.parent, 'container'
        else:
            continue
        lab = R.label(L.name, idn, textless)
        act = 'keep' if lab == t else 'drop' if lab is None else 'string'
        if os.path.basename(p) in SKIP:
            act = 'skip'
        elif act == 'drop' and OTHERS.search(L.name) and '--all' not in sys.argv:
            act = 'left'
        count[act] = count.get(act, 0) + 1
        rows.append((p, idn, kind, owner.tag, t, lab, act))
        if act in ('keep', 'skip', 'left'):
            continue
        _, s, e, ws = el.attrs[A + 'text']
        n = lineof(s)
        line = lines[n]
        old = 'android:text="%s"' % t
        assert line.count(old) == 1, (p, line)
        if act == 'string':
            lines[n] = line.replace(old, 'android:text="%s"' % lab)
        elif kind == 'child' or el.get(A + 'minWidth') is None:
            lines[n] = line.replace(old, 'android:minWidth="48dp"')
        elif line.strip() == old:
            lines[n] = None
        else:
            lines[n] = line.replace(old, 'android:text=""')
        changed = True
    if changed and not dry:
        open(p, 'w', encoding='utf-8').write('\n'.join(l for l in lines if l is not None))
json.dump(rows, open('/tmp/relabel.json', 'w'), indent=0)
print(count)
