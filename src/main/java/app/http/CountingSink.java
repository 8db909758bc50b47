package app.http;

import u7.i_2;
import u7.r_2;

public final class CountingSink extends i_2 {
    public long bytesWritten;

    @Override
    public final void write(u7.e_2 source, long byteCount) {
        super.write(source, byteCount);
        this.bytesWritten += byteCount;
    }

    public CountingSink(r_2 delegate) {
        super(delegate);
    }
}
