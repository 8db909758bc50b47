/*
 * Once the view exists, a back button is wired to a ClickDispatcher built with code 21 and this
 * fragment, but only if the layout contains that view id.
 */
package fragment;

import app.listener.click.ClickDispatcher;

import app.base.BaseNavFragment;

import android.os.Bundle;
import android.view.View;

import x0.a_2;

public abstract class BaseBindingFragment<T extends a_2> extends BaseNavFragment<T> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View backBtn = view.findViewById(2131296621);
        if (backBtn != null) {
            backBtn.setOnClickListener(new ClickDispatcher(21, this));
        }
    }
}
