package P1;

import M1.k_2;
import M1.l_2;

/** The task of a started request: sends it, then hands the body to onSuccess or the error to onFailure. */
public class n_2 implements Runnable {
    public final f request;
    public final k_2 onSuccess;
    public final l_2 onFailure;

    public n_2(f request, k_2 onSuccess, l_2 onFailure) {
        this.request = request;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        byte[] body;
        try {
            body = request.execute();
        } catch (Exception e) {
            onFailure.a(e);
            return;
        }
        onSuccess.a(body);
    }
}
