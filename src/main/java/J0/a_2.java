package J0;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import B0.j_2;

/** WorkManager's SystemForegroundDispatcher under the obfuscated name: b is the start intent. */
public final class a_2 {
    public static Intent b(Context context, String workSpecId, j_2 foregroundInfo) {
        return SystemForegroundDispatcher.createStartForegroundIntent(context, workSpecId, foregroundInfo.a);
    }
}
