/*
 * Binds each list row to a wrapping line of stroke-card views built from the entry's title. A tap
 * on that line switches the stroke style and rebuilds the cards, through MultiActionClickListener
 * mode 0, which calls bindBihua again.
 */
package app.dictionary.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.BaseViewHolder;
import app.dictionary.Entry;
import app.helper.AppHelper;

import com.ou.android.customui.WrapLineView;

import java.util.ArrayList;
import java.util.List;


public final class BihuaAdapter extends DetailAdapterBase {
    @Override
    public final void bindView(BaseViewHolder holder, int position, View view, ViewGroup parent) {
        BihuaViewHolder viewHolder = (BihuaViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // The title of the Entry at this position is the text whose strokes are drawn.
        String entryCard = ((Entry) items.get(position)).title;
        WrapLineView wrapLineBihuaView = viewHolder.wrapLineBihuaView;

        Intrinsics.checkNotNullExpressionValue(wrapLineBihuaView, "<get-wrapLineBihuaView>(...)");
        bindBihua(entryCard, wrapLineBihuaView);
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BihuaViewHolder(view);
    }

    public final void bindBihua(String title, WrapLineView view) {
        // Every stroke card is built at a fixed 40 by 40 size.
        Size size = new Size(40, 40);
        // 创建笔画
        ArrayList cards = AppHelper.createDefaultStrokeCards(title, size, 124);

        // When no cards come back, the view keeps its previous children and gets no new click
        // listener.
        if (cards != null) {
            view.setItemViews((View[]) cards.toArray(new View[0]));
            // Posted so that the layout pass runs after the new children are set.
            view.post(new WrapLineRunnable(view, 0));
            // Each rebind installs a fresh listener carrying this title and view.
            view.setOnClickListener(new MultiActionClickListener(view, this, title, view, 0));
        }
    }

    public BihuaAdapter(int layoutId, Context context, List items) {
        super(layoutId, context, items);
    }
}
