package G7;

import android.database.ContentObserver;
import android.os.Handler;

/** Watches the identifier provider and has the client (b) read the identifier of type a again. */
public final class b_2 extends ContentObserver {
    public int a;
    public a_2 b;

    public b_2(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        if (b != null) {
            b.d(a);
        }
    }
}
