package com.umeng.commonsdk;

/** String helpers under the invented name that the code calls: a resource string and a three-part concatenation. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String getString(int resId) {
        return app.util4.AppUtils.getString(resId);
    }
}
