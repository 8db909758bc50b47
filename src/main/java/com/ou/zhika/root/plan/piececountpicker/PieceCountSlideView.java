/*
 * A slide-in panel for picking a count. It inflates its own layout and limits its NumberPicker to
 * 0–500. It wires the picker to a DayOfHolder, the icon button to a ClickAction and the plain
 * button to a ClickDispatcher, each given this view. bindData then loads a count, a label and a
 * p_2 handler, and the count and handler are kept in fields with getters and setters. The repeat
 * flag is read only by bindData, so setRepeat has to be called before bindData for the icon
 * button's selected state to match.
 */
package com.ou.zhika.root.plan.piececountpicker;

import app.listener.click.ClickDispatcher;
import app.dictation.ClickAction;
import app.support.MultiPurposeHolder;
import app.work.DayOfHolder;

import V6.p_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ou.android.customui.button.IconTextButton;

import it.sephiroth.android.library.numberpicker.NumberPicker;

public final class PieceCountSlideView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set once in the constructor; holds the root, the button, the icon button, the picker and a
     * label text view.
     */
    public final MultiPurposeHolder binding;

    /**
     * Stored as given, so it can be negative even though the picker never shows less than 0.
     */
    public int count;

    /**
     * Only copied into the icon button's selected state, and only by bindData.
     */
    public boolean repeat;

    public p_2 pickerHandler;

    public PieceCountSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflated without attaching to this view, then added explicitly as its child.
        View context2 = LayoutInflater.from(this.getContext()).inflate(2131493110, this, false);
        this.addView(context2);
        // Tracks which ID is being looked up so the exception names the first missing view;
        // several of these views are checked for presence only and not kept.
        int modelField = 2131296486;
        Button bindingObject = (Button) ViewBindings.findChildViewById(context2, 2131296486);
        if (bindingObject != null) {
            modelField = 2131296591;
            IconTextButton modelProvider = (IconTextButton) ViewBindings.findChildViewById(context2, 2131296591);
            if (modelProvider != null) {
                modelField = 2131296662;
                RelativeLayout modelInstance = (RelativeLayout) ViewBindings.findChildViewById(context2, 2131296662);
                if (modelInstance != null) {
                    modelField = 2131296760;
                    RelativeLayout bindingClass = (RelativeLayout) ViewBindings.findChildViewById(context2, 2131296760);
                    if (bindingClass != null) {
                        modelField = 2131296928;
                        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(context2, 2131296928);
                        if (container != null) {
                            modelField = 2131297010;
                            NumberPicker modelProviderObject = (NumberPicker) ViewBindings.findChildViewById(context2, 2131297010);
                            if (modelProviderObject != null) {
                                LinearLayout instanceType = (LinearLayout) context2;
                                modelField = 2131297437;
                                if ((TextView) ViewBindings.findChildViewById(context2, 2131297437) != null) {
                                    modelField = 2131297460;
                                    TextView modelProviderName = (TextView) ViewBindings.findChildViewById(context2, 2131297460);
                                    if (modelProviderName != null) {
                                        modelField = 2131297464;
                                        TextView modelClassName = (TextView) ViewBindings.findChildViewById(context2, 2131297464);
                                        if (modelClassName != null) {
                                            MultiPurposeHolder bindingInstance = new MultiPurposeHolder(instanceType, bindingObject, modelProvider, modelProviderObject, modelProviderName, 3);
                                            this.binding = bindingInstance;
                                            // Limits the picker to 0 through 500.
                                            modelProviderObject.setMinValue(0);
                                            modelProviderObject.setMaxValue(500);
                                            DayOfHolder actionListener = new DayOfHolder(15, this);
                                            modelProviderObject.setNumberPickerChangeListener(actionListener);
                                            MultiPurposeHolder bindingCycle = this.binding;
                                            IconTextButton bind;

                                            // binding was assigned just above, so this check never
                                            // throws here.
                                            if (bindingCycle == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            }

                                            // The click action is given both this view and the
                                            // binding.
                                            ClickAction action = new ClickAction(this, 2, bindingCycle);
                                            bind = (IconTextButton) bindingCycle.slideView;
                                            bind.setOnClickListener(action);

                                            bindingCycle = this.binding;
                                            if (bindingCycle == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            }

                                            ClickDispatcher listener = new ClickDispatcher(4, this);
                                            Button handler = (Button) bindingCycle.anchor;
                                            handler.setOnClickListener(listener);

                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String info = context2.getResources().getResourceName(modelField);
        throw new NullPointerException("Missing required view with ID: ".concat(info));
    }

    /**
     * Stores the raw count, sets the label text, keeps the handler, moves the picker and applies
     * the repeat flag. Negative counts are clamped for the picker only: -3 stays -3 in count but
     * the picker shows 0.
     */
    public final void bindData(int pdfIdentifier, String documentHolder, p_2 pickerHandler) {
        this.count = pdfIdentifier;

        MultiPurposeHolder prevHandler = this.binding;

        if (prevHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TextView) prevHandler.drawable).setText(documentHolder);
        this.pickerHandler = pickerHandler;

        int progress = Math.max(0, pdfIdentifier);
        ((NumberPicker) prevHandler.bounds).setProgress(progress);

        ((IconTextButton) prevHandler.slideView).setSelected(this.repeat);
    }

    /**
     * Returns the stored field written by setCount and bindData; it is not read back from the
     * picker here.
     */
    public final int getCount() {
        return this.count;
    }

    public final void setCount(int model) {
        this.count = model;
    }

    /**
     * Returns the handler last given to bindData or setPickerHander.
     */
    public final p_2 getPickerHander() {
        return this.pickerHandler;
    }

    public final void setPickerHander(p_2 pickerHander) {
        this.pickerHandler = pickerHander;
    }

    /**
     * Takes effect on the icon button only at the next bindData call.
     */
    public final void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    /**
     * The constructor used when inflating from XML; it delegates with defStyleAttr 0, so all setup
     * happens in the three-argument constructor.
     */
    public PieceCountSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

}
