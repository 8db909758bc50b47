/*
 * Binds a flat list of calendar rows into a RecyclerView grid, where each row is either a weekday
 * header or a day cell. e() reports each row's layout resource id as its view type, and o()
 * inflates that id directly, so the two must stay in step. m() styles headers from the theme and
 * day cells from the shared CalendarStyle. It draws range-start and range-end backgrounds from the
 * style's RangeSelector and sends taps on other days to the SelectionHandler. A null items list
 * shows an empty grid.
 */
package calendar;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;

import dates.CalendarDate;
import dates.MonthKey;
import items.DayCell;
import items.HeaderItem;
import items.ListItem;
import listeners.DayClickHandler;
import picker.SelectionHandler;
import selection.RangeSelector;
import state.CalendarStyle;
import app.text.StringSplitter;
import theme.ThemeHelper;
import views.AppUtils;
import views.ClickUtils;

import java.util.Calendar;
import java.util.List;

public final class DayAdapter extends b0_2 {
    /**
     * Rows of HeaderItem or DayCell. May be null, in which case c() reports zero rows and m()
     * throws.
     */
    public List items;
    /**
     * Supplies the typeface, text colour attribute, highlight colour and RangeSelector read while
     * binding.
     */
    public final CalendarStyle style;
    public final SelectionHandler onSelection;

    public DayAdapter(CalendarStyle style, SelectionHandler onSelection) {
        this.style = style;
        this.onSelection = onSelection;
        v();
    }

    @Override
    public int c() {
        List list = items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public long d(int i) {
        // The stable id is the position itself, so ids follow positions rather than items.
        return i;
    }

    @Override
    public int e(int i) {
        List list = items;
        ListItem item = null;
        if (list != null) {
            item = (ListItem) list.get(i);
        }
        // With a null list, item stays null, fails this test and gets the day layout.
        boolean isHeader = item instanceof HeaderItem;
        // The value is a layout resource id, not an index, and o() hands it straight to the
        // inflater.
        int layoutId = isHeader ? 2131493032 : 2131493033;
        return layoutId;
    }

    @Override
    public void m(RecyclerView.ViewHolder holder, int i) {
        DayViewHolder viewHolder = (DayViewHolder) holder;
        List list = items;
        if (list != null) {
            ListItem item = (ListItem) list.get(i);
            if (item != null) {
                View view = ((RecyclerView.ViewHolder) viewHolder).itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
                CalendarStyle styleRef = style;
                SelectionHandler selectionRef = onSelection;
                TextView textView = viewHolder.textView;
                Intrinsics.checkParameterIsNotNull(textView, "textView");
                Intrinsics.checkParameterIsNotNull(selectionRef, "onSelection");
                Typeface typeface = (Typeface) styleRef.typeface;
                if (item instanceof HeaderItem) {
                    HeaderItem headerItem = (HeaderItem) item;
                    Context context = textView.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    int color = ThemeHelper.getThemeColor(context, android.R.attr.textColorSecondary);
                    textView.setTextColor(color);
                    String name = headerItem.weekday.name();
                    // The label is String.valueOf of whatever StringSplitter.first returns for the
                    // weekday constant's name.
                    textView.setText(String.valueOf(StringSplitter.first(name)));
                    textView.setTypeface(typeface);
                    return;
                }
                if (item instanceof DayCell) {
                    DayCell dayCell = (DayCell) item;
                    // Holders are recycled, so background, listener and text are reset first.
                    // Otherwise a cell last bound as a range end would keep its tinted drawable.
                    view.setBackground(null);
                    Context context = textView.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    int textColorAttr = styleRef.textColorAttr;
                    ColorStateList colorList = ThemeHelper.createTextColorStateList(context, textColorAttr, true);
                    textView.setTextColor(colorList);
                    int day = dayCell.day;
                    // Any day below 1 shows an empty label. For a day such as 0, which is not the
                    // -1 padding case, that empty label is what later disables the cell.
                    String text = day < 1 ? "" : String.valueOf(day);
                    textView.setText(text);
                    textView.setTypeface(typeface);
                    textView.setGravity(17);
                    textView.setBackground(null);
                    textView.setOnClickListener(null);
                    // Padding cells before the first day of the month
                    if (day == -1) {
                        view.setEnabled(false);
                        textView.setSelected(false);
                        return;
                    }
                    MonthKey monthKey = dayCell.monthKey;
                    int year = monthKey.year;
                    int month = monthKey.month;
                    // Built once so that both RangeSelector checks and the neighbour comparisons
                    // test the same date.
                    CalendarDate dateDay = new CalendarDate(year, day, month);
                    boolean selected = dayCell.selected;
                    textView.setSelected(selected);
                    RangeSelector selectorRef = (RangeSelector) styleRef.rangeSelector;
                    boolean isStart = selectorRef.isRangeStart(dateDay);
                    int highlightColor = styleRef.highlightColor;
                    int drawableId = 0;
                    // Days inside a selected range get a tinted, disabled background
                    if (isStart) {
                        Calendar cal = dateDay.toCalendar();
                        int dayVal = cal.get(5);
                        int lastDay = cal.getActualMaximum(5);
                        if (dayVal != lastDay) {
                            if (day == 1) {
                                drawableId = 2131165406;
                            } else {
                                CalendarDate start = selectorRef.start;
                                // start is read only after isRangeStart returned true. A null
                                // start here ends in a NullPointerException.
                                if (start == null) {
                                    Intrinsics.throwNpe();
                                    throw (RuntimeException) null;
                                }
                                int startDay = start.day;
                                int startMonth = start.month;
                                int startYear = start.year;
                                // All three fields must match. With start on the 1st, startDay - 1
                                // is 0, which no cell day equals.
                                if (day != startDay - 1 || year != startYear || month != startMonth) {
                                    drawableId = 2131165405;
                                } else {
                                    drawableId = 2131165404;
                                }
                            }
                        } else {
                            drawableId = 2131165404;
                        }
                        Context ctx = view.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(ctx, "context");
                        Drawable drawable = ctx.getDrawable(drawableId);
                        if (drawable == null) {
                            Intrinsics.throwNpe();
                            throw (RuntimeException) null;
                        }
                        // Tints the drawable with highlightColor, and the highlight's own alpha is
                        // applied through setAlpha as well.
                        drawable.setColorFilter(highlightColor, PorterDuff.Mode.SRC_IN);
                        int alpha = Color.alpha(highlightColor);
                        drawable.setAlpha(alpha);
                        view.setBackground(drawable);
                        // Disabled, with the listener already cleared above, so start cells take
                        // no taps here.
                        view.setEnabled(false);
                        return;
                    }
                    // End cells mirror the start logic. Day 1 and the day just after end in the
                    // same month and year use 2131165406. Otherwise the last day of the month uses
                    // 2131165404 and any other day 2131165405. With end on the 30th of a 31-day
                    // month, day 31 is the neighbour, so it gets 2131165406 before the last-day
                    // test is reached.
                    if (selectorRef.isRangeEnd(dateDay)) {
                        Calendar rowCal = dateDay.toCalendar();
                        int dayVal = rowCal.get(5);
                        int lastDay = rowCal.getActualMaximum(5);
                        boolean isEnd = dayVal == lastDay;
                        if (day != 1) {
                            CalendarDate end = selectorRef.end;
                            if (end == null) {
                                Intrinsics.throwNpe();
                                throw (RuntimeException) null;
                            }
                            int endDay = end.day;
                            int endMonth = end.month;
                            int endYear = end.year;
                            if (day != endDay + 1 || year != endYear || month != endMonth) {
                                if (isEnd) {
                                    drawableId = 2131165404;
                                } else {
                                    drawableId = 2131165405;
                                }
                            } else {
                                drawableId = 2131165406;
                            }
                        } else {
                            drawableId = 2131165406;
                        }
                        Context ctx = view.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(ctx, "context");
                        Drawable drawable = ctx.getDrawable(drawableId);
                        if (drawable == null) {
                            Intrinsics.throwNpe();
                            throw (RuntimeException) null;
                        }
                        drawable.setColorFilter(highlightColor, PorterDuff.Mode.SRC_IN);
                        int alpha = Color.alpha(highlightColor);
                        drawable.setAlpha(alpha);
                        view.setBackground(drawable);
                        view.setEnabled(false);
                        return;
                    }
                    CharSequence labelChars = textView.getText();
                    String labelStr = labelChars.toString();
                    // Only a real day number enables the cell. An empty label leaves it disabled,
                    // though a listener is still attached below.
                    boolean enabled = labelStr.length() > 0;
                    view.setEnabled(enabled);
                    // Plain days carry the ripple on the text view, while start and end cells
                    // carry their drawable on the item view.
                    Drawable ripple = ThemeHelper.createRippleDrawable(textColorAttr);
                    textView.setBackground(ripple);
                    // The DayCell bound here is the one passed on, so a tap reports this row's
                    // cell to the SelectionHandler.
                    ClickUtils.setClickListener(textView, new DayClickHandler(selectionRef, 0, dayCell));
                }
                return;
            }
        }
        // Reached when items is null or the row is null. A row that is neither kind instead
        // returns above with the view unchanged.
        throw new IllegalStateException("Impossible!");
    }

    @Override
    public RecyclerView.ViewHolder o(ViewGroup parent, int viewType) {
        // viewType already is the layout id chosen in e(), so no mapping is needed.
        View view = AppUtils.inflateView(parent, viewType);
        return new DayViewHolder(view);
    }
}
