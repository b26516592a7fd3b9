#!/usr/bin/env python3
"""Points a jar's references to support-library classes at their AndroidX names, in place.

Some AARs on Maven Central (the smart refresh layout's among them) are built against the old
support library and leave the renaming to the Android build's Jetifier, which this build does not
have. This rewrites the class files' constant pools: each name of the table below, as an internal
name or inside a descriptor (nested classes included), becomes its AndroidX name. Jars without
such references are left untouched. Usage: jetify.py JAR
"""
import re
import struct
import sys
import zipfile

PREFIXES = {
    'android/support/annotation/': 'androidx/annotation/',
}
CLASSES = {
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
NAME = re.compile(r'android/support/[\w/]+')


def rename(match):
    name = match.group(0)
    if name in CLASSES:
        return CLASSES[name]
    for old, new in PREFIXES.items():
        if name.startswith(old):
            return new + name[len(old):]
    return name


def jetify_class(data):
    """The class file with its constant pool's UTF-8 entries renamed."""
    count = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:  # UTF-8
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            raw = data[pos + 3:pos + 3 + length]
            text = raw.decode('utf-8', 'surrogatepass') if b'android/support/' in raw else None
            if text is not None:
                raw = NAME.sub(rename, text).encode('utf-8', 'surrogatepass')
            out.append(bytes([1]) + struct.pack('>H', len(raw)) + raw)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5,
                    15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):  # long and double take two entries
                index += 1
        index += 1
    out.append(data[pos:])
    return b''.join(out)


def main(jar):
    with zipfile.ZipFile(jar) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    changed = False
    for i, (info, data) in enumerate(entries):
        if info.filename.endswith('.class') and b'android/support/' in data:
            new = jetify_class(data)
            if new != data:
                entries[i] = (info, new)
                changed = True
    if changed:
        with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as z:
            for info, data in entries:
                z.writestr(info, data)


if __name__ == '__main__':
    for path in sys.argv[1:]:
        main(path)
