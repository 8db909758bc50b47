/*
 * A Task whose invoke reads the card's binding on every call and hands back views from it. Kinds 0
 * to 4 each return a two-element array of views passed through CollectionUtils.toList, in the
 * order the array lists them; any other kind returns a single Button. The binding must be assigned
 * before invoke runs, or invoke throws Kotlin's UninitializedPropertyAccessException naming
 * "binding". Nothing is cached, so a binding set or replaced later is seen on the next call.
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

import app.binding.ProductPanelBinding;

import com.ou.android.customui.button.FavIconButton;
import com.ou.zhika.root.make.cards.cards234.CardView2;

// Supplies one group of the card's views; kind selects which group.
public final class CardView2Views implements Task {
    /**
     * 0 gives the layouts, 1 the text views, 2 and 4 two different button pairs, 3 the favorite
     * buttons; every other value gives radiusB alone.
     */
    public final int kind;
    public final CardView2 view;

    public CardView2Views(CardView2 view, int kind) {
       this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The binding is read inside each case rather than once, so each branch checks it for null
        // itself.
        CardView2 card = this.view;
        switch(this.kind) {
            case 0: {
                ProductPanelBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Not reached, since the call above always throws; it ends the branch for the
                    // compiler.
                    throw null;
                }
                // The casts succeed only if these binding fields hold RelativeLayout instances at
                // runtime; otherwise a ClassCastException is thrown.
                RelativeLayout[] layouts = {(RelativeLayout)binding.sizeC, (RelativeLayout)binding.sizeD};
                return CollectionUtils.toList(layouts);
            }
            case 1: {
                ProductPanelBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView[] textViews = {(TextView)binding.radiusD, (TextView)binding.sizeA};
                return CollectionUtils.toList(textViews);
            }
            case 2: {
                ProductPanelBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button[] buttons = {(Button)binding.stateD, (Button)binding.radiusA};
                return CollectionUtils.toList(buttons);
            }
            case 3: {
                ProductPanelBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Order is fixed: stateA first, then radiusC, so callers can rely on position.
                FavIconButton[] favButtons = {(FavIconButton)binding.stateA, (FavIconButton)binding.radiusC};
                return CollectionUtils.toList(favButtons);
            }
            case 4: {
                ProductPanelBinding binding = card.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button[] buttons = {(Button)binding.stateB, (Button)binding.stateC};
                return CollectionUtils.toList(buttons);
            }
            default: {
                // Unlike the other cases the null check is inverted: a set binding returns at
                // once, and only a null one falls through to the throw.
                ProductPanelBinding binding = card.binding;
                if(binding != null) {
                    return (Button)binding.radiusB;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
