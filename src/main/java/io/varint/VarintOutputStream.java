/*
 * Data output stream that adds varint writing of ints.
 */
package io.varint;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An output stream that writes bytes using varint encoding.
 */

public final class VarintOutputStream extends DataOutputStream{

    public final void writeVarint(int n) throws IOException {
        // Writes seven bits per byte, lowest group first, with 0x80 on every byte but the last.
        // 300 becomes 0xAC 0x02, and negatives take five bytes because >>> shifts in zeros.
        if ((n & 0xFFFFFF80) == 0) {
            writeByte(n);
        }
        else {
            writeByte((n & 0x7F) | 0x80);
            writeVarint(n >>> 7);
        }
    }

    public VarintOutputStream(OutputStream out) {
        super(out);
    }
}
