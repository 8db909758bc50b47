package K1;

import P1.i_2;

/**
 * The HTTP client's entry object under its obfuscated name (that client is not served; see P1.f):
 * b is the shared instance, a its request manager, and b(url) makes a GET request.
 */
public final class a_2 {
    public static final a_2 b = new a_2();

    public final a_2 a = this;

    public i_2 b(String url) {
        return new i_2(url);
    }
}
