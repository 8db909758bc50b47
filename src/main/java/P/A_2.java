package P;

import app.view.MetadataTable;

import java.nio.ByteBuffer;

/**
 * emoji2's flatbuffer MetadataItem under the obfuscated name that the metadata reader uses: one
 * emoji's table, at a in d. a(field) gives a field's offset (4 the id, 16 the codepoints).
 */
public class A_2 extends MetadataTable {
    public final int a;
    public final ByteBuffer d;

    public A_2(int position, ByteBuffer buffer) {
        super(position, buffer);
        this.a = position;
        this.d = buffer;
    }

    public int a(int field) {
        return __offset(field);
    }

    /** The index-th codepoint of the emoji (field 16), 0 when the table has none. */
    public int b(int index) {
        int offset = __offset(16);
        return offset != 0 ? d.getInt(__vector(offset) + index * 4) : 0;
    }
}
