/*
 * Lists the months of the year as formatted, selectable labels. One shared Calendar, set to the
 * first day of the current month, is moved to each bound position in m() and formatted with the
 * SimpleDateFormat held by the DateFormatter. selectedMonth marks at most one row, which gets the
 * other dimension and the selected typeface. o() gives each new holder its colour state list once,
 * so binding only changes text, selection, size and typeface.
 */
package calendar;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;

import format.DateFormatter;
import picker.SelectionHandler;
import theme.ThemeHelper;
import views.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class MonthAdapter extends b0_2 {
    public final int textColorAttr;
    public final Typeface normalTypeface;
    public final Typeface selectedTypeface;
    public final DateFormatter formatter;
    public final SelectionHandler onSelection;
    public final Calendar calendar;
    /**
     * Position of the highlighted month, or null for none. It is compared with the raw adapter
     * position.
     */
    public Integer selectedMonth;

    public MonthAdapter(int textColorAttr, Typeface normalTypeface, Typeface selectedTypeface, DateFormatter formatter, SelectionHandler onSelection) {
        this.textColorAttr = textColorAttr;
        this.normalTypeface = normalTypeface;
        this.selectedTypeface = selectedTypeface;
        this.formatter = formatter;
        this.onSelection = onSelection;
        Calendar instance = Calendar.getInstance();
        // Day 1 keeps later month changes from rolling over. A calendar on the 31st moved to
        // February would normalise into March and label that row wrongly.
        instance.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar = instance;
        v();
    }

    @Override
    public int c() {
        Calendar calendar = this.calendar;
        int maxMonth = calendar.getActualMaximum(2);
        // getActualMaximum returns the last month index, so a year whose last index is 11 yields
        // 12 rows.
        return maxMonth + 1;
    }

    @Override
    public long d(int i) {
        return i;
    }

    @Override
    public void m(RecyclerView.ViewHolder holder, int i) {
        MonthViewHolder viewHolder = (MonthViewHolder) holder;
        boolean isSelected = this.selectedMonth != null && i == this.selectedMonth.intValue();
        View view = ((RecyclerView.ViewHolder) viewHolder).itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "holder.itemView.context");
        Resources resources = context.getResources();
        Calendar calendar = this.calendar;
        Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
        // Mutates the shared calendar, so after each bind it holds the month of the most recently
        // bound row.
        calendar.set(2, i);
        DateFormatter formatterRef = this.formatter;
        Object format = formatterRef.format;
        SimpleDateFormat sdf = (SimpleDateFormat) format;
        Calendar time = calendar;
        String formatted = sdf.format(time.getTime());
        Intrinsics.checkExpressionValueIsNotNull(formatted, "monthFormatter.format(calendar.time)");
        TextView textView = viewHolder.textView;
        textView.setText(formatted);
        textView.setSelected(isSelected);
        int dimenId = isSelected ? 2131100178 : 2131100177;
        float textSize = resources.getDimension(dimenId);
        textView.setTextSize(0, textSize);
        // Selection changes both the dimension and the typeface, so an unselected rebind restores
        // the normal size and face.
        Typeface typeface = isSelected ? selectedTypeface : normalTypeface;
        textView.setTypeface(typeface);
    }

    @Override
    public RecyclerView.ViewHolder o(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int layoutId = 2131493181;
        View itemView = AppUtils.inflateView(parent, layoutId);
        MonthViewHolder holder = new MonthViewHolder(itemView, this);
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        int colorAttr = textColorAttr;
        ColorStateList colorList = ThemeHelper.createTextColorStateList(context, colorAttr, false);
        holder.textView.setTextColor(colorList);
        return holder;
    }
}
