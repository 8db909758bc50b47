/*
 * DataInputStream wrapper that adds no methods or behaviour of its own.
 */
package io.varint;

import java.io.DataInputStream;
import java.io.InputStream;

public final class PlainDataInputStream extends DataInputStream {

    public PlainDataInputStream(InputStream s) {
        super(s);
    }


}
