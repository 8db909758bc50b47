package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

/** An AppCompat view under the obfuscated name whose task clears l and refreshes its drawable state. */
public abstract class r0_2 extends View {
    public Object l;

    public r0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
