package app.text;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

/**
 * Only UTF_8 is kept. The other charsets are looked up at class load, and the results are
 * discarded.
 */
public abstract class Charsets {
    public static final Charset UTF_8;

    static {

        Charset forName = Charset.forName("UTF-8");
        Intrinsics.f(forName, "forName(...)");
        UTF_8 = forName;
        Intrinsics.f(Charset.forName("UTF-16"), "forName(...)");
        Intrinsics.f(Charset.forName("UTF-16BE"), "forName(...)");
        Intrinsics.f(Charset.forName("UTF-16LE"), "forName(...)");
        Intrinsics.f(Charset.forName("US-ASCII"), "forName(...)");
        Intrinsics.f(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
