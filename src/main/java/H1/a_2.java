package H1;

/**
 * Outline shape of the whole QR code. b is the default: the plain square of modules.
 */
public final class a_2 {
    public static final a_2 b = new a_2();

    @Override
    public final String toString() {
        return "Default";
    }
}
