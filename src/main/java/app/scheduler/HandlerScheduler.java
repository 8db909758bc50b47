package app.scheduler;

import android.os.Handler;

import B6.k_2;

import q6.e_2;
import q6.f;

public final class HandlerScheduler extends f {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final e_2 a() {
        return new k_2(this.handler);
    }
}
