// Stand-in for the QQ open SDK's SLog (library not served by any registry): writes to
// android.util.Log.
package com.tencent.open.log;

import android.util.Log;

public final class SLog {
    private SLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
