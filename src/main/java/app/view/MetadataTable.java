package app.view;

import androidx.emoji2.text.flatbuffer.Table;

import java.nio.ByteBuffer;

/**
 * A table of emoji2's flatbuffer metadata (the emoji font's list and its items): the table starts
 * at position in buffer; offset(field) gives a field's offset in it, 0 when the table lacks it.
 */
public class MetadataTable extends Table {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataTable(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        this.position = position;
        __reset(position, buffer);
    }

    public int offset(int field) {
        return __offset(field);
    }
}
