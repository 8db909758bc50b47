/*
 * Prints each result text to a target chosen at construction: with type 0 the target is used as a
 * PrintStream, and with any other type as a PrintWriter. The target must match its type, or the
 * cast throws ClassCastException.
 */
package app.util6;

import java.io.PrintStream;
import java.io.PrintWriter;

import app.ui.util.AppUtils;

public final class LogSink extends AppUtils {
    /**
     * 0 selects PrintStream output; every other value selects PrintWriter.
     */
    public final int type;
    public final Object target;

    public LogSink(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResultText(final String text) {
        switch (type) {

            case 0: {
                PrintStream printStream;
                printStream = (PrintStream) target;
                printStream.println(text);
                break;
            }
            default: {

                PrintWriter printWriter;
                printWriter = (PrintWriter) target;
                printWriter.println(text);
            }
        }
    }

    /** A sink only takes result text; it observes nothing. */
    @Override
    public final void dispatchObserver(org.reactivestreams.Subscriber<Object> subscriber) {
    }

    /** A sink only takes result text; it draws no slide. */
    @Override
    public final void onSlide(com.google.android.material.shape.ShapePath slide, float x0, float y0) {
    }
}
