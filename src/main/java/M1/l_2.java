package M1;

import P1.f;

/** A request's failure step: passes the error on with no body. */
public class l_2 {
    public final f request;
    public final i_2 failure;
    public final int kind;

    public l_2(f request, i_2 failure, int kind) {
        this.request = request;
        this.failure = failure;
        this.kind = kind;
    }

    public void a(Throwable error) {
        failure.a(request, null, error);
    }
}
