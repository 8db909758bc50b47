/*
 * Holds two package name strings in a shared static array.
 */
package app.verify;

public abstract class PackageNames {
    public static final String[] packageNames = new String[]{"com.ko.tools.zhika.huawei", "com.ko.tools.zhika"};
}
