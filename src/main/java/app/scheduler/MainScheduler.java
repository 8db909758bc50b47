/*
 * Holds one HandlerScheduler posting to the main looper, built when the class initializes.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class MainScheduler {

    public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
