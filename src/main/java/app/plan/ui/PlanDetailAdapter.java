/*
 * One list adapter that binds four kinds of rows, fixed for its lifetime by the viewType given at
 * construction. Value 0 shows kotlin.Pair name/value rows, 1 lesson names, 2 unit names, and any
 * other value writing styles with an icon. createViewHolder and bindView branch on the same
 * viewType, so each holder cast in bindView matches the holder built for it. The items list must
 * hold the element type that value expects, or the casts fail. The second constructor fixes
 * viewType 0 and the plan_detail_list_item layout.
 */
package app.plan.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseListAdapter;
import app.adapter.BaseViewHolder;
import app.db.favorite.LessonEntity;
import app.db.favorite.UnitEntity;
import helper.AppHelper;
import app.holder.AltTextViewHolder;
import app.holder.TextViewHolder;
import app.writing.WritingStyle;
import app.writing.WritingStyleViewHolder;

import com.ou.zhika.R;
import com.ou.zhika.root.plan.PlanDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class PlanDetailAdapter extends BaseListAdapter {
    /**
     * Shared selector for both switches. Because it is final, one adapter never mixes row kinds.
     */
    public final int viewType;

    public PlanDetailAdapter(int i, int viewType, Context context, List list) {
        super(i, context, list);
        this.viewType = viewType;
    }

    @Override
    public final void bindView(BaseViewHolder baseViewHolder, int i, View view, ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0:
                PairViewHolder holder = (PairViewHolder) baseViewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                kotlin.Pair pair = (kotlin.Pair) this.items.get(i);
                // Both halves of the pair are cast to CharSequence, so a pair of Strings works,
                // but a pair holding a number fails with a ClassCastException.
                CharSequence a = (CharSequence) pair.getFirst();
                TextView nameText = holder.nameText;
                nameText.setText(a);
                CharSequence b = (CharSequence) pair.getSecond();
                TextView valueText = holder.valueText;
                valueText.setText(b);
                break;
            case 1:
                TextViewHolder holder2 = (TextViewHolder) baseViewHolder;
                Intrinsics.checkNotNullParameter(holder2, "holder");
                String lessonName = ((LessonEntity) this.items.get(i)).getLessonName();
                TextView textView = holder2.getTextView();
                textView.setText(lessonName);
                Context context = this.context;
                // The first lesson row is drawn in the accent color and all others in the normal
                // text color. Both colors are set explicitly so a recycled view does not keep the
                // accent.
                if (i == 0) {
                    textView.setTextColor(AppHelper.getColorCompat(context, R.color.colorAccent));
                } else {
                    textView.setTextColor(AppHelper.getColorCompat(context, R.color.text_color));
                }
                break;
            case 2:
                AltTextViewHolder holder3 = (AltTextViewHolder) baseViewHolder;
                Intrinsics.checkNotNullParameter(holder3, "holder");
                String unitName = ((UnitEntity) this.items.get(i)).unitName;
                TextView textView2 = holder3.getTextView();
                textView2.setText(unitName);
                Context context2 = this.context;
                // Unit rows follow the same rule: row 0 gets the accent color and every other row
                // the text color.
                if (i == 0) {
                    textView2.setTextColor(AppHelper.getColorCompat(context2, R.color.colorAccent));
                } else {
                    textView2.setTextColor(AppHelper.getColorCompat(context2, R.color.text_color));
                }
                break;
            default:
                WritingStyleViewHolder writingStyleViewHolder = (WritingStyleViewHolder) baseViewHolder;
                Intrinsics.checkNotNullParameter(writingStyleViewHolder, "holder");
                WritingStyle writingStyle = (WritingStyle) this.items.get(i);
                String name = writingStyle.getName();
                TextView textView3 = writingStyleViewHolder.titleView;
                textView3.setText(name);
                // The icon is an image resource id taken from the style and set on every bind.
                int icon = writingStyle.getIcon();
                ImageView imageView = writingStyleViewHolder.iconView;
                imageView.setImageResource(icon);
                break;
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        View convertView = view;
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(convertView, "view");
                return new PairViewHolder(convertView);
            case 1:
                Intrinsics.checkNotNullParameter(convertView, "view");
                return new TextViewHolder(convertView);
            case 2:
                Intrinsics.checkNotNullParameter(convertView, "view");
                return new AltTextViewHolder(convertView);
            default:
                Intrinsics.checkNotNullParameter(convertView, "view");
                return new WritingStyleViewHolder(convertView);
        }
    }

    /**
     * Convenience constructor for the plain name/value list of the plan detail screen.
     */
    public PlanDetailAdapter(PlanDetailActivity planDetailActivity, ArrayList arrayList) {
        super(R.layout.plan_detail_list_item, planDetailActivity, arrayList);
        this.viewType = 0;
    }
}
