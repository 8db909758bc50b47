package P1;

import java.util.concurrent.Future;

/**
 * A started request that can be cancelled: the request and the future of its task. It is kept
 * among the request's features under the key d, so asking again gives the same one.
 */
public class a_2 extends f {
    public static final String d = a_2.class.getName();

    public final f request;
    public final Future future;

    public a_2(f request, Future future) {
        super(request.url);
        this.request = request;
        this.future = future;
    }

    public boolean cancel() {
        return future.cancel(true);
    }
}
