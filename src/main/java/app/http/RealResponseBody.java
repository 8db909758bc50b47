package app.http;

import k7.N_2;
import k7.x_2;

import u7.o_2;

public final class RealResponseBody extends N_2 {
    public final String contentTypeName;
    public final long length;
    public final o_2 source;

    public RealResponseBody(String contentTypeName, long length, o_2 source) {
        this.contentTypeName = contentTypeName;
        this.length = length;
        this.source = source;
    }

    @Override
    public final long a() {
        return this.length;
    }

    @Override
    public final x_2 b() {
        String str = this.contentTypeName;
        if (str != null) {
            try {
                return x_2.a(str);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    @Override
    public final u7.g_2 d() {
        return this.source;
    }
}
