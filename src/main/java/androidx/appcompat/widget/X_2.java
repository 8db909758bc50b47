package androidx.appcompat.widget;

import app.adapter2.OnItemClickListener;

/** The app's list item click listener under the obfuscated name that the code implements. */
public interface X_2 extends OnItemClickListener {
}
