#!/usr/bin/env python3
"""Writes what the data-binding compiler would have generated beside the *Binding classes of the tree.

  python3 tools/bindgen.py [--force] PATH...
      For each *BindingImpl.java under PATH (files or folders, any module): the layout it binds,
      src/main/res/layout[-qualifier]/<name>.xml, in the form the data-binding compiler hands to aapt
      (root tag "layout/<name>_0", views found by tag "binding_N", by id, <include>, <ViewStub>), and
      the pins for the numbers the Impl and its abstract *Binding write (values/public_bindings.xml,
      values/ids_bindings.xml; merged on each run), laid out by tools/relayout.py. Existing layouts are kept unless --force.
  python3 tools/bindgen.py --impl PATH...
      For each abstract *Binding.java under PATH that has no *BindingImpl: writes the Impl in the
      generated form (views found by id, variables stored and rebound), then its layout and pins.
  python3 tools/bindgen.py --new pkg.XxxBinding [--layout name] [--root Type]
      Writes a missing abstract *Binding + Impl from what the callers use (binding.field, setters of
      variables, include bindings), then its layout.
Run from the project root. Prints what it wrote, and conflicts (a name pinned to two numbers) as errors.
"""
import os, re, sys, glob

ROOT = os.getcwd()
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
SOURCE_ROOTS = [SRC, os.path.join(ROOT, 'stubs')]
errors = []


def err(msg):
    errors.append(msg)
    print('error: ' + msg, file=sys.stderr)


def warn(msg):
    print('warning: ' + msg, file=sys.stderr)


# ---------------------------------------------------------------- Java text helpers

def strip_comments(t):
    out, i, n = [], 0, len(t)
    while i < n:
        c = t[i]
        if c == '/' and t.startswith('//', i):
            j = t.find('\n', i)
            i = n if j < 0 else j
        elif c == '/' and t.startswith('/*', i):
            j = t.find('*/', i + 2)
            i = n if j < 0 else j + 2
            out.append(' ')
        elif c in '"\'':
            j = i + 1
            while j < n and t[j] != c:
                j += 2 if t[j] == '\\' else 1
            out.append(t[i:j + 1])
            i = j + 1
        else:
            out.append(c)
            i += 1
    return ''.join(out)


def split_args(s):
    """Splits a Java argument list at its top-level commas."""
    args, depth, cur, q = [], 0, [], None
    for c in s:
        if q:
            cur.append(c)
            if c == q:
                q = None
            continue
        if c in '"\'':
            q = c
        elif c in '([{<':
            depth += 1
        elif c in ')]}>':
            depth -= 1
        elif c == ',' and depth == 0:
            args.append(''.join(cur).strip())
            cur = []
            continue
        cur.append(c)
    if ''.join(cur).strip():
        args.append(''.join(cur).strip())
    return args


def call_args(t, start):
    """Text between the parenthesis at or after start and its match."""
    i = t.index('(', start)
    depth = 0
    for j in range(i, len(t)):
        if t[j] == '(':
            depth += 1
        elif t[j] == ')':
            depth -= 1
            if depth == 0:
                return t[i + 1:j]
    return t[i + 1:]


class JavaFile:
    def __init__(self, path):
        self.path = path
        self.raw = open(path, encoding='utf-8', errors='replace').read()
        self.text = strip_comments(self.raw)
        m = re.search(r'^\s*package\s+([\w.]+)', self.text, re.M)
        self.package = m.group(1) if m else ''
        self.imports = {}
        for m in re.finditer(r'^\s*import\s+([\w.$]+?)(?:\s+as\s+(\w+))?\s*;?\s*$', self.text, re.M):
            fqn = m.group(1).replace('$', '.')
            self.imports[m.group(2) or fqn.rsplit('.', 1)[-1]] = fqn
        m = re.search(r'\bclass\s+(\w+)(?:\s+extends\s+([\w.]+))?', self.text)
        self.name = m.group(1) if m else os.path.basename(path).split('.')[0]
        self.extends = m.group(2) if m else None

    def resolve(self, t):
        t = t.strip()
        if '.' in t:
            return t
        if t in self.imports:
            return self.imports[t]
        for p in ('android.view.', 'android.widget.'):
            if p + t in ANDROID_VIEWS:
                return p + t
        return (self.package + '.' + t) if self.package else t


ANDROID_VIEWS = {'android.view.' + n for n in ('View', 'ViewStub', 'ViewGroup', 'SurfaceView', 'TextureView')} | {
    'android.widget.' + n for n in (
        'TextView', 'ImageView', 'Button', 'ImageButton', 'EditText', 'CheckBox', 'RadioButton', 'RadioGroup',
        'Switch', 'ToggleButton', 'ProgressBar', 'SeekBar', 'RatingBar', 'LinearLayout', 'FrameLayout',
        'RelativeLayout', 'TableLayout', 'TableRow', 'GridLayout', 'ScrollView', 'HorizontalScrollView',
        'ListView', 'GridView', 'Spinner', 'VideoView', 'Space', 'CheckedTextView', 'ViewFlipper',
        'ViewSwitcher', 'ViewAnimator', 'TextSwitcher', 'ImageSwitcher', 'Chronometer', 'AutoCompleteTextView',
        'MultiAutoCompleteTextView', 'CompoundButton', 'AbsoluteLayout', 'NumberPicker', 'TabHost', 'TabWidget')}

# ---------------------------------------------------------------- the tree

_files = None


def all_java():
    global _files
    if _files is None:
        _files = {}
        for root in SOURCE_ROOTS:
            for r, ds, fs in os.walk(root):
                for f in fs:
                    if f.endswith('.java') or f.endswith('.kt'):
                        _files.setdefault(f.split('.')[0], []).append(os.path.join(r, f))
    return _files


_declared = None


def declared():
    """FQN -> (path, supertype text) of every top-level class of the source roots."""
    global _declared
    if _declared is None:
        _declared = {}
        for name, paths in all_java().items():
            for p in paths:
                t = open(p, encoding='utf-8', errors='replace').read()
                pm = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
                pkg = pm.group(1) + '.' if pm else ''
                for m in re.finditer(r'^(?:(?:public|open|abstract|final|internal|data|sealed)\s+)*(?:class|interface|object)\s+(\w+)', t, re.M):
                    end = t.find('{', m.end())
                    head = t[m.end():end if 0 <= end < m.end() + 1500 else m.end() + 300]
                    sup = re.search(r'\bextends\s+([\w.]+)', head)
                    if not sup:
                        flat = head
                        while re.search(r'\([^()]*\)', flat):
                            flat = re.sub(r'\([^()]*\)', '', flat)
                        sup = re.search(r':\s*([\w.]+)', flat)
                    _declared.setdefault(pkg + m.group(1), (p, sup.group(1) if sup else None))
    return _declared


def find_class_file(fqn):
    simple = fqn.rsplit('.', 1)[-1]
    pkg_path = fqn.rsplit('.', 1)[0].replace('.', '/')
    for p in all_java().get(simple, []):
        if os.path.dirname(p).endswith(pkg_path) and os.path.basename(p).split('.')[0] == simple \
                and len(os.path.basename(p).split('.')) == 2:
            return p
    return None


CONTAINERS = {'android.widget.LinearLayout', 'android.widget.FrameLayout', 'android.widget.RelativeLayout',
              'android.widget.TableLayout', 'android.widget.TableRow', 'android.widget.GridLayout',
              'android.widget.RadioGroup', 'android.widget.ViewFlipper', 'android.widget.ViewAnimator',
              'android.widget.AbsoluteLayout', 'android.view.ViewGroup',
              'androidx.constraintlayout.widget.ConstraintLayout', 'androidx.constraintlayout.motion.widget.MotionLayout',
              'androidx.coordinatorlayout.widget.CoordinatorLayout', 'androidx.cardview.widget.CardView',
              'androidx.drawerlayout.widget.DrawerLayout', 'com.google.android.material.appbar.AppBarLayout',
              'com.google.android.material.appbar.CollapsingToolbarLayout', 'androidx.appcompat.widget.Toolbar',
              'com.google.android.material.card.MaterialCardView', 'androidx.appcompat.widget.LinearLayoutCompat',
              'com.google.android.flexbox.FlexboxLayout', 'com.google.android.material.tabs.TabLayout',
              'androidx.percentlayout.widget.PercentRelativeLayout'}
SINGLE_CHILD = {'android.widget.ScrollView', 'android.widget.HorizontalScrollView',
                'androidx.core.widget.NestedScrollView', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'}
NOT_CONTAINERS = {'androidx.recyclerview.widget.RecyclerView', 'androidx.viewpager.widget.ViewPager',
                  'androidx.viewpager2.widget.ViewPager2', 'android.widget.ListView', 'android.widget.GridView',
                  'android.widget.Spinner', 'android.webkit.WebView'}


def kind(fqn, depth=0):
    """'multi' (a ViewGroup that takes children), 'single' (one child), 'none' (no XML children)."""
    if fqn in CONTAINERS:
        return 'multi'
    if fqn in SINGLE_CHILD:
        return 'single'
    if fqn in NOT_CONTAINERS or fqn in ANDROID_VIEWS or depth > 8:
        return 'none'
    d = declared().get(fqn)
    if d and d[1]:
        jf = JavaFile(d[0])
        return kind(jf.resolve(d[1]), depth + 1)
    if re.search(r'(Layout|Group|CardView|Container)$', fqn):
        return 'multi'
    return 'unknown'


# ---------------------------------------------------------------- names

def camel(name):
    """Data binding's field name for a view id: tv_user_name -> tvUserName."""
    parts = [p for p in name.split('_') if p]
    if not parts:
        return name
    s = parts[0] + ''.join(p[0].upper() + p[1:] for p in parts[1:])
    return s[0].lower() + s[1:]


def snake(name):
    s = re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name)
    s = re.sub(r'(?<=[A-Z])([A-Z][a-z])', r'_\1', s)
    return s.lower()


def class_to_layout(cls):
    base = re.sub(r'Binding(Ar|Ur)?(Impl)?$', '', cls)
    return snake(base)


_rid = None


def code_ids():
    """camel(name) -> set of names that code writes as R.id.<name> (or @+id/ in layouts)."""
    global _rid
    if _rid is None:
        _rid = {}
        pat = re.compile(r'\bR(?:\.|\$)id\.(\w+)|@\+?id/(\w+)')
        for paths in all_java().values():
            for p in paths:
                for m in pat.finditer(open(p, encoding='utf-8', errors='replace').read()):
                    n = m.group(1) or m.group(2)
                    _rid.setdefault(camel(n), set()).add(n)
        for p in glob.glob(os.path.join(RES, 'layout*/*.xml')):
            for m in pat.finditer(open(p, encoding='utf-8').read()):
                n = m.group(1) or m.group(2)
                _rid.setdefault(camel(n), set()).add(n)
    return _rid


# ---------------------------------------------------------------- pins

class Pins:
    """<public> pins of every values/public*.xml and <item type="id"> declarations."""
    def __init__(self):
        self.by_name = {}   # (type, name) -> id
        self.by_id = {}     # id -> (type, name)
        self.items = set()  # declared id names
        self.new = {}       # (type, name) -> id, to write
        self.elsewhere = set()  # pinned by another file
        for p in glob.glob(os.path.join(RES, 'values/*.xml')):
            t = open(p, encoding='utf-8').read()
            own = os.path.basename(p) in ('public_bindings.xml', 'ids_bindings.xml')
            for m in re.finditer(r'<public\s+type="(\w+)"\s+name="([\w.]+)"\s+id="(0x[0-9a-fA-F]+)"', t):
                key, v = (m.group(1), m.group(2)), int(m.group(3), 16)
                self.by_name[key] = v
                self.by_id[v] = key
                if own:
                    self.new[key] = v
                else:
                    self.elsewhere.add(key)
            for m in re.finditer(r'<item\s+type="id"\s+name="(\w+)"', t):
                if not own:
                    self.items.add(m.group(1))

    def name_for(self, v):
        k = self.by_id.get(v)
        return k[1] if k else None

    def free(self, typ, name, v):
        o = self.by_name.get((typ, name))
        return o is None or o == v

    def pin(self, typ, name, v, where):
        o = self.by_name.get((typ, name))
        if o is not None and o != v:
            err('%s: %s/%s is pinned to 0x%08x, not 0x%08x' % (where, typ, name, o, v))
            return False
        k = self.by_id.get(v)
        if k is not None and k != (typ, name):
            err('%s: 0x%08x is pinned to %s/%s, not %s/%s' % (where, v, k[0], k[1], typ, name))
            return False
        self.by_name[(typ, name)] = v
        self.by_id[v] = (typ, name)
        if (typ, name) not in self.new and (typ, name) not in self.elsewhere:
            self.new[(typ, name)] = v
        return True

    def write(self):
        layouts = set(os.path.basename(p)[:-4] for p in glob.glob(os.path.join(RES, 'layout*/*.xml')))
        pub, ids = [], []
        for (typ, name), v in sorted(self.new.items()):
            if typ == 'layout' and name not in layouts:
                continue
            pub.append('    <public type="%s" name="%s" id="0x%08x" />' % (typ, name, v))
            if typ == 'id' and name not in self.items:
                ids.append('    <item type="id" name="%s" />' % name)
        head = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/bindgen.py: %s -->\n<resources>\n'
        with open(os.path.join(RES, 'values/public_bindings.xml'), 'w') as f:
            f.write(head % 'the numbers that binding classes write for ids and layouts.' + ''.join(l + '\n' for l in pub) + '</resources>\n')
        with open(os.path.join(RES, 'values/ids_bindings.xml'), 'w') as f:
            f.write(head % 'the ids pinned in public_bindings.xml.' + ''.join(l + '\n' for l in ids) + '</resources>\n')


class _NoPins:
    def name_for(self, v):
        return None

    def free(self, typ, name, v):
        return True


Pins.EMPTY = _NoPins()


def resid(expr):
    """('num', value) | ('name', name) | None for an id/layout expression."""
    expr = expr.strip()
    if re.fullmatch(r'-?\d+', expr):
        return ('num', int(expr))
    if re.fullmatch(r'0x[0-9a-fA-F]+', expr):
        return ('num', int(expr, 16))
    m = re.fullmatch(r'(?:[\w.]+\.)?R[.$](?:id|layout)\.(\w+)', expr)
    if m:
        return ('name', m.group(1))
    return None


# ---------------------------------------------------------------- mappers

_mapper = None


def mapper_tags():
    """Impl FQN -> (folder, layout name) from every module's DataBinderMapperImpl*.java."""
    global _mapper
    if _mapper is None:
        _mapper = {}
        for paths in all_java().values():
            for p in paths:
                if not os.path.basename(p).startswith('DataBinderMapperImpl'):
                    continue
                jf = JavaFile(p)
                jf.text = strip_comments(full_mapper_text(os.path.relpath(p, ROOT)))
                for m in re.finditer(r'^\s*import\s+([\w.]+)\s*;', jf.text, re.M):
                    jf.imports[m.group(1).rsplit('.', 1)[-1]] = m.group(1)
                for m in re.finditer(r'"(layout[\w-]*)/(\w+)_0"\s*\.equals\(\s*tag\s*\)\s*\)\s*\{?\s*return\s+new\s+([\w.]+)\s*\(', jf.text):
                    _mapper.setdefault(jf.resolve(m.group(3)), (m.group(1), m.group(2)))
    return _mapper


# ---------------------------------------------------------------- binding classes

class Abstract:
    """An abstract *Binding: constructor parameters (type, name), layout number, variables."""
    def __init__(self, path):
        self.jf = jf = JavaFile(path)
        self.params = []
        m = re.search(r'\b(?:public|protected)\s+%s\s*\(' % jf.name, jf.text)
        if m:
            ps = split_args(call_args(jf.text, m.start()))
            for p in ps[3:]:
                p = re.sub(r'@\w+(\([^)]*\))?\s*', '', p).strip()
                mm = re.match(r'(?:final\s+)?([\w.<>\[\]]+)\s+(\w+)$', p)
                if mm:
                    self.params.append((jf.resolve(mm.group(1)), mm.group(2)))
        self.layout = None
        for m in re.finditer(r'\b(?:inflateInternal\s*\(\s*\w+\s*,|bind\s*\(\s*\w+\s*,\s*\w+\s*,)\s*([\w.$]+)', jf.text):
            self.layout = resid(m.group(1))
            if self.layout:
                break
        self.variables = []
        for m in re.finditer(r'abstract\s+void\s+set(\w+)\s*\(\s*(?:@\w+\s+)*([\w.<>\[\], ]+?)\s+(\w+)\s*\)', jf.text):
            self.variables.append((m.group(1)[0].lower() + m.group(1)[1:], jf.resolve(m.group(2))))


class Slot:
    def __init__(self, i):
        self.index = i
        self.type = None       # view class FQN (or binding FQN for includes)
        self.field = None      # field name in the abstract binding
        self.idexpr = None     # ('num', v) / ('name', n) from sViewsWithIds
        self.include = None    # layout name of a data-binding include
        self.vb_include = None # ViewBinding class of a plain include
        self.stub = False
        self.tagged = False
        self.parent = 0
        self.idname = None


class Impl:
    def __init__(self, path):
        self.path = path
        self.jf = jf = JavaFile(path)
        t = jf.text
        self.fqn = jf.package + '.' + jf.name
        self.sup = jf.resolve(jf.extends) if jf.extends else None
        self.abstract = None
        p = find_class_file(self.sup) if self.sup else None
        if p:
            self.abstract = Abstract(p)
        m = re.search(r'mapBindings\s*\(\s*\w+\s*,\s*(\w+)\s*,\s*(\d+)', t)
        self.count = int(m.group(2)) if m else 1
        m = re.search(r'\b%s\s*\(([^()]*)\bObject\s*\[\s*\]\s*(\w+)\s*\)' % jf.name, t)
        self.arr = m.group(2) if m else 'bindings'
        self.multi = bool(m and re.search(r'View\s*\[\s*\]', m.group(1)))
        self.ctor_at = m.end() if m else 0
        self.slots = {}
        self.includes = []  # (parent, name, index, layout expr)
        for m in re.finditer(r'setIncludes\s*\(', t):
            a = split_args(call_args(t, m.start()))
            names = re.findall(r'"(\w+)"', a[1])
            idx = [int(x) for x in re.findall(r'\d+', a[2].split('{', 1)[1])]
            lays = split_args(a[3].split('{', 1)[1].rsplit('}', 1)[0])
            for n, i, l in zip(names, idx, lays):
                self.includes.append((int(a[0]), n, i, resid(l)))
                s = self.slot(i)
                s.include, s.parent = n, int(a[0])
        for m in re.finditer(r'sViewsWithIds\s*\.\s*put\s*\(\s*([\w.$]+)\s*,\s*(\d+)\s*\)', t):
            self.slot(int(m.group(2))).idexpr = resid(m.group(1))
        # super(...) of the private constructor
        self.unmatched = []
        m = re.compile(r'\bsuper\s*\(').search(t, self.ctor_at)
        args = split_args(call_args(t, m.start()))[3:] if m else []
        A = re.escape(self.arr)
        params = self.abstract.params if self.abstract else []
        if self.abstract and len(params) != len(args):
            warn('%s: super passes %d views, %s takes %d' % (jf.name, len(args), self.abstract.jf.name, len(params)))
        self.super_order = []
        self.self_refs = set(re.findall(r'\bthis\.(?!m[A-Z]|mbound)([a-z]\w*)\s*\.', t))
        self.setters = sorted(set(x[0].lower() + x[1:] for x in re.findall(r'public\s+void\s+set([A-Z]\w*)\s*\(', t)) - {'variable', 'lifecycleOwner'})
        for k, a in enumerate(args):
            name = params[k][1] if k < len(params) else None
            ptype = params[k][0] if k < len(params) else None
            mm = re.search(r'new\s+(?:[\w.]+\.)?ViewStubProxy\s*\(\s*\(\s*[\w.]+\s*\)\s*' + A + r'\s*\[\s*(\d+)\s*\]', a)
            if mm:
                s = self.slot(int(mm.group(1)))
                s.stub, s.type, s.field = True, 'android.view.ViewStub', name
                self.super_order.append(s)
                continue
            mm = re.search(r'\?\s*([\w.]+)\s*\.\s*bind\s*\(\s*\(\s*[\w.]+\s*\)\s*' + A + r'\s*\[\s*(\d+)\s*\]', a)
            if mm:
                s = self.slot(int(mm.group(2)))
                s.vb_include, s.field, s.type = jf.resolve(mm.group(1)), name, jf.resolve(mm.group(1))
                self.super_order.append(s)
                continue
            mm = re.fullmatch(r'\(\s*([\w.]+)\s*\)\s*' + A + r'\s*\[\s*(\d+)\s*\]', a)
            if mm:
                s = self.slot(int(mm.group(2)))
                s.type, s.field = jf.resolve(mm.group(1)), name
                self.super_order.append(s)
                if s.include is None and ptype and ptype.endswith('Binding') and not s.type.endswith('Binding'):
                    s.type = ptype
                continue
            self.unmatched.append(a)
        for m in re.finditer(r'\(\s*\(?\s*([\w.]+)\s*\)\s*' + A + r'\s*\[\s*(\d+)\s*\]', t):
            s = self.slot(int(m.group(2)))
            if s.type is None:
                s.type = jf.resolve(m.group(1))
        for i in range(self.count):
            s = self.slot(i)
            if s.type is None:
                s.type = 'android.view.View'
            s.tagged = i != 0 and s.idexpr is None and s.include is None
        for (p, n, i, l) in self.includes:
            if p != 0:
                self.slot(p).tagged = True
        # layout name
        mt = mapper_tags().get(self.fqn)
        if mt:
            self.folder, self.layout = mt
        else:
            self.layout = class_to_layout(self.sup.rsplit('.', 1)[-1] if self.sup else jf.name)
            q = re.search(r'Binding(Ar|Ur)Impl$', jf.name)
            self.folder = 'layout-' + q.group(1).lower() if q else 'layout'
            if self.abstract and self.abstract.layout and self.abstract.layout[0] == 'name':
                self.layout = self.abstract.layout[1]

    plain = False

    @property
    def layout_num(self):
        return self.abstract.layout if self.abstract else None

    def slot(self, i):
        if i not in self.slots:
            self.slots[i] = Slot(i)
            self.count = max(self.count, i + 1)
        return self.slots[i]


class ViewBindingClass(Impl):
    """A *Binding implements ViewBinding: views found by id under a plain layout."""
    plain = True

    def __init__(self, path):
        self.path = path
        self.jf = jf = JavaFile(path)
        t = jf.text
        self.fqn = jf.package + '.' + jf.name
        self.abstract, self.multi, self.includes, self.slots, self.count = None, False, [], {}, 1
        self.unmatched = []
        m = re.search(r'static\s+\w+\s+bind\s*\(\s*(?:@\w+\s+)*View\s+(\w+)\s*\)', t)
        body = t[m.end():] if m else ''
        rootv = m.group(1) if m else 'rootView'
        idvars, local = {}, {}
        for s in re.finditer(r'(?:\b([\w.<>]+)\s+)?(\w+)\s*=\s*([^;]+);', body):
            typ, name, expr = s.group(1), s.group(2), s.group(3).strip()
            r = resid(expr)
            if r:
                idvars[name] = r
                continue
            if re.fullmatch(r'(?:\(\s*[\w.]+\s*\)\s*)?' + rootv, expr) and typ:
                local[name] = ('root',)
                continue
            mm = re.search(r'findChildViewById\s*\(\s*\w+\s*,\s*([\w.$]+)\s*\)', expr)
            if mm and typ:
                local[name] = (jf.resolve(typ), resid(mm.group(1)) or idvars.get(mm.group(1)))
                continue
            mm = re.match(r'([\w.]+)\s*\.\s*bind\s*\(\s*(\w+)\s*\)', expr)
            if mm and typ and mm.group(2) in local:
                local[name] = (jf.resolve(mm.group(1)), local[mm.group(2)][1], 'include')
        m = re.search(r'return\s+new\s+%s\s*\(' % jf.name, body)
        args = split_args(call_args(body, m.start())) if m else []
        pm = re.search(r'private\s+%s\s*\(' % jf.name, t)
        params = []
        for a in split_args(call_args(t, pm.start())) if pm else []:
            a = re.sub(r'@\w+\s*', '', a).strip().split()
            params.append(a[-1] if a else None)
        root = self.slot(0)
        root.type = 'android.view.View'
        for k, a in enumerate(args):
            mm = re.fullmatch(r'\(\s*([\w.]+)\s*\)\s*%s' % rootv, a)
            if mm and k == 0:
                root.type = jf.resolve(mm.group(1))
                continue
            if a == rootv and k == 0:
                continue
            if a in local and local[a] == ('root',):
                root.field = params[k] if k < len(params) else a
            elif a in local:
                s = self.slot(len(self.slots))
                v = local[a]
                s.type, s.idexpr = v[0], v[1]
                s.field = params[k] if k < len(params) else a
                if len(v) > 2:
                    s.vb_include = v[0]
            elif a != 'null':
                self.unmatched.append(a)
        self.count = len(self.slots)
        m = re.search(r'\.inflate\s*\(\s*([\w.$]+)\s*,', t)
        self.vb_layout = resid(m.group(1)) if m else None
        self.layout = self.vb_layout[1] if self.vb_layout and self.vb_layout[0] == 'name' else class_to_layout(jf.name)
        self.folder = 'layout'
        if re.search(r'inflate\s*\(\s*@NonNull\s+LayoutInflater\s+\w+\s*,\s*@NonNull\s+ViewGroup', t) or \
                (root.type == 'android.view.View' and len(self.slots) > 1):
            self.multi = True

    @property
    def layout_num(self):
        return self.vb_layout


# ---------------------------------------------------------------- layout writing

def xml_tag(fqn):
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if fqn.startswith(p) and '.' not in fqn[len(p):]:
            return fqn[len(p):]
    return fqn


def id_name(slot, impl, pins):
    """The resource name of a slot's id, choosing one that fits the number the code pins."""
    e = slot.idexpr
    if e and e[0] == 'name':
        return e[1]
    num = e[1] if e else None
    if num is not None and pins.name_for(num):
        return pins.name_for(num)
    if not slot.field:
        if num is not None and impl:
            err('%s: id 0x%08x (slot %d) has no field to name it' % (impl.jf.name, num, slot.index))
        return None
    cands = sorted(code_ids().get(slot.field, ()))
    order = [c for c in cands if c == snake(slot.field)] + [c for c in cands if c != snake(slot.field)] \
        + [snake(slot.field), slot.field]
    for c in order:
        if num is None or pins.free('id', c, num):
            return c
    return order[0]


def write_layout(impl, pins, force=False):
    folder = os.path.join(RES, impl.folder)
    path = os.path.join(folder, impl.layout + '.xml')
    lay = impl.layout_num
    if lay and lay[0] == 'num' and impl.folder == 'layout':
        pins.pin('layout', impl.layout, lay[1], impl.jf.name)
    for (p, n, i, l) in impl.includes:
        if l and l[0] == 'num':
            pins.pin('layout', n, l[1], impl.jf.name)
    for s in impl.slots.values():
        s.idname = None
        if s.idexpr or s.field:
            s.idname = id_name(s, impl, pins)
        if s.idname and s.idexpr and s.idexpr[0] == 'num':
            pins.pin('id', s.idname, s.idexpr[1], impl.jf.name)
    if os.path.exists(path) and not force:
        return None
    os.makedirs(folder, exist_ok=True)
    tag0 = '%s/%s' % (impl.folder, impl.layout)
    item = re.match(r'(item|list_?item|layout_item|itemview)_', impl.layout) is not None
    slots = [impl.slots[i] for i in sorted(impl.slots)]
    children = {}
    if impl.multi:
        tops = slots
    else:
        root = impl.slots[0]
        tops = [root]
        rk = kind(root.type)
        others = [s for s in slots if s.index != 0]
        if others and rk == 'none':
            err('%s: root %s takes no children, %d views left out' % (impl.jf.name, root.type, len(others)))
            others = []
        elif others and rk == 'unknown':
            warn('%s: root %s is taken for a ViewGroup' % (impl.jf.name, root.type))
        wrapper = None
        if others and rk == 'single':
            wrapper = Slot(-1)
            wrapper.type = 'android.widget.LinearLayout'
            children[0] = [wrapper]
        for s in list(others):
            lay = s.include or (s.vb_include and class_to_layout(s.vb_include.rsplit('.', 1)[-1]))
            if lay and lay not in LAYOUTS_SOON and not glob.glob(os.path.join(RES, 'layout/%s.xml' % lay)):
                warn('%s: include %s left out, its layout is not written yet (rerun with --force after it is)' % (impl.jf.name, lay))
                others.remove(s)
        for s in others:
            par = s.parent if s.include else 0
            if par == 0 and wrapper is not None:
                if s.include:
                    err('%s: include %s must sit directly in the single-child root' % (impl.jf.name, s.include))
                par = -1
            children.setdefault(par, []).append(s)
    out = ['<?xml version="1.0" encoding="utf-8"?>']

    def attrs_for(s, level, parent_type, prev_id, root_tag):
        a = []
        if s.idname:
            a.append('android:id="@+id/%s"' % s.idname)
        big = s.include or s.vb_include or kind(s.type) != 'none' or s.type in NOT_CONTAINERS
        if level == 0 and not impl.multi:
            a.append('android:layout_width="match_parent"')
            a.append('android:layout_height="%s"' % ('wrap_content' if item else 'match_parent'))
        else:
            a.append('android:layout_width="%s"' % ('match_parent' if big else 'wrap_content'))
            a.append('android:layout_height="wrap_content"')
        if root_tag:
            a.append('android:tag="%s"' % root_tag)
        elif s.tagged and not impl.plain:
            a.append('android:tag="binding_%d"' % s.index)
        if parent_type == 'androidx.constraintlayout.widget.ConstraintLayout':
            a.append('app:layout_constraintStart_toStartOf="parent"')
            a.append('app:layout_constraintTop_toBottomOf="@id/%s"' % prev_id if prev_id else 'app:layout_constraintTop_toTopOf="parent"')
        elif parent_type == 'android.widget.RelativeLayout' and prev_id:
            a.append('android:layout_below="@id/%s"' % prev_id)
        if s.type in ('android.widget.LinearLayout', 'androidx.appcompat.widget.LinearLayoutCompat') and not s.include:
            a.append('android:orientation="vertical"')
        return a

    def emit(s, level, parent_type, prev_id, ns, root_tag=None):
        ind = '    ' * level
        a = ns + attrs_for(s, level, parent_type, prev_id, root_tag)
        if s.include or s.vb_include:
            lay = s.include or class_to_layout(s.vb_include.rsplit('.', 1)[-1])
            tag = 'include'
            a.insert(0, 'layout="@layout/%s"' % lay)
        else:
            tag = xml_tag(s.type)
        kids = children.get(s.index, [])
        sep = '\n' + ind + '    '
        if not kids:
            out.append(ind + '<' + tag + sep + sep.join(a) + ' />')
            return
        out.append(ind + '<' + tag + sep + sep.join(a) + '>')
        prev = None
        for k in kids:
            emit(k, level + 1, s.type, prev, [])
            if k.idname:
                prev = k.idname
        out.append(ind + '</' + tag + '>')

    ns = ['xmlns:android="http://schemas.android.com/apk/res/android"']
    if any(s.type == 'androidx.constraintlayout.widget.ConstraintLayout' and children.get(s.index)
           for s in slots):
        ns.append('xmlns:app="http://schemas.android.com/apk/res-auto"')
    if impl.multi:
        out.append('<merge ' + ' '.join(ns) + '>')
        for s in tops:
            emit(s, 1, None, None, [], '%s_%d' % (tag0, s.index) if (s.tagged or s.index == 0) else None)
        out.append('</merge>')
    else:
        emit(tops[0], 0, None, None, ns, None if impl.plain else tag0 + '_0')
    text = '\n'.join(out) + '\n'
    with open(path, 'w') as f:
        f.write(text)
    import relayout
    relayout.bindgen = sys.modules[__name__]
    relayout.relayout(path)
    return path


# ---------------------------------------------------------------- writing a missing *BindingImpl

def binding_kind(fqn):
    """'data' for a ViewDataBinding, 'view' for a ViewBinding, None when the class is not in the tree."""
    f = find_class_file(fqn)
    if f:
        tx = open(f, encoding='utf-8', errors='replace').read()
        if re.search(r'extends\s+(?:[\w.]+\.)?ViewDataBinding\b', tx):
            return 'data'
        if re.search(r'implements\s+(?:[\w.]+\.)?ViewBinding\b', tx):
            return 'view'
    if fqn + 'Impl' in mapper_tags() or find_class_file(fqn + 'Impl'):
        return 'data'
    return None


def module_of(pkg):
    """The module package of a databinding package: com.x.y.databinding -> com.x.y."""
    return pkg[:-len('.databinding')] if pkg.endswith('.databinding') else pkg


def existing_root(layout):
    """The root view class of a layout already written, or None."""
    p = os.path.join(RES, 'layout', layout + '.xml')
    if not os.path.exists(p):
        return None
    m = re.search(r'<([\w.]+)[\s>]', re.sub(r'<\?xml[^>]*>|<!--.*?-->', '', open(p).read(), flags=re.S))
    if not m or m.group(1) in ('merge', 'include'):
        return None
    n = m.group(1)
    if '.' in n:
        return n
    return 'android.view.' + n if 'android.view.' + n in ANDROID_VIEWS else 'android.widget.' + n


_multi = None


def mapper_multi():
    """Simple names of the Impl classes a mapper builds from an array of root views (<merge> layouts)."""
    global _multi
    if _multi is None:
        _multi = set()
        for paths in all_java().values():
            for p in paths:
                if os.path.basename(p).startswith('DataBinderMapperImpl'):
                    tx = full_mapper_text(os.path.relpath(p, ROOT))
                    _multi |= set(re.findall(r'new\s+(\w+)\s*\(\s*\w+\s*,\s*(?:views|roots|new\s+View\s*\[\s*\])', tx))
    return _multi


def impl_source(ab, root_type=None):
    """Java text of the *BindingImpl of an abstract binding, in the data-binding compiler's form."""
    jf = ab.jf
    multi = jf.name + 'Impl' in mapper_multi()
    lay = ab.layout[1] if ab.layout and ab.layout[0] == 'name' else class_to_layout(jf.name)
    root_type = root_type or ('android.view.View' if multi else None) or existing_root(lay) \
        or 'androidx.constraintlayout.widget.ConstraintLayout'
    mod = module_of(jf.package)
    name = jf.name + 'Impl'
    views, incs = [], []
    idx = 1
    for typ, field in ab.params:
        k = binding_kind(typ) if typ.endswith('Binding') else None
        if k == 'data':
            incs.append((typ, field, idx))
        else:
            views.append((typ, field, idx, k))
        idx += 1
    count = idx
    ids = {}
    for typ, field, i, k in views:
        s = Slot(i)
        s.field = field
        ids[field] = id_name(s, None, Pins.EMPTY)
    L = ['package %s;' % jf.package, '', 'import %s.R;' % mod]
    if ab.variables:
        L.append('import %s.BR;' % mod)
    L += ['import android.util.SparseIntArray;', 'import android.view.View;', 'import androidx.annotation.NonNull;',
          'import androidx.annotation.Nullable;', 'import androidx.databinding.DataBindingComponent;',
          'import androidx.databinding.ViewDataBinding;', '',
          'public class %s extends %s  {' % (name, jf.name), '',
          '    @Nullable']
    if incs:
        L += ['    private static final ViewDataBinding.IncludedLayouts sIncludes;',
              '    @Nullable', '    private static final SparseIntArray sViewsWithIds;', '    static {',
              '        sIncludes = new ViewDataBinding.IncludedLayouts(%d);' % count,
              '        sIncludes.setIncludes(0, ',
              '            new String[] {%s},' % ', '.join('"%s"' % class_to_layout(t.rsplit('.', 1)[-1]) for t, f, i in incs),
              '            new int[] {%s},' % ', '.join(str(i) for t, f, i in incs),
              '            new int[] {%s});' % ', '.join('R.layout.%s' % class_to_layout(t.rsplit('.', 1)[-1]) for t, f, i in incs),
              '        sViewsWithIds = new SparseIntArray();']
    else:
        L += ['    private static final ViewDataBinding.IncludedLayouts sIncludes = null;',
              '    @Nullable', '    private static final SparseIntArray sViewsWithIds;', '    static {',
              '        sViewsWithIds = new SparseIntArray();']
    for typ, field, i, k in views:
        L.append('        sViewsWithIds.put(R.id.%s, %d);' % (ids[field], i))
    V = 'View[]' if multi else 'View'
    L += ['    }', '    // views', '    @NonNull', '    private final %s mboundView0;' % root_type, '',
          '    public %s(@Nullable DataBindingComponent bindingComponent, @NonNull %s root) {' % (name, V),
          '        this(bindingComponent, root, mapBindings(bindingComponent, root, %d, sIncludes, sViewsWithIds));' % count,
          '    }']
    if multi:
        L += ['    public %s(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {' % name,
              '        this(bindingComponent, new View[] {root});', '    }']
    L += ['    private %s(DataBindingComponent bindingComponent, %s root, Object[] bindings) {' % (name, V),
          '        super(bindingComponent, root%s, %d' % ('[0]' if multi else '', len(incs))]
    for typ, field in ab.params:
        i = next(x[2] for x in views + [(a, b, c, None) for a, b, c in incs] if x[1] == field)
        kd = next((x[3] for x in views if x[1] == field), None)
        if typ == 'androidx.databinding.ViewStubProxy':
            L.append('            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[%d])' % i)
        elif kd == 'view':
            L.append('            , (bindings[%d] != null) ? %s.bind((View) bindings[%d]) : null' % (i, typ, i))
        else:
            L.append('            , (%s) bindings[%d]' % (typ, i))
    L.append('            );')
    for typ, field, i in incs:
        L.append('        setContainedBinding(this.%s);' % field)
    L += ['        this.mboundView0 = (%s) bindings[0];' % root_type, '        this.mboundView0.setTag(null);']
    for typ, field in ab.params:
        if typ == 'androidx.databinding.ViewStubProxy':
            L.append('        this.%s.setContainingBinding(this);' % field)
    L += ['        setRootTag(root);', '        invalidateAll();', '    }', '']
    nv = len(ab.variables)
    L += ['    @Override', '    public void invalidateAll() {', '        synchronized(this) {',
          '                mDirtyFlags = 0x%xL;' % (1 << nv), '        }']
    L += ['        %s.invalidateAll();' % f for t, f, i in incs]
    L += ['        requestRebind();', '    }', '', '    @Override', '    public boolean hasPendingBindings() {',
          '        synchronized(this) {', '            if (mDirtyFlags != 0) {', '                return true;',
          '            }', '        }']
    for t2, f, i in incs:
        L += ['        if (%s.hasPendingBindings()) {' % f, '            return true;', '        }']
    L += ['        return false;', '    }', '', '    @Override',
          '    public boolean setVariable(int variableId, @Nullable Object variable)  {',
          '        boolean variableSet = true;']
    first = True
    for var, typ in ab.variables:
        cap = var[0].upper() + var[1:]
        L += ['        %sif (BR.%s == variableId) {' % ('' if first else 'else ', var),
              '            set%s((%s) variable);' % (cap, box(typ)), '        }']
        first = False
    if ab.variables:
        L += ['        else {', '            variableSet = false;', '        }']
    L += ['            return variableSet;', '    }', '']
    for bit, (var, typ) in enumerate(ab.variables):
        cap = var[0].upper() + var[1:]
        L += ['    public void set%s(%s%s %s) {' % (cap, '' if typ in PRIMS else '@Nullable ', typ, cap)]
        if re.search(r'\bm%s\s*;' % cap, jf.text):
            L.append('        this.m%s = %s;' % (cap, cap))
        L += ['        synchronized(this) {', '            mDirtyFlags |= 0x%xL;' % (1 << bit), '        }',
              '        notifyPropertyChanged(BR.%s);' % var, '        super.requestRebind();', '    }', '']
    if incs:
        L += ['    @Override', '    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {',
              '        super.setLifecycleOwner(lifecycleOwner);']
        L += ['        %s.setLifecycleOwner(lifecycleOwner);' % f for t2, f, i in incs]
        L += ['    }', '']
    L += ['    @Override', '    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {',
          '        return false;', '    }', '', '    @Override', '    protected void executeBindings() {',
          '        synchronized(this) {', '            mDirtyFlags = 0;', '        }']
    L += ['        executeBindingsOn(%s);' % f for t2, f, i in incs]
    L += ['    }', '    // dirty flag', '    private  long mDirtyFlags = 0xffffffffffffffffL;', '}', '']
    return '\n'.join(L)


PRIMS = ('boolean', 'int', 'long', 'float', 'double', 'short', 'byte', 'char')


def box(typ):
    return {'boolean': 'java.lang.Boolean', 'int': 'java.lang.Integer', 'long': 'java.lang.Long',
            'float': 'java.lang.Float', 'double': 'java.lang.Double'}.get(typ, typ)


def write_impls(paths):
    out = []
    for ifqn, (folder, lay) in mapper_tags().items():
        q = re.search(r'Binding(Ar|Ur)Impl$', ifqn)
        base = find_class_file(re.sub(r'(Ar|Ur)Impl$', 'Impl', ifqn)) if q else None
        dest = os.path.join(SRC, ifqn.replace('.', '/') + '.java')
        if base and not os.path.exists(dest) and any(os.path.abspath(dest).startswith(os.path.abspath(r)) for r in paths):
            tx = open(base, encoding='utf-8').read()
            bn = os.path.basename(base)[:-5]
            with open(dest, 'w') as f:
                f.write(re.sub(r'\b%s\b' % bn, ifqn.rsplit('.', 1)[-1], tx))
            print('wrote ' + os.path.relpath(dest, ROOT))
            out.append(dest)
    for p in impl_files(paths, 'Binding.java'):
        if os.path.exists(p[:-5] + 'Impl.java'):
            continue
        tx = open(p, encoding='utf-8', errors='replace').read()
        if not re.search(r'abstract\s+class\s+\w+\s+extends\s+(?:[\w.]+\.)?ViewDataBinding\b', tx):
            continue
        ab = Abstract(p)
        with open(p[:-5] + 'Impl.java', 'w') as f:
            f.write(impl_source(ab))
        print('wrote ' + os.path.relpath(p[:-5] + 'Impl.java', ROOT))
        out.append(p[:-5] + 'Impl.java')
    return out


# ---------------------------------------------------------------- a missing *Binding, from its callers

BINDING_API = {'root', 'getRoot', 'lifecycleOwner', 'getLifecycleOwner', 'setLifecycleOwner', 'executePendingBindings',
               'invalidateAll', 'hasPendingBindings', 'unbind', 'setVariable', 'addOnRebindCallback',
               'removeOnRebindCallback', 'let', 'run', 'apply', 'also', 'takeIf', 'takeUnless', 'javaClass',
               'hashCode', 'equals', 'toString', 'getClass', 'notifyChange', 'notifyPropertyChanged',
               'addOnPropertyChangedCallback', 'removeOnPropertyChangedCallback', 'class', 'with'}
HOLDER_FIELDS = r'(?:binding|getBinding\(\)|dataBinding|getDataBinding\(\)|mBinding|viewBinding|getViewBinding\(\))'
BASE_NAMES = ('mBinding', 'binding', 'dataBinding', 'mDataBinding', 'viewBinding', 'mViewBinding', 'mBind',
              'bind', 'mDB', 'vb', 'db', 'bd', 'mVB')
SCOPE_NOISE = {'it', 'this', 'super', 'context', 'window', 'resources', 'activity', 'view', 'arguments', 'intent',
               'lifecycle', 'lifecycleScope', 'viewLifecycleOwner', 'requireContext', 'requireActivity',
               'layoutInflater', 'supportFragmentManager', 'childFragmentManager', 'parentFragmentManager',
               'dialog', 'adapter', 'layoutManager', 'viewModel', 'mViewModel', 'handler', 'data', 'item',
               'position', 'list', 'holder', 'mContext', 'mActivity', 'ctx'}


def block_at(t, i):
    """Text of the {...} block whose '{' is at or after i."""
    j = t.find('{', i)
    depth = 0
    for k in range(j, len(t)):
        if t[k] == '{':
            depth += 1
        elif t[k] == '}':
            depth -= 1
            if depth == 0:
                return t[j + 1:k]
    return t[j + 1:]


class Usage:
    def __init__(self):
        self.fields = {}      # name -> set of members used on it
        self.sub = {}         # name -> {subfield: set(members)}
        self.variables = {}   # name -> set of type hints
        self.layouts = set()
        self.files = set()

    def field(self, n):
        return self.fields.setdefault(n, set())


def scan_callers(simple, own=(), fqn=None):
    u = Usage()
    word = re.compile(r'\b%s\b' % simple)
    for paths in all_java().values():
        for p in paths:
            if p in own or os.path.basename(p).startswith('DataBinderMapperImpl'):
                continue
            raw = open(p, encoding='utf-8', errors='replace').read()
            if not word.search(raw):
                continue
            tx = strip_comments(raw)
            if fqn:
                pkg = fqn.rsplit('.', 2)[0]
                fp = re.search(r'^\s*package\s+([\w.]+)', tx, re.M)
                if not (fqn in tx or (fp and fp.group(1) == fqn.rsplit('.', 1)[0]) or re.search(r'import\s+%s\.\*' % re.escape(fqn.rsplit('.', 1)[0]), tx)):
                    continue
            names = set(re.findall(r'\b(\w+)\s*:\s*(?:[\w.]+\.)?%s\b(?!\.)' % simple, tx))
            names |= set(re.findall(r'\b%s\s+(\w+)\s*[;=,)]' % simple, tx))
            names |= set(re.findall(r'(?:val|var)\s+(\w+)\s*=\s*(?:[\w.]+\.)?%s\s*\.\s*(?:inflate|bind)\b' % simple, tx))
            names |= set(re.findall(r'(?:val|var)\s+(\w+)\s*(?::[^=\n]*)?=\s*DataBindingUtil\s*\.\s*\w+\s*<\s*(?:[\w.]+\.)?%s\s*>' % simple, tx))
            names |= set(re.findall(r'(\w+)\s*=\s*\(\s*(?:[\w.]+\.)?%s\s*\)' % simple, tx))
            names |= set(re.findall(r'(?:val|var)\s+(\w+)\s*=[^\n]*\bas\??\s+(?:[\w.]+\.)?%s\b' % simple, tx))
            holders = set(re.findall(r'\b(\w+)\s*:\s*\w*ViewHolder\s*<\s*(?:[\w.]+\.)?%s\s*>' % simple, tx))
            holders |= set(re.findall(r'\w*ViewHolder\s*<\s*(?:[\w.]+\.)?%s\s*>\s+(\w+)' % simple, tx))
            if re.search(r'<[^<>()]*\b%s\b[^<>()]*>\s*\(' % simple, tx) or re.search(r'(?:class|object)\s+\w+[^{]*<[^{]*\b%s\b' % simple, tx):
                for n in BASE_NAMES:
                    if re.search(r'(?<![\w.])%s\s*(?:!!|\?)?\.' % n, tx) and not re.search(r'(?:val|var)\s+%s\s*:' % n, tx):
                        names.add(n)
            for _ in range(2):
                for n in list(names):
                    names |= set(re.findall(r'(?:val|var)\s+(\w+)\s*=\s*%s\s*(?:\?:|!!|\n|;)' % re.escape(n), tx))
            names.discard(simple)
            exprs = [re.escape(n) for n in names] + [re.escape(h) + r'\s*\.\s*' + HOLDER_FIELDS for h in holders]
            if not exprs:
                continue
            u.files.add(p)
            E = r'(?<![\w.])(?:%s)' % '|'.join(exprs)
            scan_expr(tx, E, u)
            for m in re.finditer(E + r'\s*(?:!!|\?)?\s*\.\s*(apply|run|also|let)\s*\{', tx):
                body = block_at(tx, m.end() - 1)
                if m.group(1) in ('apply', 'run'):
                    scan_bare(body, tx, u)
                else:
                    pm = re.match(r'\s*(\w+)\s*->', body)
                    scan_expr(body, r'(?<![\w.])%s' % (pm.group(1) if pm else 'it'), u)
            for m in re.finditer(r'\bwith\s*\(\s*' + E + r'\s*(?:!!)?\s*\)\s*\{', tx):
                scan_bare(block_at(tx, m.end() - 1), tx, u)
            for m in re.finditer(r'\b%s\s*\.\s*inflate\s*\(|R\.layout\.(\w+)' % simple, tx):
                pass
    return u


def scan_expr(tx, E, u):
    for m in re.finditer(E + r'\s*(?:!!|\?)?\s*\.\s*(\w+)(\s*\()?', tx):
        n, call = m.group(1), m.group(2)
        rest = tx[m.end():m.end() + 200]
        if call:
            mm = re.match(r'(set|get|is)([A-Z]\w*)$', n)
            if mm and n not in BINDING_API:
                v = mm.group(2)[0].lower() + mm.group(2)[1:]
                u.variables.setdefault(v, set())
            continue
        if n in BINDING_API:
            continue
        if re.match(r'\s*=(?!=)', rest):
            u.variables.setdefault(n, set())
            continue
        members = u.field(n)
        mm = re.match(r'\s*(?:!!|\?)?\s*\.\s*(\w+)', rest)
        if mm:
            members.add(mm.group(1))
            m3 = re.match(r'\s*(?:!!|\?)?\s*\.\s*\w+\s*(?:!!|\?)?\s*\.\s*(\w+)', rest)
            if m3 and re.match(r'[a-z]', mm.group(1)) and not re.match(r'\s*(?:!!|\?)?\s*\.\s*\w+\s*\(', rest):
                u.sub.setdefault(n, {}).setdefault(mm.group(1), set()).add(m3.group(1))


def scan_bare(body, whole, u):
    declared_here = set(re.findall(r'(?:val|var|fun)\s+(\w+)', whole)) | set(re.findall(r'\b(\w+)\s*->', whole)) \
        | set(re.findall(r'[(,]\s*(\w+)\s*:\s*[A-Z]', whole)) | set(re.findall(r'import\s+[\w.]+\s+as\s+(\w+)', whole))
    for m in re.finditer(r'(?<![\w.])([a-z]\w*)\s*(?:!!|\?)?\s*\.\s*(\w+)', body):
        n = m.group(1)
        if len(n) <= 2 or n in declared_here or n in SCOPE_NOISE or n in BINDING_API or n in ('root',):
            continue
        u.field(n).add(m.group(2))


# ---------------------------------------------------------------- members of view classes (for field types)

_members = {}


def class_members(fqn, depth=0):
    """Method and field names of a class and its supertypes (source of the tree, else javap of the class path)."""
    if fqn in _members or depth > 12:
        return _members.get(fqn, set())
    _members[fqn] = set()
    out = set()
    d = declared().get(fqn)
    if d:
        tx = strip_comments(open(d[0], encoding='utf-8', errors='replace').read())
        out |= set(re.findall(r'\bfun\s+(?:<[^>]*>\s*)?(\w+)\s*\(', tx))
        out |= set(re.findall(r'\b(?:val|var)\s+(\w+)', tx))
        out |= set(re.findall(r'(?:public|protected)\s+(?:[\w<>\[\],.?]+\s+)+(\w+)\s*\(', tx))
        if d[1]:
            out |= class_members(JavaFile(d[0]).resolve(d[1]), depth + 1)
    else:
        out |= javap_members(fqn)
    _members[fqn] = out
    return out


_javap = {}


def javap_members(fqn):
    if fqn in _javap:
        return _javap[fqn]
    cp = os.path.join(ROOT, 'target/cp.txt')
    if not os.path.exists(cp):
        return set()
    import subprocess
    r = subprocess.run(['javap', '-public', '-cp', os.path.join(ROOT, 'target/classes') + ':' + open(cp).read().strip(), fqn],
                       capture_output=True, text=True)
    names = set(re.findall(r'\s(\w+)\s*\(', r.stdout)) | set(re.findall(r'\s(\w+);\s*$', r.stdout, re.M))
    _javap[fqn] = names
    m = re.search(r'class\s+[\w.$]+\s+extends\s+([\w.$]+)', r.stdout)
    if m:
        names |= class_members(m.group(1).replace('$', '.'))
    return names


def has_member(fqn, m):
    ms = class_members(fqn)
    if m in ms:
        return True
    mm = re.match(r'(?:set|get|is)([A-Z]\w*)', m)
    if mm and (mm.group(1)[0].lower() + mm.group(1)[1:]) in ms:
        return True
    cap = m[0].upper() + m[1:]
    return ('get' + cap) in ms or ('set' + cap) in ms or ('is' + cap) in ms or (m.startswith('is') and m in ms)


KTX = {'isVisible', 'isGone', 'isInvisible', 'let', 'run', 'apply', 'also', 'takeIf', 'takeUnless', 'updateLayoutParams',
       'updatePadding', 'doOnLayout', 'doOnPreDraw', 'children', 'forEach', 'setPadding', 'javaClass', 'toString',
       'hashCode', 'equals', 'isEmpty', 'marginStart', 'marginTop', 'marginEnd', 'marginBottom', 'drawToBitmap'}

VIEW_TYPES = ['android.view.View', 'android.widget.TextView', 'android.widget.ImageView', 'android.widget.EditText',
              'android.widget.LinearLayout', 'android.widget.FrameLayout', 'android.widget.RelativeLayout',
              'androidx.constraintlayout.widget.ConstraintLayout', 'androidx.recyclerview.widget.RecyclerView',
              'androidx.viewpager.widget.ViewPager', 'androidx.viewpager2.widget.ViewPager2', 'android.widget.ProgressBar',
              'android.widget.SeekBar', 'android.widget.CheckBox', 'android.webkit.WebView', 'android.widget.ScrollView',
              'androidx.core.widget.NestedScrollView', 'com.google.android.material.tabs.TabLayout',
              'androidx.cardview.widget.CardView', 'android.widget.HorizontalScrollView', 'android.view.ViewStub',
              'android.widget.Button', 'android.widget.RadioGroup', 'android.widget.RadioButton', 'android.widget.Switch']

NAME_HINTS = [(r'^(tv|txt|text)[A-Z0-9_]|Text$|Tv$|^tv$', 'android.widget.TextView'),
              (r'^(iv|img|image)[A-Z0-9_]|Img$|Iv$|Image$|Icon$|^iv$', 'android.widget.ImageView'),
              (r'^(et|edit)[A-Z0-9_]|Edit$|EditText$', 'android.widget.EditText'),
              (r'^(rv|recycler|recycle)[A-Z0-9_]|RecyclerView$|Recycler$|^recyclerView$|List$|Rv$', 'androidx.recyclerview.widget.RecyclerView'),
              (r'^(vp|viewPager|viewpager)[A-Z0-9_]?|Pager$|ViewPager$', 'androidx.viewpager.widget.ViewPager'),
              (r'^(ll|lly|llyt|lin)[A-Z0-9_]|LinearLayout$|^ll$', 'android.widget.LinearLayout'),
              (r'^(rl)[A-Z0-9_]|RelativeLayout$', 'android.widget.RelativeLayout'),
              (r'^(cl|cons)[A-Z0-9_]|ConstraintLayout$', 'androidx.constraintlayout.widget.ConstraintLayout'),
              (r'^(fl|frame)[A-Z0-9_]|FrameLayout$|Container$', 'android.widget.FrameLayout'),
              (r'^(sv|scroll)[A-Z0-9_]|ScrollView$', 'androidx.core.widget.NestedScrollView'),
              (r'^(cb|check)[A-Z0-9_]|CheckBox$', 'android.widget.CheckBox'),
              (r'^(pb|progress)[A-Z0-9_]?|ProgressBar$|Progress$', 'android.widget.ProgressBar'),
              (r'^(web)[A-Z0-9_]?|WebView$', 'android.webkit.WebView'),
              (r'^(tab)[A-Z0-9_]|TabLayout$|^tabLayout$', 'com.google.android.material.tabs.TabLayout'),
              (r'^(btn|button)[A-Z0-9_]|Btn$|Button$', 'android.widget.TextView'),
              (r'(Title|Name|Desc|Des|Count|Num|Number|Time|Tip|Tips|Hint|Label|Msg|Content|Price|Info)$', 'android.widget.TextView'),
              (r'Layout$|Content$|Group$|Bg$|Wrapper$|Box$', 'androidx.constraintlayout.widget.ConstraintLayout'),
              (r'^(v|view|line|divider|space)[A-Z0-9_]?|Line$|View$|Divider$', 'android.view.View')]

_view_classes = None


def project_view_classes():
    """Classes of the tree and stubs that are Views (their supertypes reach a known view class)."""
    global _view_classes
    if _view_classes is None:
        _view_classes = []
        known = set(VIEW_TYPES) | ANDROID_VIEWS | CONTAINERS | SINGLE_CHILD | NOT_CONTAINERS
        for fqn, (p, sup) in declared().items():
            f, seen = fqn, 0
            while f and seen < 10:
                seen += 1
                d = declared().get(f)
                if not d or not d[1]:
                    if f != fqn and not d and 'setOnClickListener' in javap_members(f) and \
                            not re.search(r'(Fragment|Dialog|Activity|Adapter|Holder|Popup|Window)', fqn.rsplit('.', 1)[-1]):
                        _view_classes.append(fqn)
                    break
                f = JavaFile(d[0]).resolve(d[1])
                if f in known or f.startswith('android.') or f.startswith('androidx.') or f.startswith('com.google.android.material'):
                    if (f in known or re.search(r'(View|Layout|Group|Bar|Pager)$', f)) and \
                            not re.search(r'(Fragment|Dialog|Activity|Adapter|Holder|Popup|Window)', fqn.rsplit('.', 1)[-1]):
                        _view_classes.append(fqn)
                    break
    return _view_classes


def infer_type(name, members):
    """The view class a binding field most likely has, from its name and the members callers use on it."""
    ms = [m for m in members if m not in KTX]
    hint = next((c for rx, c in NAME_HINTS if re.search(rx, name)), 'android.view.View')
    if all(has_member(hint, m) for m in ms):
        return hint
    words = [w.lower() for w in re.findall(r'[A-Z]?[a-z]+|[0-9]+', name)]
    best, score = hint, -10 ** 9
    for c in [hint] + VIEW_TYPES + project_view_classes():
        ok = sum(1 for m in ms if has_member(c, m))
        simple = c.rsplit('.', 1)[-1].lower()
        sim = sum(1 for w in words if len(w) > 2 and w in simple)
        if c not in VIEW_TYPES and (sim == 0 or ok == 0):
            continue
        s = ok * 100 + sim * 10 - (len(class_members(c)) // 500)
        if s > score:
            best, score = c, s
    if score // 100 < len(ms):
        warn('field %s: no class found with all of %s; took %s' % (name, sorted(ms), best))
    return best


# ---------------------------------------------------------------- writing a missing abstract *Binding

def abstract_source(pkg, name, layout, fields, variables, ordered=False):
    """Java text of an abstract *Binding in the data-binding compiler's form: final view fields in name order."""
    mod = module_of(pkg)
    if not ordered:
        fields = sorted(fields, key=lambda f: f[1])
    L = ['package %s;' % pkg, '', 'import %s.R;' % mod, 'import android.view.LayoutInflater;', 'import android.view.View;',
         'import android.view.ViewGroup;', 'import androidx.annotation.NonNull;', 'import androidx.annotation.Nullable;']
    if variables:
        L.append('import androidx.databinding.Bindable;')
    L += ['import androidx.databinding.DataBindingUtil;', 'import androidx.databinding.ViewDataBinding;', '',
          'public abstract class %s extends ViewDataBinding {' % name]
    for typ, f in fields:
        L += ['  @NonNull', '  public final %s %s;' % (typ, f), '']
    for v, typ in variables:
        L += ['  @Bindable', '  protected %s m%s;' % (typ, v[0].upper() + v[1:]), '']
    L.append('  protected %s(Object _bindingComponent, View _root, int _localFieldCount%s) {'
             % (name, ''.join(', %s %s' % f for f in fields)))
    L.append('    super(_bindingComponent, _root, _localFieldCount);')
    L += ['    this.%s = %s;' % (f, f) for typ, f in fields]
    L += ['  }', '']
    for v, typ in variables:
        cap = v[0].upper() + v[1:]
        L += ['  public abstract void set%s(@Nullable %s %s);' % (cap, typ, v), '', '  @Nullable',
              '  public %s get%s() {' % (typ, cap), '    return m%s;' % cap, '  }', '']
    L += ['  @NonNull',
          '  public static %s inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {' % name,
          '    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  @NonNull', '  @Deprecated',
          '  public static %s inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {' % name,
          '    return (%s)inflateInternal(inflater, R.layout.%s, root, attachToRoot, component);' % (name, layout), '  }', '',
          '  @NonNull', '  public static %s inflate(@NonNull LayoutInflater inflater) {' % name,
          '    return inflate(inflater, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  @NonNull', '  @Deprecated',
          '  public static %s inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {' % name,
          '    return (%s)inflateInternal(inflater, R.layout.%s, null, false, component);' % (name, layout), '  }', '',
          '  public static %s bind(@NonNull View view) {' % name,
          '    return bind(view, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  @Deprecated',
          '  public static %s bind(@NonNull View view, @Nullable Object component) {' % name,
          '    return (%s)bind(component, view, R.layout.%s);' % (name, layout), '  }', '}', '']
    return '\n'.join(L)


_bindings = None


def binding_fields():
    """Simple name -> (fqn, set of field names) of every binding class of the tree (abstract or ViewBinding)."""
    global _bindings
    if _bindings is None:
        _bindings = {}
        for name, paths in all_java().items():
            if not name.endswith('Binding'):
                continue
            for p in paths:
                if len(os.path.basename(p).split('.')) != 2 or not p.endswith('.java'):
                    continue
                tx = strip_comments(open(p, encoding='utf-8', errors='replace').read())
                pm = re.search(r'^\s*package\s+([\w.]+)', tx, re.M)
                fs = set(re.findall(r'public\s+final\s+[\w.<>]+\s+(\w+)\s*;', tx))
                _bindings.setdefault(name, []).append(((pm.group(1) + '.' if pm else '') + name, fs))
    return _bindings


def include_type(field, sub, pkg):
    """The binding class of an include whose callers use the given sub-fields, or None."""
    want = set(k for k in sub if k != 'root')
    words = [w.lower() for w in re.findall(r'[A-Z]?[a-z]+|[0-9]+', field) if w.lower() not in ('ll', 'include', 'layout', 'content', 'view')]
    best, score = None, 0
    for name, lst in binding_fields().items():
        for fqn, fs in lst:
            if want and not want <= fs:
                continue
            sim = sum(1 for w in words if len(w) > 2 and w in name.lower())
            s = len(want & fs) * 10 + sim * 3 + (1 if fqn.startswith(pkg) else 0)
            if s > score:
                best, score = fqn, s
    return best


def looks_include(members, sub):
    if 'root' in members:
        return True
    return any(re.match(r'(tv|iv|ll|rl|cl|fl|rv|img|view|btn|et|line|recycler)[A-Z]', m) for m in members) or bool(sub)


def new_binding(fqn, layout, impl=None):
    """Writes the abstract *Binding (from callers, or from an Impl that is there) and, when missing, its Impl."""
    pkg, name = fqn.rsplit('.', 1)
    base = os.path.join(SRC, pkg.replace('.', '/'))
    u = scan_callers(name, (impl.path,) if impl else (), fqn)
    fields, variables = [], []
    if impl:
        # positions of the Impl's super call, named by R.id anchors, then by the callers' names in name order
        pos = [(s.index, s.type, s) for s in impl.slots.values() if s.index != 0 or s.field]
        order = impl.super_order
        anchors = {}
        for k, s in enumerate(order):
            if s.idexpr and s.idexpr[0] == 'name':
                anchors[k] = camel(s.idexpr[1])
        names = sorted((set(u.fields) | set(impl.self_refs)) - set(anchors.values()))
        assigned = dict(anchors)
        free = [k for k in range(len(order)) if k not in anchors]

        def bounds(k):
            lo = max([anchors[a] for a in anchors if a < k] or [''])
            hi = min([anchors[a] for a in anchors if a > k] or ['\uffff'])
            return lo, hi
        # names (in name order) to free positions (in order), within their anchors, best type fit
        nf, nn = len(free), len(names)
        S = [[0] * (nn + 1) for _ in range(nf + 1)]
        for j in range(nf - 1, -1, -1):
            lo, hi = bounds(free[j])
            s = order[free[j]]
            for i in range(nn - 1, -1, -1):
                best = max(S[j + 1][i], S[j][i + 1])
                if lo < names[i] < hi:
                    fit = fit_score(names[i], u.fields.get(names[i], ()), u.sub.get(names[i], {}), s.type)
                    if fit > 0:
                        best = max(best, S[j + 1][i + 1] + fit)
                S[j][i] = best
        j = i = 0
        while j < nf and i < nn:
            lo, hi = bounds(free[j])
            s = order[free[j]]
            fit = fit_score(names[i], u.fields.get(names[i], ()), u.sub.get(names[i], {}), s.type) if lo < names[i] < hi else 0
            if fit > 0 and S[j][i] == S[j + 1][i + 1] + fit:
                assigned[free[j]] = names[i]
                j, i = j + 1, i + 1
            elif S[j][i] == S[j + 1][i]:
                j += 1
            else:
                i += 1
        lost = set(u.fields) - set(assigned.values())
        if lost:
            warn('%s: callers use %s, not placed' % (name, sorted(lost)))
        for k, s in enumerate(order):
            n = assigned.get(k) or synth_name(s, k)
            fields.append(('androidx.databinding.ViewStubProxy' if s.stub else s.type, n))
        if [f[1] for f in fields] != sorted(f[1] for f in fields):
            warn('%s: field names out of name order, kept in the Impl\'s order' % name)
        variables = [(v, 'java.lang.Object') for v in impl.setters]
    else:
        for f, ms in sorted(u.fields.items()):
            sub = u.sub.get(f, {})
            typ = None
            if 'viewStub' in ms or 'isInflated' in ms or 'binding' in ms and 'viewStub' in ms:
                typ = 'androidx.databinding.ViewStubProxy'
            elif looks_include(ms, sub) and not all(has_member('android.view.View', m) or m in KTX for m in ms):
                typ = include_type(f, sub, pkg)
                if not typ:
                    warn('%s.%s: include of an unknown binding (uses %s)' % (name, f, sorted(ms)))
            fields.append((typ or infer_type(f, ms), f))
        variables = [(v, 'java.lang.Object') for v in sorted(u.variables) if v not in dict((b, a) for a, b in fields)]
    path = os.path.join(base, name + '.java')
    os.makedirs(base, exist_ok=True)
    with open(path, 'w') as f:
        f.write(abstract_source(pkg, name, layout, fields, variables, ordered=bool(impl)))
    print('wrote ' + os.path.relpath(path, ROOT))
    global _files, _declared, _bindings
    _files = _declared = _bindings = None
    if not impl:
        ip = os.path.join(base, name + 'Impl.java')
        with open(ip, 'w') as f:
            f.write(impl_source(Abstract(path)))
        print('wrote ' + os.path.relpath(ip, ROOT))
        return ip
    return impl.path


def fit_score(name, members, sub, typ):
    ms = [m for m in members if m not in KTX and len(m) > 2]
    hint = next((c for rx, c in NAME_HINTS if re.search(rx, name)), None)
    if typ and typ.endswith('Binding'):
        fs = next((f for fq, f in binding_fields().get(typ.rsplit('.', 1)[-1], []) if fq == typ), set())
        used = set(ms) - {'root'}
        if used and used & fs:
            return 4 + (2 if len(used & fs) * 2 >= len(used) else 0)
        return 2 if not used or not all(has_member('android.view.View', m) for m in used) else 0
    if not ms:
        return 1 + (2 if hint == typ else 0)
    if not class_members(typ):
        return 2
    r = sum(1 for m in ms if has_member(typ, m)) / len(ms)
    words = [w.lower() for w in re.findall(r'[A-Z]?[a-z]+|[0-9]+', name) if len(w) > 2]
    sim = sum(1 for w in words if w in typ.rsplit('.', 1)[-1].lower()) / max(1, len(words))
    if sim >= 0.5 and r > 0:
        return 3 + int(r * 2) + (1 if sim == 1 else 0)
    if r == 1:
        return 4 + (2 if hint == typ else 0)
    if r >= 0.5:
        return 2 + (1 if hint == typ else 0)
    return 0


def synth_name(slot, k):
    if slot.idexpr and slot.idexpr[0] == 'name':
        return camel(slot.idexpr[1])
    simple = (slot.type or 'android.view.View').rsplit('.', 1)[-1]
    return simple[0].lower() + simple[1:] + str(slot.index)


def missing_bindings(paths):
    """The abstract *Binding classes to write: for Impl classes of the tree that lack theirs, and for mapper entries
    with neither (restricted to the given folders)."""
    todo = []
    roots = [os.path.abspath(p) for p in paths]
    inside = lambda f: any(os.path.abspath(f).startswith(r) for r in roots)
    for p in impl_files(paths):
        impl = Impl(p)
        if impl.sup and not find_class_file(impl.sup) and p.endswith('BindingImpl.java'):
            todo.append((impl.sup, impl.layout, p))
    for ifqn, (folder, lay) in mapper_tags().items():
        ab = re.sub(r'(Ar|Ur)?Impl$', '', ifqn)
        f = os.path.join(SRC, ab.replace('.', '/') + '.java')
        if folder == 'layout' and inside(f) and not os.path.exists(f) and not find_class_file(ifqn) \
                and not any(t[0] == ab for t in todo):
            todo.append((ab, lay, None))
    return todo


# ---------------------------------------------------------------- BR

def write_br(module):
    """<module>.BR: keeps the ids it (or the module's mapper) already gives, appends the variables still missing."""
    d = os.path.join(SRC, module.replace('.', '/'))
    path = os.path.join(d, 'BR.java')
    ids = {}
    if os.path.exists(path):
        for m in re.finditer(r'int\s+(\w+)\s*=\s*(\d+)\s*;', open(path).read()):
            ids[m.group(1)] = int(m.group(2))
    else:
        mp = os.path.join(d, 'DataBinderMapperImpl.java')
        if os.path.exists(mp):
            for m in re.finditer(r'sKeys\s*\.\s*put\s*\(\s*(\d+)\s*,\s*"(\w+)"\s*\)', open(mp).read()):
                ids[m.group(2)] = int(m.group(1))
    need = set()
    for p in glob.glob(os.path.join(d, 'databinding', '*.java')):
        tx = strip_comments(open(p, encoding='utf-8', errors='replace').read())
        need.update(v for v, typ in Abstract(p).variables) if 'abstract class' in tx else None
        need.update(re.findall(r'\bBR\s*\.\s*(\w+)', tx))
    need.add('_all')
    new = sorted(need - set(ids))
    if not ids:
        new = ['_all'] + [n for n in new if n != '_all']
    nxt = max(ids.values()) + 1 if ids else 0
    for n in new:
        ids[n] = nxt
        nxt += 1
    L = ['package %s;' % module, '', 'public class BR {']
    for n, v in sorted(ids.items(), key=lambda x: x[1]):
        L.append('  public static final int %s = %d;' % (n, v))
        if n == '_all':
            L.append('')
    L += ['}', '']
    with open(path, 'w') as f:
        f.write('\n'.join(L))
    print('wrote %s (%d ids, %d new)' % (os.path.relpath(path, ROOT), len(ids), len(new)))


# ---------------------------------------------------------------- module mappers: the entries the build holds

def excluded_files():
    p = os.path.join(ROOT, 'build-excludes.txt')
    return {l.split()[0] for l in open(p) if l.strip() and not l.startswith('#')} if os.path.exists(p) else set()


def full_mapper_text(rel):
    """The newest version of a mapper in git history that still holds all the entries of the first commit."""
    import subprocess
    git = lambda *a: subprocess.run(['git'] + list(a), capture_output=True, text=True, cwd=ROOT).stdout
    revs = git('log', '--format=%H', '--', rel).split()
    if not revs:
        return open(os.path.join(ROOT, rel), encoding='utf-8').read()
    full = len(re.findall(r'return\s+new\b', git('show', '%s:%s' % (revs[-1], rel))))
    for r in revs:
        tx = git('show', '%s:%s' % (r, rel))
        if len(re.findall(r'return\s+new\b', tx)) >= full:
            return tx
    return git('show', '%s:%s' % (revs[-1], rel))


def trim_mapper(path):
    """Writes a module's DataBinderMapperImpl from its last full text in git, keeping the entries whose *BindingImpl
    is in the build (present, not in build-excludes.txt) and whose layout is written, and the dependencies whose
    mapper is in the build. Rerun after build-excludes.txt changes; entries come back as their bindings compile."""
    rel = os.path.relpath(os.path.abspath(path), ROOT)
    tx = full_mapper_text(rel)
    jf = JavaFile(os.path.join(ROOT, rel))
    jf_imports = {}
    for m in re.finditer(r'^\s*import\s+([\w.]+)\s*;', tx, re.M):
        jf_imports[m.group(1).rsplit('.', 1)[-1]] = m.group(1)
    excl = excluded_files()
    pkg = re.search(r'^\s*package\s+([\w.]+)', tx, re.M).group(1)
    layouts = set(os.path.basename(p)[:-4] for p in glob.glob(os.path.join(RES, 'layout*/*.xml')))

    def fqn(c):
        return c if '.' in c else jf_imports.get(c, pkg + '.databinding.' + c)

    def in_build(f):
        p = 'src/main/java/' + f.replace('.', '/') + '.java'
        return os.path.exists(os.path.join(ROOT, p)) and p not in excl
    kept_tags, kept_layouts = set(), set()
    for m in re.finditer(r'"(layout[\w-]*/(\w+)_0)"\s*\.equals\(\s*\w+\s*\)\s*\)\s*\{?\s*return\s+new\s+([\w.]+)\s*\(', tx):
        if in_build(fqn(m.group(3))) and m.group(2) in layouts:
            kept_tags.add(m.group(1))
            kept_layouts.add(m.group(2))
    out = []
    lines = tx.split('\n')
    i = 0
    while i < len(lines):
        l = lines[i]
        m = re.match(r'\s*if\s*\(\s*"(layout[\w-]*/\w+_0)"\s*\.equals\(\s*\w+\s*\)\s*\)\s*(\{)?\s*(return\s+new\s+[\w.]+\s*\([^;]*\);)?\s*(\})?\s*$', l)
        if m and m.group(1) not in kept_tags:
            if m.group(3) and (m.group(4) or not m.group(2)):
                i += 1
                continue
            j = i + 1
            while j < len(lines) and not re.match(r'\s*\}\s*$', lines[j]):
                j += 1
            i = j + 1 if m.group(2) else i + 2
            continue
        m = re.search(r'\.put\(\s*R\.layout\.(\w+)\s*,', l)
        if m and m.group(1) not in kept_layouts:
            i += 1
            continue
        m = re.search(r'\.put\(\s*"(layout[\w-]*/\w+_0)"\s*,', l)
        if m and m.group(1) not in kept_tags:
            i += 1
            continue
        m = re.match(r'\s*import\s+([\w.]+BindingI?\w*Impl)\s*;', l)
        if m and not in_build(m.group(1)):
            i += 1
            continue
        m = re.search(r'\.add\(\s*new\s+([\w.]+)\.DataBinderMapperImpl\(\)\s*\)', l)
        if m and not m.group(1).startswith('androidx.') and not in_build(m.group(1) + '.DataBinderMapperImpl'):
            i += 1
            continue
        out.append(l)
        i += 1
    with open(os.path.join(ROOT, rel), 'w') as f:
        f.write('\n'.join(out))
    print('wrote %s (%d of its layouts in the build)' % (rel, len(kept_layouts)))


def app_mapper(module='com.caltaro.chamet', br_module='com.jalmezo.chat'):
    """<module>.DataBinderMapperImpl, the app's mapper: every *BindingImpl of the build that no module mapper names,
    for layouts no module mapper claims. Rerun after build-excludes.txt changes."""
    excl = excluded_files()
    named = set(mapper_tags())
    claimed = set(lay for (folder, lay) in mapper_tags().values())
    layouts = set(os.path.basename(p)[:-4] for p in glob.glob(os.path.join(RES, 'layout/*.xml')))
    entries = {}
    for p in impl_files([SRC]):
        rel = os.path.relpath(p, ROOT)
        if rel in excl or '/module_dialog/' in rel or re.search(r'Binding(Ar|Ur)Impl\.java$', p):
            continue
        impl = Impl(p)
        if impl.fqn in named or impl.layout in claimed or impl.layout not in layouts or impl.folder != 'layout':
            continue
        if impl.layout in entries:
            warn('%s: layout %s also bound by %s, left to the first' % (impl.jf.name, impl.layout, entries[impl.layout][0]))
            continue
        tx = impl.jf.text
        entries[impl.layout] = (impl.fqn, bool(re.search(r'public\s+%s\s*\([^)]*View\s*\[\]' % impl.jf.name, tx)),
                                bool(re.search(r'public\s+%s\s*\([^)]*\bView\s+\w+\s*\)' % impl.jf.name, tx)))
    names = sorted(entries)
    const = {n: 'LAYOUT_' + n.replace('_', '').upper() for n in names}
    L = ['package %s;' % module, '', 'import android.util.SparseArray;', 'import android.util.SparseIntArray;',
         'import android.view.View;', 'import androidx.databinding.DataBinderMapper;',
         'import androidx.databinding.DataBindingComponent;', 'import androidx.databinding.ViewDataBinding;',
         'import java.util.ArrayList;', 'import java.util.HashMap;', 'import java.util.List;', '',
         'public class DataBinderMapperImpl extends DataBinderMapper {']
    for i, n in enumerate(names):
        L += ['  private static final int %s = %d;' % (const[n], i + 1), '']
    L += ['  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(%d);' % len(names), '',
          '  static {']
    L += ['    INTERNAL_LAYOUT_ID_LOOKUP.put(%s.R.layout.%s, %s);' % (module, n, const[n]) for n in names]
    L += ['  }', '', '  @Override',
          '  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {',
          '    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);', '    if(localizedLayoutId > 0) {',
          '      final Object tag = view.getTag();', '      if(tag == null) {',
          '        throw new RuntimeException("view must have a tag");', '      }', '      switch(localizedLayoutId) {']
    for n in names:
        f, arr, single = entries[n]
        arg = 'view' if single else 'new View[] {view}'
        L += ['        case  %s: {' % const[n], '          if ("layout/%s_0".equals(tag)) {' % n,
              '            return new %s(component, %s);' % (f, arg), '          }',
              '          throw new IllegalArgumentException("The tag for %s is invalid. Received: " + tag);' % n, '        }']
    L += ['      }', '    }', '    return null;', '  }', '', '  @Override',
          '  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {',
          '    if(views == null || views.length == 0) {', '      return null;', '    }',
          '    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);', '    if(localizedLayoutId > 0) {',
          '      final Object tag = views[0].getTag();', '      if(tag == null) {',
          '        throw new RuntimeException("view must have a tag");', '      }', '      switch(localizedLayoutId) {']
    for n in names:
        f, arr, single = entries[n]
        if arr:
            L += ['        case  %s: {' % const[n], '          if ("layout/%s_0".equals(tag)) {' % n,
                  '            return new %s(component, views);' % f, '          }',
                  '          throw new IllegalArgumentException("The tag for %s is invalid. Received: " + tag);' % n, '        }']
    L += ['      }', '    }', '    return null;', '  }', '', '  @Override', '  public int getLayoutId(String tag) {',
          '    if (tag == null) {', '      return 0;', '    }', '    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);',
          '    return tmpVal == null ? 0 : tmpVal;', '  }', '', '  @Override',
          '  public String convertBrIdToString(int localId) {', '    String tmpVal = InnerBrLookup.sKeys.get(localId);',
          '    return tmpVal;', '  }', '', '  @Override', '  public List<DataBinderMapper> collectDependencies() {',
          '    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);',
          '    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());', '    return result;',
          '  }', '']
    brp = os.path.join(SRC, br_module.replace('.', '/'), 'BR.java')
    br = re.findall(r'int\s+(\w+)\s*=\s*(\d+)\s*;', open(brp).read()) if os.path.exists(brp) else [('_all', '0')]
    L += ['  private static class InnerBrLookup {',
          '    static final SparseArray<String> sKeys = new SparseArray<String>(%d);' % len(br), '', '    static {']
    L += ['      sKeys.put(%s, "%s");' % (v, n) for n, v in br]
    L += ['    }', '  }', '', '  private static class InnerLayoutIdLookup {',
          '    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(%d);' % len(names), '', '    static {']
    L += ['      sKeys.put("layout/%s_0", %s.R.layout.%s);' % (n, module, n) for n in names]
    L += ['    }', '  }', '}', '']
    path = os.path.join(SRC, module.replace('.', '/'), 'DataBinderMapperImpl.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(L))
    print('wrote %s (%d layouts)' % (os.path.relpath(path, ROOT), len(names)))


# ---------------------------------------------------------------- main

def impl_files(paths, suffix='Impl.java'):
    out = []
    for p in paths:
        if os.path.isdir(p):
            for r, ds, fs in os.walk(p):
                out += [os.path.join(r, f) for f in fs if f.endswith(suffix) and 'Binding' in f and f.count('.') == 1]
        elif p.endswith(suffix):
            out.append(p)
    return sorted(out)


LAYOUTS_SOON = set()


def main(argv):
    global _files, _declared
    force = '--force' in argv
    paths = [a for a in argv if not a.startswith('--')]
    if '--scan' in argv:
        for s in paths:
            u = scan_callers(s)
            print(s, 'files', sorted(os.path.relpath(f, SRC) for f in u.files))
            for k, v in sorted(u.fields.items()):
                print('  field', k, infer_type(k, v), sorted(v), u.sub.get(k, ''))
            print('  variables', sorted(u.variables))
        return 0
    if '--mapper' in argv:
        for m in paths:
            trim_mapper(m)
        return 0
    if '--appmapper' in argv:
        app_mapper()
        return 0
    if '--br' in argv:
        for m in paths:
            write_br(m)
        return 0
    if '--missing' in argv:
        out = []
        for ab, lay, ip in missing_bindings(paths):
            out.append(new_binding(ab, lay, Impl(ip) if ip else None))
        paths, force = out, True
        _files = _declared = None
    elif '--impl' in argv:
        paths = write_impls(paths)
        _files = _declared = None
    pins = Pins()
    wrote = 0
    impls = []
    for p in impl_files(paths):
        try:
            impls.append(Impl(p))
        except Exception as e:
            err('%s: cannot read (%s)' % (p, e))
    for p in impl_files(paths, 'Binding.java'):
        if re.search(r'implements\s+(?:[\w.]+\.)?ViewBinding\b', open(p, encoding='utf-8', errors='replace').read()):
            try:
                impls.append(ViewBindingClass(p))
            except Exception as e:
                err('%s: cannot read (%s)' % (p, e))
    LAYOUTS_SOON.update(i.layout for i in impls if i.folder == 'layout')
    for impl in impls:
        if impl.unmatched:
            warn('%s: super arguments not understood: %s' % (impl.jf.name, impl.unmatched))
        out = write_layout(impl, pins, force)
        if out:
            wrote += 1
            print('wrote ' + os.path.relpath(out, ROOT))
    pins.write()
    print('%d layouts written, %d pins, %d errors' % (wrote, len(pins.new), len(errors)))
    return 1 if errors else 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
