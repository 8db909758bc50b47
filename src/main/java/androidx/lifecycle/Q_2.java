package androidx.lifecycle;

/** The lifecycle library's ViewModelStoreOwner under the obfuscated name the copied code uses. */
public interface Q_2 extends ViewModelStoreOwner {
}
