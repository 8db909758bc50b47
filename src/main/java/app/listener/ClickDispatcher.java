package app.listener;

import android.view.View;

import app.actionsheet.ActionItem;
import app.actionsheet.ActionSheetDialogFragment;
import app.actionsheet.ActionViewHolder;

import kotlin.jvm.functions.Function0;

/**
 * Click listener of the action sheet. Kind 12 is the sheet's cancel button and closes the sheet;
 * kind 13 is an action row: the sheet is closed through the adapter's callback and the row's
 * action runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 12:
                ((ActionSheetDialogFragment) this.target).dismiss();
                return;
            case 13:
            default: {
                ActionViewHolder holder = (ActionViewHolder) this.target;
                Object item = holder.item;
                if (item == null) {
                    return;
                }
                Object onItemClick = holder.adapter.onItemClick;
                if (onItemClick != null) {
                    ((Function0) onItemClick).invoke();
                }
                Object action = ((ActionItem) item).action;
                if (action != null) {
                    ((Function0) action).invoke();
                }
            }
        }
    }
}
