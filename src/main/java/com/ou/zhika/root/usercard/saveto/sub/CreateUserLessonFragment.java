/*
 * Screen in the save-to flow for creating a lesson. onCreateView copies the text and the chosen
 * unit's id and name from the arguments into fields before the base class builds the view.
 * onViewCreated then wires the two buttons to click objects that hold this fragment. createBinding
 * checks that the layout has every required child and wraps the root. The methods at the end
 * expose the saving flag and the text, and let callers close the host.
 */
package com.ou.zhika.root.usercard.saveto.sub;

import app.work.DayOfHolder;

import app.listener.click.ClickDispatcher;

import app.dictation.ClickAction;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.zhika.R;

import androidx.viewbinding.ViewBindings;

import ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

public final class CreateUserLessonFragment extends BaseFragment<DayOfHolder> {
    /**
     * Each of these stays null when its argument is missing or has another type.
     */
    public String text;
    public String unitName;
    public Integer unitId;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final Object obj;
        // Each argument is read with Bundle.get and kept only if it has the expected type. For
        // example, a KEY_UNIT_ID stored as a Long or a String becomes null instead of causing a
        // ClassCastException.
        final Bundle g = getArguments();
        if (g != null) {
            obj = g.get("KEY_TEXT");
        } else {
            obj = null;
        }
        Object o = (obj instanceof String) ? obj : null;
        this.text = (String) o;
        final Bundle g2 = getArguments();
        if (g2 != null) {
            o = g2.get("KEY_UNIT_ID");
        }
        else {
            o = null;
        }
        o = ((o instanceof Integer) ? o : null);
        this.unitId = (Integer) o;
        final Bundle g3 = getArguments();
        if (g3 != null) {
            o = g3.get("KEY_UNIT_NAME");
        }
        else {
            o = null;
        }
        o = ((o instanceof String) ? o : null);
        this.unitName = (String) o;
        // The base class builds the view only after all three fields are set.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // These lookups go through the view, not the binding, so the IDs must exist in
        // activity_create_user_lesson.
        final Button button = view.findViewById(R.id.button1);
        final Button button2 = view.findViewById(R.id.button2);
        final EditText editText = view.findViewById(R.id.editText);
        // button1 gets a ClickDispatcher built with this fragment. button2 gets a ClickAction that
        // is also handed the EditText.
        button.setOnClickListener(new ClickDispatcher(12, this));
        ((Button)button2).setOnClickListener(new ClickAction(this, 10, editText));
    }

    @Override
    public final ViewBinding createBinding() {
        // n always holds the ID being looked up, so a failed check throws with that view's
        // resource name. Only the root LinearLayout is kept, wrapped in a DayOfHolder, and the
        // other children are checked only for presence.
        final View inflate = getLayoutInflater().inflate(R.layout.activity_create_user_lesson, null, false);
        int n = R.id.button2;
        final Button button = (Button) ViewBindings.findChildViewById(inflate, n);
        if (button != null) {
            n = R.id.button1;
            final Button button2 = (Button) ViewBindings.findChildViewById(inflate, n);
            if (button2 != null) {
                n = R.id.unitLayout;
                final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, n);
                if (relativeLayout != null) {
                    n = R.id.lessonLayout;
                    final RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, n);
                    if (relativeLayout2 != null) {
                        n = R.id.textView2;
                        final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, n);
                        if (textView != null) {
                            n = R.id.editText;
                            final EditText editText = (EditText) ViewBindings.findChildViewById(inflate, n);
                            if (editText != null) {
                                return new DayOfHolder(18, (LinearLayout) inflate);
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The names the save action reads the fragment's state under.

    /** hostReady: set while a save is in progress. */
    public boolean isSaving() {
        return hostReady;
    }

    /** text */
    public String getTexts() {
        return text;
    }

    /** finishHost */
    public void finishSave() {
        finishHost();
    }
}
