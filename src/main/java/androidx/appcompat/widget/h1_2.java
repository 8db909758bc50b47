package androidx.appcompat.widget;

/** AndroidX's Toolbar.OnMenuItemClickListener under the obfuscated name that the code implements. */
public interface h1_2 extends Toolbar.OnMenuItemClickListener {
}
