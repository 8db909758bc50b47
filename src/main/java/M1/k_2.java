package M1;

import P1.f;

/** A request's success step: turns the body into a value and passes it on, or the error if that fails. */
public class k_2 {
    public final f request;
    public final h_2 deserializer;
    public final i_2 success;
    public final i_2 failure;
    public final int kind;

    public k_2(f request, h_2 deserializer, i_2 success, i_2 failure, int kind) {
        this.request = request;
        this.deserializer = deserializer;
        this.success = success;
        this.failure = failure;
        this.kind = kind;
    }

    public void a(byte[] body) {
        Object value;
        try {
            value = deserializer.a(body);
        } catch (Exception e) {
            failure.a(request, body, e);
            return;
        }
        success.a(request, body, value);
    }
}
