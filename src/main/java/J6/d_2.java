package J6;

/** Kotlin's AbstractList under the obfuscated name that the code extends; a() is its size. */
public abstract class d_2 extends kotlin.collections.AbstractList {
    protected d_2(int unused) {
        super();
    }

    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
