package Y;

import androidx.emoji2.text.flatbuffer.MetadataList;

import app.view.MetadataTable;

import java.nio.ByteBuffer;

/**
 * emoji2's flatbuffer MetadataList under the obfuscated name that the metadata reader takes: the
 * root table of an emoji font's metadata, at a in d. a(field) gives a field's offset; field 6 is
 * the list of emoji items.
 */
public class b_2 extends MetadataTable {
    public final int a;
    public final ByteBuffer d;

    /** The list that the library read; a root table starts where the buffer's first int points. */
    public b_2(MetadataList list) {
        this(list.getByteBuffer());
    }

    private b_2(ByteBuffer root) {
        super(root.getInt(root.position()) + root.position(), root);
        this.a = position;
        this.d = buffer;
    }

    public int a(int field) {
        return __offset(field);
    }

    /** The index-th emoji item of the list. */
    public P.A_2 b(int index) {
        return new P.A_2(__indirect(__vector(__offset(6)) + index * 4), d);
    }
}
