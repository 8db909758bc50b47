"""Reads 'type/name id' lines (android.R resources missing from Debian's framework-res.apk) and
writes values.xml and public.xml declaring them with those ids, for the second included package."""
import sys

out = sys.argv[1]
forms = {
    'attr': '<attr name="{n}" format="reference|string|integer|boolean|color|float|dimension|fraction|enum|flags"/>',
    'id': '<item type="id" name="{n}"/>', 'bool': '<bool name="{n}">false</bool>',
    'color': '<color name="{n}">#000000</color>', 'dimen': '<dimen name="{n}">0dp</dimen>',
    'string': '<string name="{n}"></string>', 'drawable': '<drawable name="{n}">#00000000</drawable>',
    'array': '<array name="{n}"></array>',
}
vals, pubs = [], []
for line in sys.stdin:
    if not line.strip():
        continue
    kind_name, value = line.split()
    kind, name = kind_name.split('/')
    vals.append(forms[kind].format(n=name))
    pubs.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(value) & 0xffffffff))
head = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
open(out + '/values.xml', 'w').write(head + '\n'.join(vals) + '\n</resources>\n')
open(out + '/public.xml', 'w').write(head + '\n'.join(pubs) + '\n</resources>\n')
