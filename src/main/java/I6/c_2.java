package I6;

import kotlin.LazyThreadSafetyMode;

/**
 * Kotlin's LazyThreadSafetyMode under the obfuscated name that the code reads; $VALUES holds one
 * per mode, in the library's order.
 */
public final class c_2 {
    public static final c_2[] $VALUES = values();

    public final LazyThreadSafetyMode mode;

    public c_2(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }

    public static c_2[] values() {
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        c_2[] result = new c_2[modes.length];
        for (int i = 0; i < modes.length; i++) {
            result[i] = new c_2(modes[i]);
        }
        return result;
    }
}
