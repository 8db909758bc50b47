/*
 * Checks the varint encoder: each byte carries seven bits of the value, lowest group first, with
 * the high bit set on every byte but the last. encode writes one value into a byte stream and
 * keeps only the bytes written.
 */
package io.varint;

import static org.junit.Assert.assertArrayEquals;

import io.buffer.ExposedByteStream;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class VarintOutputStreamTest {
    private static byte[] encode(int n) throws IOException {
        ExposedByteStream sink = new ExposedByteStream(16);
        new VarintOutputStream(sink).writeVarint(n);
        return Arrays.copyOf(sink.getBuffer(), sink.size());
    }

    @Test
    public void writesSevenBitsPerByteLowFirstWithContinuationBit() throws IOException {
        assertArrayEquals(new byte[]{0x7F}, encode(127));
        // 300 is binary 100101100: its low seven bits are 44 (0x2C), which with the continuation
        // bit becomes 0xAC, and the remaining 300 >> 7 = 2 gives 0x02.
        assertArrayEquals(new byte[]{(byte) 0xAC, 0x02}, encode(300));
    }

    @Test
    public void negativeValuesTakeFiveBytesAsUnsigned() throws IOException {
        // -1 is encoded by its 32-bit unsigned pattern: four 0xFF bytes carry 28 bits, and the
        // last byte holds the top four bits, 0x0F.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x0F}, encode(-1));
    }
}
