package B0;

import androidx.work.ForegroundInfo;

/**
 * WorkManager's ForegroundInfo under the obfuscated name. The library's class is final, so this
 * holds it in a.
 */
public final class j_2 {
    public final ForegroundInfo a;

    public j_2(ForegroundInfo a) {
        this.a = a;
    }
}
