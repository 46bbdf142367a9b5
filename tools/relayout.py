#!/usr/bin/env python3
"""Lays out the layouts written for the project (tools/bindgen.py's form: every view stacked, wrap_content, no text).

  python3 tools/relayout.py [FILE...]     (no FILE: every src/main/res/layout*/*.xml)

Run from the project root. It edits only what is still in bindgen's plain form and leaves attributes set by hand,
so a second run changes nothing and it can be rerun on a file after a merge:
- a view the code taps (setOnClickListener, onClick, case R.id.x) that shows no word gets one (label(): the string the
  code sets on it, else the string named as its word, else its id in words) and a size a finger can hit; a tapped plain
  <View> becomes a TextView with that word (not a bar, touch overlay, empty state, background, root, space or an icon
  whose image the code sets, which keep only their size);
- an ImageView with no src or background shows the placeholder (@drawable/layout_placeholder, another colour
  when selected or checked); an EditText with no hint gets one;
- plain Views (and drawn views that do not measure themselves) get the size of their role: lines 1dp high,
  backgrounds, masks and video surfaces fill their parent behind the rest, others a small square;
- dialogs wrap their content (bindgen wraps rows; a page of a pager fills it); in a full-screen layout the list, pager or fragment container takes the
  room between the views above it (activities' and fragments' layouts) and those after it, which sit at the bottom; the views a FrameLayout or
  CoordinatorLayout piles at its top are put in a column (scrolling on a full screen).
"""
import os, re, sys, glob

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import bindgen

RES = os.path.join(os.getcwd(), 'src/main/res')
A = 'android:'
TEXT = {'android.widget.' + n for n in ('TextView', 'Button', 'EditText', 'CheckBox', 'RadioButton', 'Switch',
                                        'ToggleButton', 'CheckedTextView', 'Chronometer', 'AutoCompleteTextView')}
TEXT |= {'androidx.appcompat.widget.AppCompat' + n for n in ('TextView', 'Button', 'EditText', 'CheckBox',
                                                             'RadioButton', 'CheckedTextView')}
TEXT |= {'com.google.android.material.button.MaterialButton', 'androidx.appcompat.widget.SwitchCompat'}
IMAGE = {'android.widget.ImageView', 'android.widget.ImageButton', 'androidx.appcompat.widget.AppCompatImageView',
         'androidx.appcompat.widget.AppCompatImageButton', 'com.airbnb.lottie.LottieAnimationView',
         'de.hdodenhof.circleimageview.CircleImageView'}
SURFACE = {'android.view.SurfaceView', 'android.view.TextureView', 'android.widget.VideoView',
           'org.libpag.PAGView', 'org.libpag.PAGImageView'}
FILL = {'androidx.recyclerview.widget.RecyclerView', 'androidx.viewpager.widget.ViewPager',
        'androidx.viewpager2.widget.ViewPager2', 'android.widget.ListView', 'android.widget.GridView',
        'android.webkit.WebView', 'com.scwang.smartrefresh.layout.SmartRefreshLayout',
        'android.widget.ScrollView', 'androidx.core.widget.NestedScrollView'}
OTHER = {'android.widget.ProgressBar', 'android.widget.SeekBar', 'android.widget.RatingBar', 'android.view.ViewStub',
         'android.widget.Space', 'androidx.legacy.widget.Space', 'androidx.constraintlayout.widget.Group',
         'androidx.constraintlayout.widget.Guideline', 'androidx.constraintlayout.widget.Barrier'}
CL = 'androidx.constraintlayout.widget.ConstraintLayout'
GROUPS = {'android.widget.FrameLayout', 'android.widget.LinearLayout', 'android.widget.RelativeLayout', CL,
          'androidx.appcompat.widget.LinearLayoutCompat', 'androidx.cardview.widget.CardView'}
BG = re.compile(r'(^|_)(bg|background|mask|shadow|shader|shade|cover|root_view|item_root|video_img|bg_pic)(_|$)|Bg$|^bg[A-Z]', re.I)
LINE = re.compile(r'line|divider|split|(^|_)sep(_|$)|status|navigation', re.I)
NOWORD = re.compile(r'(^|_)(top_?bar|title_?bar|bottom_?bar|tool_?bar|touch|empty_?view|overlay|mask|click_?(area|view))(_|$)'
                    r'|(^|_)empty(_?view)?$|^(touch|mask|overlay)|(Bar|Touch|EmptyView|Overlay|Mask)$|^empty(View)?$', re.I)  # bars, touch overlays, empty states: no word
AREA = re.compile(r'(^|_)(root|content|bg|background|container|space|loading|progress|border|anchor|card_?view\d*)(_|$)'
                  r'|^view$|^(root|content|bg|space|loading|anchor|card_?view)|(Root|Content|ContentView|Bg|Space|Loading|Border)$')
# a plain View or empty container that a background, root, space or loading id names: a tap area, no word
CONTAINER_ID = re.compile(r'container|fragment|(^|_)(fl_)?content$|frame_?layout|fl_main', re.I)
PILES = ('FrameLayout', 'android.widget.FrameLayout', 'androidx.coordinatorlayout.widget.CoordinatorLayout',
         'androidx.cardview.widget.CardView')  # roots that pile their views at 0,0


# ---------------------------------------------------------------- classes

_base = {}


def base(fqn):
    """'text', 'image', 'plain' (a View that draws itself), 'surface', 'fill', 'container' (a plain ViewGroup),
    'group' (another ViewGroup), 'other' or None."""
    if fqn in _base:
        return _base[fqn]
    _base[fqn] = None
    seen, t, r, measures = set(), fqn, None, False
    while t and t not in seen and len(seen) < 12:
        seen.add(t)
        if t in TEXT:
            r = 'text'
        elif t in IMAGE or t == 'com.opensource.svgaplayer.SVGAImageView':
            r = 'image'
        elif t in SURFACE:
            r = 'surface'
        elif t in FILL:
            r = 'fill'
        elif t in OTHER:
            r = 'other'
        elif t == 'android.view.View':
            r = 'measured' if measures else 'plain'
        elif t not in bindgen.declared() and bindgen.kind(t) in ('multi', 'single'):
            r = 'container' if t in GROUPS else 'group'
        if r:
            break
        d = bindgen.declared().get(t)
        if not d or not d[1]:
            break
        measures = measures or 'onMeasure' in open(d[0], encoding='utf-8', errors='replace').read()
        t = bindgen.JavaFile(d[0]).resolve(d[1])
    _base[fqn] = r
    return r


def library_base(fqn):
    """The first class up fqn's supertypes that the project does not declare (android's or a library's)."""
    for _ in range(12):
        d = bindgen.declared().get(fqn)
        if not d or not d[1]:
            return fqn
        fqn = bindgen.JavaFile(d[0]).resolve(d[1])
    return fqn


def fqn_of(tag):
    if '.' in tag:
        return tag
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if p + tag in bindgen.ANDROID_VIEWS or p + tag in FILL or p + tag in OTHER or p + tag in SURFACE:
            return p + tag
    return 'android.widget.' + tag


# ---------------------------------------------------------------- taps

_tapped = None
TAP = r'(?:setOnClickListener|onClick|clickWithDebounce|setOnLongClickListener|setOnSingleClickListener|click|' \
      r'setOnCheckedChangeListener)'


def tapped_ids():
    """Id names that the code taps: x.setOnClickListener(..) on a binding field, findViewById(R.id.x)..., case R.id.x."""
    global _tapped
    if _tapped is None:
        fields, ids = set(), set()
        for paths in bindgen.all_java().values():
            for p in paths:
                t = open(p, encoding='utf-8', errors='replace').read()
                if 'lick' not in t:
                    continue
                fields.update(re.findall(r'(\w+)(?:\(\))?\s*!?!?\??\s*\.\s*' + TAP + r'\s*[({]', t))
                fields.update(x[0].lower() + x[1:] for x in re.findall(r'\bget([A-Z]\w*)\(\)\s*\??\.\s*' + TAP + r'\s*[({]', t))
                ids.update(re.findall(r'R\.id\.(\w+)\s*\)\s*\??\.\s*' + TAP, t))
                ids.update(re.findall(r'\bcase\s+(?:\w+\.)*R\.id\.(\w+)\s*:', t))
                ids.update(re.findall(r'(?:\w+\.)*R\.id\.(\w+)\s*(?:,[^\n]*)?->', t))
                for m in re.finditer(r'setOnClickListener\(\s*new\s+View\[\]\s*\{|setViewsClick\w*\(|setOnClick\w*\(([^;]*)\)', t):
                    fields.update(re.findall(r'\.(\w+)\b', m.group(1) or ''))
        for f in fields:
            ids.update(bindgen.code_ids().get(f, ()))
        _tapped = ids
    return _tapped


_framed = None


def frame_params():
    """Id names whose LayoutParams the code reads or sets in a file that uses FrameLayout's or CoordinatorLayout's."""
    global _framed
    if _framed is None:
        fields = set()
        for paths in bindgen.all_java().values():
            for p in paths:
                t = open(p, encoding='utf-8', errors='replace').read()
                if re.search(r'(FrameLayout|CoordinatorLayout)\.LayoutParams', t):
                    fields.update(re.findall(r'(\w+)(?:\(\))?\s*!?!?\??\s*\.\s*(?:layoutParams|getLayoutParams|setLayoutParams)\b', t))
                    fields.update(re.findall(r'R\.id\.(\w+)', t) if 'addView' in t else ())
        _framed = set()
        for f in fields:
            _framed.update(bindgen.code_ids().get(f, ()))
            _framed.add(f)
    return _framed


_screens = None


def screen_files(layout):
    """The code files that inflate or bind the layout (R.layout.x, XBinding)."""
    global _screens
    if _screens is None:
        _screens = {}
        for paths in bindgen.all_java().values():
            for p in paths:
                t = open(p, encoding='utf-8', errors='replace').read()
                names = set(re.findall(r'\bR\.layout\.(\w+)', t))
                names.update(bindgen.snake(b) for b in re.findall(r'\b([A-Z]\w*)Binding\b', t))
                for n in names:
                    _screens.setdefault(n, []).append(t)
    return _screens.get(layout, [])


_strings = None


def strings():
    global _strings
    if _strings is None:
        _strings = {}
        for p in glob.glob(os.path.join(RES, 'values/*.xml')):
            for m in re.finditer(r'<string name="(\w+)"[^>]*>(.*?)</string>', open(p, encoding='utf-8').read(), re.S):
                _strings[m.group(1)] = m.group(2)
    return _strings


_layouts = {}


def layout_text(name):
    if name not in _layouts:
        _layouts[name] = ''.join(open(f, encoding='utf-8').read() for f in glob.glob(os.path.join(RES, 'layout*', name + '.xml')))
    return _layouts[name]


def holders(layout, idn, t):
    """In a code file that also uses another layout holding a view idn, the names that hold this layout's binding
    (only through them does the code reach this layout's view); None when no other layout of the file holds idn."""
    others = set(re.findall(r'\bR\.layout\.(\w+)', t)) | {bindgen.snake(b) for b in re.findall(r'\b([A-Z]\w*)Binding\b', t)}
    if not any(o != layout and '@+id/%s"' % idn in layout_text(o) for o in others):
        return None
    b = re.escape(''.join(p[:1].upper() + p[1:] for p in layout.split('_')) + 'Binding')
    held = set(re.findall(r'(\w+)\s*:\s*(?:[\w.]+\.)?%s\b' % b, t))                            # Kotlin val, var, parameter
    held |= set(re.findall(r'\b%s\s+(\w+)\s*[;=,)(]' % b, t))                                   # Java field, parameter, getter
    held |= set(re.findall(r'(\w+)\s*=\s*[^;\n]*(?:\b%s\.(?:inflate|bind)\(|<%s>|\bas\??\s+%s\b)' % (b, b, b), t))
    held |= set(re.findall(r'fun\s+(\w+)\s*\([^)]*\)\s*:\s*%s\b' % b, t))
    for m in re.finditer(r'\b(\w+)(?:\(\))?\s*\??\.\s*(?:let|also)\s*\{\s*(\w+)\s*->', t):
        if m.group(1) in held:
            held.add(m.group(2))
    return held


def view_code(layout, idn):
    """What the layout's code does to the view: the texts it sets (R.string name, or '*'), whether it sets its
    image or background, whether it fills it (adds views, sets a fragment). Where the code file also uses another
    layout with a view of that id, only the view reached through this layout's binding counts."""
    texts, image, fills = [], False, False
    for t in screen_files(layout):
        found = set(re.findall(
            r'(\w+)\s*=\s*(?:\([\w.<>]+\)\s*)?(?:\w+\.)*findViewById(?:<\w+>)?\(\s*(?:\w+\.)*R\.id\.%s\s*\)' % idn, t))
        held = holders(layout, idn, t)
        names = [re.escape(n) for n in found | ({bindgen.camel(idn), idn} if held is None else set())]
        if held:
            names.append(r'(?:%s)(?:\(\))?\s*!?!?\??\s*\.\s*%s' % ('|'.join(map(re.escape, held)), re.escape(bindgen.camel(idn))))
        ref = r'(?:\b(?:%s)\b(?:\(\))?|R\.id\.%s\s*\)\)?)\s*!?!?\??\s*\.\s*' % ('|'.join(names) or '(?!)', idn)
        for m in re.finditer(ref + r'(?:setText\s*\(|text\s*=)\s*([^;\n]*)', t):
            s = re.match(r'\s*(?:[\w.]*getString\(\s*)?(?:\w+\.)*R\.string\.(\w+)\s*\)*\s*$', m.group(1))
            texts.append(s.group(1) if s else '*')
        image = image or bool(re.search(ref + r'(setImage\w*|setBackground\w*|background\s*=)\s*[(=]', t))
        fills = fills or bool(re.search(ref + r'(addView|removeAllViews)\b|\b(replace|add)\(\s*(?:\w+\.)*R\.id\.%s\b' % idn, t))
    return texts, image, fills


def label(layout, idn, textless=None):
    """The word a tapped view shows: None for a bar, touch overlay, empty state, or (textless: 'view', a plain View,
    or 'container', an empty one) a background, root or space area or one the code fills, or an icon whose image the code sets; else the string the
    code sets on it (always the same one), else the string named as its word, else its id in words."""
    if NOWORD.search(idn) or textless and AREA.search(idn):
        return None
    texts, image, fills = view_code(layout, idn)
    if textless and fills or image and (textless == 'view' or re.match(r'(iv|img|icon|ic)(_|[A-Z])', idn)):
        return None
    plain = lambda s: s in strings() and '%' not in strings()[s]
    if texts and len(set(texts)) == 1 and plain(texts[0]):
        return '@string/' + texts[0]
    w = word(idn)
    for s in ('_'.join(w.split()), 'label_' + '_'.join(w.split()), idn):
        if not texts and plain(s):
            return '@string/' + s
    # else the one string (of the screen's code, else of all) named ..._<word> that is the word or names two or more
    used = set(re.findall(r'R\.string\.(\w+)', ''.join(screen_files(layout))))
    for among in (used, strings()):
        ends = [s for s in among if s.lower().endswith('_' + '_'.join(w.split())) and plain(s)]
        if not texts and len(ends) == 1 and (' ' in w or strings()[ends[0]].strip().lower() == w):
            return '@string/' + ends[0]
    return w


def word(idname):
    """The word a tapped view shows, from its id: btn_phone_login -> phone login."""
    parts = [p for p in re.split(r'_|(?<=[a-z])(?=[A-Z])', idname) if p]
    while len(parts) > 1 and parts[0].lower() in ('tv', 'btn', 'bt', 'iv', 'fl', 'll', 'rl', 'cl', 'v', 'vc', 'view',
                                                  'fiv', 'img', 'cb', 'rb', 'et', 'edt', 'lay', 'layout', 'fr', 'txt',
                                                  'text', 'tab', 'ic', 'icon', 'btnn', 'lin', 'ly', 'fv', 'sv'):
        parts = parts[1:]
    return ' '.join(p.lower() for p in parts) or idname


# ---------------------------------------------------------------- the layout text

TOKEN = re.compile(r'<!--.*?-->|<\?.*?\?>|<(/?)([\w.:]+)((?:\s+[\w:.]+\s*=\s*"[^"]*")*)\s*(/?)>', re.S)
ATTR = re.compile(r'(\s+)([\w:.]+)\s*=\s*"([^"]*)"')


class El:
    def __init__(self, tag, start, attrs_at, head_end, selfclose, parent):
        self.tag, self.start, self.attrs_at, self.head_end, self.selfclose = tag, start, attrs_at, head_end, selfclose
        self.parent, self.kids, self.end = parent, [], head_end
        self.attrs = {}

    def get(self, k):
        return self.attrs.get(k, (None,))[0]

    @property
    def id(self):
        v = self.get(A + 'id')
        return v.split('/', 1)[1] if v else None


class Layout:
    def __init__(self, path):
        self.path = path
        self.name = os.path.basename(path)[:-4]
        self.text = open(path, encoding='utf-8').read()
        self.edits = []   # (pos, end, new text)
        self.root, stack = None, []
        for m in TOKEN.finditer(self.text):
            if m.group(2) is None:
                continue
            if m.group(1):
                el = stack.pop()
                el.end = m.end()
                el.close_at = m.start()
                continue
            el = El(m.group(2), m.start(), m.start(3), m.end(), bool(m.group(4)), stack[-1] if stack else None)
            for a in ATTR.finditer(m.group(3)):
                el.attrs[a.group(2)] = (a.group(3), m.start(3) + a.start(2), m.start(3) + a.end(), a.group(1))
            if el.parent:
                el.parent.kids.append(el)
            else:
                self.root = el
            if not el.selfclose:
                stack.append(el)
        self.changes = {}  # el.start -> {attr: value or None}

    def set(self, el, k, v):
        self.changes.setdefault(el.start, (el, {}, []))[1][k] = v

    def drop(self, el, k):
        if k in el.attrs:
            self.set(el, k, None)

    def retag(self, el, tag):
        self.changes.setdefault(el.start, (el, {}, []))[2].append(('tag', tag))

    def add_child(self, el, xml):
        self.changes.setdefault(el.start, (el, {}, []))[2].append(('child', xml))

    def value(self, el, k):
        ch = self.changes.get(el.start)
        if ch and k in ch[1]:
            return ch[1][k]
        return el.get(k)

    def indent(self, el):
        line = self.text.rfind('\n', 0, el.start) + 1
        return self.text[line:el.start]

    def render(self):
        edits = list(self.edits)
        for el, attrs, other in self.changes.values():
            add = []
            for k, v in attrs.items():
                if k in el.attrs:
                    old, s, e, ws = el.attrs[k]
                    if v is None:
                        edits.append((s - len(ws), e, ''))
                    elif v != old:
                        edits.append((s, e, '%s="%s"' % (k, v)))
                elif v is not None:
                    add.append('%s="%s"' % (k, v))
            sep = ' '
            if el.attrs:
                sep = list(el.attrs.values())[-1][3]
            head_close = self.text.rfind('/>' if el.selfclose else '>', el.start, el.head_end)
            pos = el.attrs_at + len(self.text[el.attrs_at:head_close].rstrip())
            for o in other:
                if o[0] == 'tag':
                    edits.append((el.start + 1, el.start + 1 + len(el.tag), o[1]))
                    if not el.selfclose:
                        edits.append((el.close_at + 2, el.close_at + 2 + len(el.tag), o[1]))
            if add:
                edits.append((pos, pos, ''.join(sep + a for a in add)))
            kids = [o[1] for o in other if o[0] == 'child']
            if kids:
                ind = self.indent(el) + '    '
                body = ''.join('\n' + ind + k for k in kids)
                if el.selfclose:
                    edits.append((head_close, el.head_end, '>' + body + '\n' + self.indent(el) + '</%s>' % el.tag))
                else:
                    edits.append((el.head_end, el.head_end, body))
        out = self.text
        for s, e, t in sorted(edits, key=lambda x: (x[0], x[1]), reverse=True):
            out = out[:s] + t + out[e:]
        return out


# ---------------------------------------------------------------- the rules

PLAIN_POS = {A + 'id', A + 'layout_width', A + 'layout_height', A + 'tag', A + 'orientation', 'layout',
             'app:layout_constraintStart_toStartOf', 'app:layout_constraintTop_toBottomOf',
             'app:layout_constraintTop_toTopOf', A + 'layout_below'}
POS = re.compile(r'^(app:layout_constraint|android:layout_(below|above|align|to|center|gravity|margin|weight))')


def plain_pos(el):
    """True when the view's place is still the one bindgen gave (no position set by hand)."""
    return not any(POS.match(k) and k not in PLAIN_POS for k in el.attrs)


def wrap(el, k):
    return el.get(A + k) == 'wrap_content'


def behind(L, el):
    """A background, mask or video surface: fills its parent, drawn behind the rest, takes no taps from it."""
    p = L.value(el, A + 'layout_width'), L.value(el, A + 'layout_height')
    if not plain_pos(el) or el.get(A + 'translationZ'):
        return
    pt = fqn_of(el.parent.tag)
    if el.parent.tag == 'merge' or base(pt) not in ('container', 'group') or re.search('Linear|Relative', library_base(pt)):
        for k in ('layout_width', 'layout_height'):  # a column or a rule-placed parent: a small square
            if wrap(el, k):
                L.set(el, A + k, '8dp')
        return
    cl = library_base(pt) == CL
    L.set(el, A + 'layout_width', '0dp' if cl else 'match_parent')   # 0dp: a wrap_content parent keeps its size
    L.set(el, A + 'layout_height', '0dp' if cl else 'match_parent')
    L.set(el, A + 'translationZ', '-1dp')
    unstack(L, el)
    if cl:
        for k in ('Start_toStartOf', 'End_toEndOf', 'Top_toTopOf', 'Bottom_toBottomOf'):
            L.set(el, 'app:layout_constraint' + k, 'parent')


def unstack(L, el):
    """Takes a view out of its parent's stack: the view stacked below it moves up to its place."""
    par = el.parent
    if par is None:
        return
    for k in ('app:layout_constraintTop_toBottomOf', A + 'layout_below'):
        mine = L.value(el, k)
        if mine is None and k.startswith('app:') and L.value(el, 'app:layout_constraintTop_toTopOf') == 'parent':
            mine = 'parent'
        if mine is None or not el.id:
            continue
        for s in par.kids:
            if L.value(s, k) == '@id/' + el.id:
                if mine == 'parent':
                    L.drop(s, k)
                    if k.startswith('app:'):
                        L.set(s, 'app:layout_constraintTop_toTopOf', 'parent')
                else:
                    L.set(s, k, mine)
        if L.value(el, k) is not None:
            L.drop(el, k)
            if k.startswith('app:'):
                L.set(el, 'app:layout_constraintTop_toTopOf', 'parent')


def leaf_rules(L, el, taps):
    fq = fqn_of(el.tag)
    b = base(fq)
    idn = el.id
    tap = idn in taps
    has = lambda *ks: any(el.get(A + k) is not None for k in ks)
    if el.tag in ('include', 'merge', 'requestFocus', 'tag', 'fragment'):
        return
    if b == 'text':
        if 'EditText' in fq or 'AutoComplete' in fq:
            if not has('hint', 'text') and idn:
                L.set(el, A + 'hint', word(idn))
            if wrap(el, 'layout_width') and not has('minWidth'):
                L.set(el, A + 'minWidth', '160dp')
        elif tap and not has('text', 'hint', 'background', 'drawableStart', 'drawableLeft', 'drawableTop') and idn:
            made = 'view' if el.get(A + 'minWidth') == '48dp' else None  # a tapped View this pass made a TextView
            if label(L.name, idn, made):
                L.set(el, A + 'text', label(L.name, idn, made))
            if not has('minHeight'):
                L.set(el, A + 'minHeight', '48dp')
            if not has('gravity'):
                L.set(el, A + 'gravity', 'center')
    elif b == 'image':
        if not has('src', 'background'):
            L.set(el, A + 'src', '@drawable/layout_placeholder')
        if tap and not has('minWidth', 'minHeight') and wrap(el, 'layout_width') and wrap(el, 'layout_height'):
            L.set(el, A + 'minWidth', '48dp')
            L.set(el, A + 'minHeight', '48dp')
    elif b == 'plain' and (wrap(el, 'layout_width') or wrap(el, 'layout_height')):
        if idn and LINE.search(idn):
            L.set(el, A + 'layout_width', 'match_parent' if wrap(el, 'layout_width') else el.get(A + 'layout_width'))
            if wrap(el, 'layout_height'):
                L.set(el, A + 'layout_height', '1dp')
        elif tap and el.tag == 'View' and idn and label(L.name, idn, 'view'):
            L.retag(el, 'TextView')
            L.set(el, A + 'layout_width', 'wrap_content')
            L.set(el, A + 'layout_height', 'wrap_content')
            if not has('text'):
                L.set(el, A + 'text', label(L.name, idn, 'view'))
            L.set(el, A + 'minWidth', '48dp')
            L.set(el, A + 'minHeight', '48dp')
            L.set(el, A + 'gravity', 'center')
        elif idn and BG.search(idn) and el.parent is not None:
            behind(L, el)
        else:
            for k in ('layout_width', 'layout_height'):
                if wrap(el, k):
                    L.set(el, A + k, '48dp' if tap else '8dp')
    elif b == 'surface' and el.parent is not None and (wrap(el, 'layout_height') or wrap(el, 'layout_width')):
        behind(L, el)
    elif b == 'container' and fq in GROUPS and not el.kids and tap and idn and wrap(el, 'layout_height') \
            and not (idn and CONTAINER_ID.search(idn)):
        if not has('minHeight'):
            L.set(el, A + 'minHeight', '48dp')
        grav = 'android:layout_gravity="center" ' if fq.endswith('FrameLayout') else ''
        if label(L.name, idn, 'container'):
            L.add_child(el, '<TextView android:layout_width="wrap_content" android:layout_height="wrap_content" %s'
                            'android:text="%s" />' % (grav, label(L.name, idn, 'container')))
        elif wrap(el, 'layout_width') and not has('minWidth'):
            L.set(el, A + 'minWidth', '48dp')


def is_fill(el):
    b = base(fqn_of(el.tag))
    if el.tag == 'include':
        return False
    if b == 'fill':
        return bool(el.kids) or not re.search('Refresh|ScrollView', el.tag)  # an empty refresh or scroll layout holds nothing
    return b == 'container' and not el.kids and el.id and CONTAINER_ID.search(el.id) \
        and ('FrameLayout' in el.tag or re.search('container|fragment', el.id, re.I))


def column_rules(L, full):
    root = L.root
    rt = fqn_of(root.tag)
    kids = [k for k in root.kids if not L.value(k, A + 'translationZ')]
    if len(kids) < 2 or not all(plain_pos(k) for k in root.kids):
        return
    fill = next((k for k in kids if is_fill(k)), None)
    if rt == 'android.widget.LinearLayout' and full and fill is not None:
        if root.get(A + 'orientation') in (None, 'vertical') and fill.get(A + 'layout_weight') is None:
            L.set(fill, A + 'layout_height', '0dp')
            L.set(fill, A + 'layout_weight', '1')
    elif base(rt) == 'container' and (rt == CL or root.tag == CL) and full and fill is not None:
        after = kids[kids.index(fill) + 1:]
        if any(k.get('app:layout_constraintBottom_toBottomOf') for k in root.kids) or not fill.id:
            return
        if len(after) > 6 or any(not k.id for k in after):
            after = []
        L.set(fill, A + 'layout_height', '0dp')
        if L.value(fill, A + 'layout_width') == 'match_parent':
            L.set(fill, A + 'layout_width', 'match_parent')
        chain = [fill] + after
        for i, k in enumerate(chain):
            if k is not fill:
                L.drop(k, 'app:layout_constraintTop_toBottomOf')
                L.drop(k, 'app:layout_constraintTop_toTopOf')
            nxt = chain[i + 1] if i + 1 < len(chain) else None
            L.set(k, 'app:layout_constraintBottom_toTopOf' if nxt else 'app:layout_constraintBottom_toBottomOf',
                  '@+id/' + nxt.id if nxt else 'parent')
    elif root.tag in PILES and not any(k.get(A + 'layout_gravity') for k in root.kids) \
            and not any(k.id in frame_params() for k in root.kids):
        # a column for the piled views (the views behind them stay outside, or take no room inside)
        first, last = kids[0], kids[-1]
        for k in root.kids[root.kids.index(first):root.kids.index(last) + 1]:
            if k not in kids:
                L.set(k, A + 'layout_height', '0dp')
        ind = L.indent(first)
        if full and fill is not None and len(kids) <= 6:
            L.set(fill, A + 'layout_height', '0dp')
            L.set(fill, A + 'layout_weight', '1')
            head = '<LinearLayout\n%s    android:layout_width="match_parent"\n%s    android:layout_height="match_parent"\n' \
                   '%s    android:orientation="vertical">\n' % ((ind,) * 3)
            tail = '\n%s</LinearLayout>' % ind
        elif full:
            head = '<ScrollView\n%s    android:layout_width="match_parent"\n%s    android:layout_height="match_parent"\n' \
                   '%s    android:fillViewport="true">\n%s<LinearLayout\n%s    android:layout_width="match_parent"\n' \
                   '%s    android:layout_height="wrap_content"\n%s    android:orientation="vertical">\n' % ((ind,) * 7)
            tail = '\n%s</LinearLayout>\n%s</ScrollView>' % (ind, ind)
        else:
            head = '<LinearLayout\n%s    android:layout_width="match_parent"\n%s    android:layout_height="wrap_content"\n' \
                   '%s    android:orientation="vertical">\n' % ((ind,) * 3)
            tail = '\n%s</LinearLayout>' % ind
        L.edits.append((first.start, first.start, head + ind))
        L.edits.append((last.end, last.end, tail))


def merge_chain(L):
    """The views of a <merge> with no place at all are stacked as bindgen stacks them (only a ConstraintLayout
    parent reads it; others ignore it)."""
    root = L.root
    if root.tag != 'merge' or len(root.kids) < 2 or any(POS.match(k) for el in root.kids for k in el.attrs):
        return
    if 'xmlns:app' not in root.attrs:
        L.set(root, 'xmlns:app', 'http://schemas.android.com/apk/res-auto')
    prev = None
    for el in root.kids:
        if L.value(el, A + 'translationZ') or el.tag in ('include', 'ViewStub', 'requestFocus'):
            continue
        L.set(el, 'app:layout_constraintStart_toStartOf', 'parent')
        L.set(el, 'app:layout_constraintTop_toBottomOf' if prev else 'app:layout_constraintTop_toTopOf',
              '@id/' + prev if prev else 'parent')
        if el.id:
            prev = el.id


def relayout(path, taps=None):
    L = Layout(path)
    if L.root is None:
        return False
    taps = tapped_ids() if taps is None else taps
    root = L.root
    if root.tag != 'merge' and re.search('dialog|pop', L.name) and root.get(A + 'layout_height') == 'match_parent':
        L.set(root, A + 'layout_height', 'wrap_content')
    full = L.name.startswith(('activity', 'fragment')) and root.get(A + 'layout_height') == 'match_parent'
    for el in iter_all(root):
        if el is not root:
            leaf_rules(L, el, taps)
    column_rules(L, full)
    merge_chain(L)
    if 'xmlns:app' not in root.attrs and any(k.startswith('app:') for el, a, o in L.changes.values() for k in a):
        L.set(root, 'xmlns:app', 'http://schemas.android.com/apk/res-auto')
    out = L.render()
    if out != L.text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(out)
        return True
    return False


def iter_all(el):
    yield el
    for k in el.kids:
        yield from iter_all(k)


def main(argv):
    files = argv or sorted(glob.glob(os.path.join(RES, 'layout*/*.xml')))
    n = 0
    for f in files:
        try:
            if relayout(f):
                n += 1
        except Exception as e:
            print('error: %s: %s' % (f, e), file=sys.stderr)
    print('%d of %d layouts changed' % (n, len(files)))
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
