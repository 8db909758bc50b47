/*
 * Base navigation fragment that, once its view exists, attaches a click dispatcher to the search
 * entry view when the layout has one.
 */
package ui.base;

import app.base.BaseNavFragment;
import app.listener.click.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import com.ou.zhika.R;

import x0.a_2;

public abstract class BaseFragment<T extends a_2> extends BaseNavFragment<T> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View v = view.findViewById(R.id.lb_search);
        // Layouts without lb_search are accepted; only the listener setup is skipped.
        if (v != null) {
            v.setOnClickListener(new ClickDispatcher(10, this));
        }
    }
}
