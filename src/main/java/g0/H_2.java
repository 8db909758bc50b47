package g0;

import androidx.navigation.NavType;

/** AndroidX Navigation's built-in NavType values under the obfuscated names that the code reads (the type itself stays NavType). */
public final class H_2 {
    public static final NavType<?> b = NavType.IntType;
    public static final NavType<?> d = NavType.IntArrayType;
    public static final NavType<?> e = NavType.LongType;
    public static final NavType<?> f = NavType.LongArrayType;
    public static final NavType<?> g = NavType.FloatType;
    public static final NavType<?> h = NavType.FloatArrayType;
    public static final NavType<?> i = NavType.BoolType;
    public static final NavType<?> j = NavType.BoolArrayType;
    public static final NavType<?> k = NavType.StringType;
    public static final NavType<?> l = NavType.StringArrayType;

    private H_2() {
    }
}
