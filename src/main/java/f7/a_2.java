package f7;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Kotlin's Charsets under the obfuscated name that the code reads. */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
