/*
 * Forwards each write to the wrapped sink and then adds its byte count to bytesWritten, so a write
 * that throws is not counted.
 */
package app.http;

import okio.ForwardingSink;
import okio.Sink;

public final class CountingSink extends ForwardingSink {
    public long bytesWritten;

    @Override
    public final void write(okio.Buffer source, long byteCount) throws java.io.IOException {
        super.write(source, byteCount);
        this.bytesWritten += byteCount;
    }

    public CountingSink(Sink delegate) {
        super(delegate);
    }
}
