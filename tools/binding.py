#!/usr/bin/env python3
"""Writes a view binding class for a layout of src/main/res/layout, in the style of app/databinding,
as the Android build would generate it: one field for each view with an android:id, named in
camelCase, typed by its tag; inflate and bind; bind names the missing view's id.
Usage: tools/binding.py LAYOUT FULL.CLASS.NAME [DESCRIPTION]
  e.g. tools/binding.py item_goods app.databinding.ItemGoodsBinding "one goods row"
The class goes to src/main/java/<package path>/<Name>.java (an existing file is replaced)."""
import os, re, sys, textwrap
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
WIDGETS_IN_VIEW = {'View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'}


def camel(s):
    parts = s.split('_')
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])


def java_type(tag):
    if '.' in tag:
        return tag
    if tag in WIDGETS_IN_VIEW:
        return 'android.view.' + tag
    if tag == 'WebView':
        return 'android.webkit.WebView'
    return 'android.widget.' + tag


def main():
    layout, fq = sys.argv[1], sys.argv[2]
    desc = sys.argv[3] if len(sys.argv) > 3 else 'the views of the %s layout' % layout
    base = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
    root = ET.parse(os.path.join(base, 'src/main/res/layout', layout + '.xml')).getroot()
    pkg, name = fq.rsplit('.', 1)
    views = []  # (field, id, type) in document order, the root first when it has an id
    for el in root.iter():
        vid = el.get(A + 'id', '')
        m = re.match(r'@\+?id/(\w+)$', vid)
        if m and el.tag not in ('include', 'merge', 'requestFocus'):
            views.append((camel(m.group(1)), m.group(1), java_type(el.tag), el is root))
    root_type = java_type(root.tag)
    imports = {'android.view.LayoutInflater', 'android.view.View', 'android.view.ViewGroup',
               'androidx.annotation.NonNull', 'androidx.annotation.Nullable',
               'androidx.viewbinding.ViewBinding', 'com.android.solove.yuncang.R', root_type}
    if any(not r for _, _, _, r in views):
        imports.add('androidx.viewbinding.ViewBindings')
    imports |= {t for _, _, t, _ in views}
    short = lambda t: t.rsplit('.', 1)[-1]
    groups = [sorted(i for i in imports if i.startswith(p)) for p in ('android.', 'androidx.')]
    rest = sorted(i for i in imports if not i.startswith(('android.', 'androidx.')))
    out = ['package %s;' % pkg, '']
    for g in groups + [rest]:
        if g:
            out += ['import %s;' % i for i in g] + ['']
    out += ['/**'] + [' * ' + l for l in textwrap.wrap('Holds %s. bind fills every field or throws.' % desc, 96)] + [' */',
            'public final class %s implements ViewBinding {' % name,
            '  @NonNull', '  public final %s rootView;' % short(root_type), '']
    for f, _, t, _ in views:
        out += ['  @NonNull', '  public final %s %s;' % (short(t), f), '']
    params = ['@NonNull %s rootView' % short(root_type)] + ['@NonNull %s %s' % (short(t), f) for f, _, t, _ in views]
    out += ['  public %s(%s) {' % (name, ', '.join(params)), '    this.rootView = rootView;']
    out += ['    this.%s = %s;' % (f, f) for f, _, _, _ in views]
    out += ['  }', '', '  @Override', '  @NonNull', '  public %s getRoot() {' % short(root_type),
            '    return rootView;', '  }', '',
            '  @NonNull', '  public static %s inflate(@NonNull LayoutInflater inflater) {' % name,
            '    return inflate(inflater, null, false);', '  }', '',
            '  @NonNull',
            '  public static %s inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,' % name,
            '      boolean attachToParent) {',
            '    View root = inflater.inflate(R.layout.%s, parent, false);' % layout,
            '    if (attachToParent) {', '      parent.addView(root);', '    }',
            '    return bind(root);', '  }', '',
            '  @NonNull', '  public static %s bind(@NonNull View rootView) {' % name]
    args = ['(%s) rootView' % short(root_type)]
    children = [v for v in views if not v[3]]
    if children:
        out += ['    // A missing view breaks out with its id, which the error below names.',
                '    int id;', '    missingId: {']
        for f, i, t, _ in children:
            out += ['      id = R.id.%s;' % i,
                    '      %s %s = ViewBindings.findChildViewById(rootView, id);' % (short(t), f),
                    '      if (%s == null) {' % f, '        break missingId;', '      }', '']
    for f, _, t, r in views:
        args.append('(%s) rootView' % short(t) if r else f)
    ind = '      ' if children else '    '
    out.append('%sreturn new %s(%s);' % (ind, name, ', '.join(args)))
    if children:
        out += ['    }', '    String missingId = rootView.getResources().getResourceName(id);',
                '    throw new NullPointerException("Missing required view with ID: ".concat(missingId));']
    out += ['  }', '}', '']
    path = os.path.join(base, 'src/main/java', *pkg.split('.'), name + '.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(out))
    print(os.path.relpath(path, base))


main()
