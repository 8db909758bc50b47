/*
 * Extends ByteArrayOutputStream to return its live internal buffer without the copy that
 * toByteArray makes.
 */
package io.buffer;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {
    /**
     * Only the first size() bytes hold written data. Growth replaces the array, so a held
     * reference goes stale after later writes.
     */
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        Intrinsics.checkNotNullExpressionValue(buffer, "buf");
        return buffer;
    }

    public ExposedByteStream(int size) {
        super(size);
    }
}
