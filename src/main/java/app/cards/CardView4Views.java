/*
 * A Task that returns views from the card's binding, with kind choosing which four-view group or
 * single view. Kinds 0 to 4 build a four-element array of layouts, labels, buttons, favorite
 * buttons or plain buttons and pass it through CollectionUtils.toList in listed order; any other
 * kind returns viewFive as a Button. Several fields are cast to the element type, so the call
 * works only while those views are of that type at runtime, else a ClassCastException is thrown. A
 * null binding makes invoke throw Kotlin's UninitializedPropertyAccessException naming "binding".
 */
package app.cards;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import task.Task;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.DetailBinding;

import com.ou.android.customui.button.FavIconButton;
import com.ou.zhika.root.make.cards.cards234.CardView4;

// Supplies one group of the card's views; kind selects which group.
public final class CardView4Views implements Task {
    /**
     * 0 to 4 pick a four-view group; any other value picks viewFive alone.
     */
    public final int kind;
    public final CardView4 view;

    public CardView4Views(CardView4 view, int kind) {
       this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The binding is read per call, so it must be assigned by the time invoke runs, not at
        // construction.
        CardView4 card = this.view;
        switch(this.kind) {
            case 0: {
                DetailBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Not reached, since the helper throws; it only ends the branch.
                    throw null;
                }
                // iconButton is cast to RelativeLayout here, so it must be one at runtime for this
                // case to succeed.
                RelativeLayout[] layouts = {(RelativeLayout)binding.frame, (RelativeLayout)binding.iconButton, (RelativeLayout)binding.groupOne, (RelativeLayout)binding.groupTwo};
                return CollectionUtils.toList(layouts);
            }
            case 1: {
                DetailBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView[] textViews = {binding.labelOne, binding.labelTwo, binding.labelThree, binding.labelFour};
                return CollectionUtils.toList(textViews);
            }
            case 2: {
                DetailBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button[] buttons = {(Button)binding.viewOne, (Button)binding.viewTwo, (Button)binding.viewThree, (Button)binding.viewFour};
                return CollectionUtils.toList(buttons);
            }
            case 3: {
                DetailBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // scroll and labelFive are cast to FavIconButton, so those views must be of that
                // type for kind 3.
                FavIconButton[] favButtons = {(FavIconButton)binding.rowOne, (FavIconButton)binding.rowTwo, (FavIconButton)binding.scroll, (FavIconButton)binding.labelFive};
                return CollectionUtils.toList(favButtons);
            }
            case 4: {
                DetailBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // No casts here; kind 4 uses the button fields as they are typed.
                Button[] buttons = {binding.buttonOne, binding.buttonTwo, binding.buttonThree, binding.buttonFour};
                return CollectionUtils.toList(buttons);
            }
            default: {
                // A set binding returns viewFive at once; a null one falls through to the throw.
                DetailBinding binding = card.binding;
                if(binding != null) {
                    return (Button)binding.viewFive;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
