package C0;

import app.core2.AppCompatUtils;

/** WorkManager's implementation under the obfuscated name that AppCompatUtils.enqueue casts to: work runs on m. */
public abstract class n_2 extends AppCompatUtils {
    public final TaskQueue m = new TaskQueue();
}
