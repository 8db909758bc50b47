/*
 * A Task that picks views out of the card's binding on each invoke call, with kind choosing the
 * group. Kinds 0 to 4 return three-element groups of layouts, labels, action buttons, favorite
 * buttons and a primary, secondary and tertiary button, each array passed through
 * CollectionUtils.toList in its listed order. Any other kind returns actionFour on its own. If the
 * card's binding is still null, invoke throws Kotlin's UninitializedPropertyAccessException naming
 * "binding". Nothing is stored but the card and kind, so each call reflects the binding current at
 * that moment.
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

import app.binding.MainPanelBinding;

import com.ou.android.customui.button.FavIconButton;
import com.ou.zhika.root.make.cards.cards234.CardView3;

// Supplies one group of the card's views; kind selects which group.
public final class CardView3Views implements Task {
    /**
     * Values 0 to 4 select a three-view group; every other value, including negatives, selects
     * actionFour.
     */
    public final int kind;
    public final CardView3 view;

    public CardView3Views(CardView3 view, int kind) {
       this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // No casts are needed here, as the binding fields are used directly as the element types.
        CardView3 card = this.view;
        switch(kind) {
            case 0: {
                MainPanelBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Not reached, since the helper above always throws; it only closes the
                    // branch.
                    throw null;
                }
                // Order One, Two, Three is kept in the result, so index 0 is always panelOne.
                RelativeLayout[] layouts = {binding.panelOne, binding.panelTwo, binding.panelThree};
                return CollectionUtils.toList(layouts);
            }
            case 1: {
                MainPanelBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView[] textViews = {binding.labelOne, binding.labelTwo, binding.labelThree};
                return CollectionUtils.toList(textViews);
            }
            case 2: {
                MainPanelBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button[] buttons = {binding.actionOne, binding.actionTwo, binding.actionThree};
                return CollectionUtils.toList(buttons);
            }
            case 3: {
                MainPanelBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Favorite buttons form their own group, separate from the Button groups of kinds
                // 2 and 4.
                FavIconButton[] favButtons = {binding.favOne, binding.favTwo, binding.favThree};
                return CollectionUtils.toList(favButtons);
            }
            case 4: {
                MainPanelBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button[] buttons = {binding.primaryButton, binding.secondaryButton, binding.tertiaryButton};
                return CollectionUtils.toList(buttons);
            }
            default: {
                // A set binding returns at once; only a null one reaches the throw below.
                MainPanelBinding binding = card.binding;
                if(binding != null) {
                    return binding.actionFour;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
