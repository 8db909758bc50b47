/*
 * Looks up six standard charsets when the class loads and keeps only UTF-8, in UTF_8.
 * Charset.forName throws for a name that is not supported, and that would make the class fail to
 * initialize.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset UTF_8;

    static {

        Charset forName = Charset.forName("UTF-8");
        // The Kotlin check throws if the lookup returns null, so UTF_8 is never null.
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        UTF_8 = forName;
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16BE"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16LE"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("US-ASCII"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
