package P1;

import kotlin.jvm.functions.Function2;

/**
 * A GET request of the stand-in HTTP client (see f) that is started with a result handler: a is
 * the request itself, b the response step attached to it, j() adds a step and n() sends the
 * request on the shared executor and hands the handler (body, null) or (null, error message).
 */
public final class i_2 extends f {
    public final i_2 a = this;
    public h_2 b;

    public i_2(String url) {
        super(url);
    }

    public i_2 j(Object step) {
        return this;
    }

    public i_2 n(final Function2 handler) {
        d().k.execute(new Runnable() {
            @Override
            public void run() {
                byte[] body;
                try {
                    body = execute();
                } catch (Exception e) {
                    handler.invoke(null, String.valueOf(e.getMessage()));
                    return;
                }
                handler.invoke(body, null);
            }
        });
        return this;
    }
}
