#!/usr/bin/env python3
"""Writes src/main/java/com/talronex/DataBinderMapperImpl.java: each layout whose binding
implementation is in the build (not named in build/excluded.txt) maps to that implementation.
Run it after a binding enters or leaves the build."""
import os, re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
PKGS = ['com/talronex/databinding', 'address/selector/binding']
excluded = {l.strip() for l in open(os.path.join(ROOT, 'build/excluded.txt')) if l.strip()}
BR_FILE = os.path.join(SRC, 'com/talronex/BR.java')

classes = {}
for PKG, f in sorted((p, f) for p in PKGS for f in os.listdir(os.path.join(SRC, p))):
    rel = f'{PKG}/{f}'
    if not f.endswith('.java') or rel in excluded:
        continue
    s = open(os.path.join(SRC, rel), encoding='utf-8').read()
    m = re.search(r'public\s+(abstract\s+)?class\s+(\w+)\s+extends\s+([\w.]+)', s)
    if m:
        layout = re.search(r'R\.layout\.(\w+)', s)
        classes[m.group(2)] = (bool(m.group(1)), m.group(3).split('.')[-1], layout and layout.group(1), PKG.replace('/', '.'))

entries = []
for name, (abstract, parent, _, pkg) in sorted(classes.items()):
    if abstract or parent not in classes:
        continue
    layout = classes[parent][2]
    if layout:
        entries.append((layout, f'{pkg}.{name}'))
entries.sort()

br = re.findall(r'int (\w+) = (\d+);', open(BR_FILE, encoding='utf-8').read())
out = ['package com.talronex;', '',
       'import android.util.SparseArray;', 'import android.view.View;', '',
       'import androidx.databinding.DataBinderMapper;', 'import androidx.databinding.DataBindingComponent;',
       'import androidx.databinding.ViewDataBinding;', '',
       'import java.util.HashMap;', 'import java.util.Map;', '',
       '/**', ' * Maps each layout to its binding implementation. Written by build/gen_mapper.py.', ' */',
       'public class DataBinderMapperImpl extends DataBinderMapper {', '',
       '    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();',
       '    private static final SparseArray<String> BR_NAMES = new SparseArray<>();', '',
       '    static {']
for layout, _ in entries:
    out.append(f'        LAYOUT_IDS.put("layout/{layout}_0", R.layout.{layout});')
for n, v in br:
    out.append(f'        BR_NAMES.put({v}, "{n}");')
out += ['    }', '',
        '    @Override',
        '    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {',
        '        Object tag = view.getTag();',
        '        if (tag == null) {',
        '            throw new RuntimeException("view must have a tag");',
        '        }',
        '        switch (layoutId) {']
for layout, impl in entries:
    out += [f'            case R.layout.{layout}:',
            f'                if ("layout/{layout}_0".equals(tag)) {{',
            f'                    return new {impl}(component, view);',
            '                }',
            f'                throw new IllegalArgumentException("The tag for {layout} is invalid. Received: " + tag);']
out += ['        }', '        return null;', '    }', '',
        '    @Override',
        '    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {',
        '        return null;', '    }', '',
        '    @Override',
        '    public int getLayoutId(String tag) {',
        '        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);',
        '        return id == null ? 0 : id;', '    }', '',
        '    @Override',
        '    public String convertBrIdToString(int localId) {',
        '        return BR_NAMES.get(localId);', '    }', '}', '']
open(os.path.join(SRC, 'com/talronex/DataBinderMapperImpl.java'), 'w', encoding='utf-8').write('\n'.join(out))
print(f'{len(entries)} layouts mapped')
