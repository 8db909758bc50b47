package androidx.lifecycle;

/** AndroidX's ViewModel under the obfuscated name that the view model factories return. */
public abstract class L_2 extends ViewModel {
}
