/*
 * Feeds a grid of color swatches inside a MaterialDialog, optionally followed by one extra row
 * that leads to the dialog's second pager page. The selection is an index into colors;
 * SwatchHolder clicks change it and then call notifyColorSelected. That method reports the color
 * to the callback, recolors the positive and negative buttons when the dialog config asks for it,
 * and pushes the color into the custom page's preview and its four seek bars.
 */
package ui.colorpicker;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.color.view.ColorCircleView;
import com.afollestad.materialdialogs.color.view.PreviewFrameView;

import app.layout.DialogHost;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import app.callback3.UiCallbackHandler;
import app.util2.AppHelper;
import app.ui.util.AppUtils;
import app.ui.text.ColorUtil;
import com.afollestad.materialdialogs.utils.MDUtil;

public final class ColorSwatchAdapter extends RecyclerView.Adapter {
	public final boolean showCustomPage;
	public final UiCallbackHandler callback;
	public final MaterialDialog dialog;
	public final int[] colors;
	/**
	 * Drawable ids chosen once in the constructor from the theme's primary text color, so they do
	 * not follow later theme changes.
	 */
	public final int checkedIconRes;
	public final int uncheckedIconRes;

	/**
	 * Index into colors of the chosen swatch, or -1 for none; notifyColorSelected reports color 0
	 * for -1.
	 */
	public int selectedIndex;
	public int selectedCustomIndex;

	public boolean hasCustomPage;

	public ColorSwatchAdapter(
		MaterialDialog dialog,
		int[] colors,
		Integer initialSelection,
		UiCallbackHandler callback,
		boolean showCustomPage) {
		this.dialog=dialog;
		this.colors=colors;
		this.callback=callback;
		this.showCustomPage=showCustomPage;
		ColorUtil p = ColorUtil.INSTANCE;
		Integer attr1 = android.R.attr.textColorPrimary;
		int textColor1 = p.resolveColor(dialog.getWindowContext(), null, attr1, null);
		// The choice depends only on whether textColorPrimary counts as dark at threshold 0.5.
		this.checkedIconRes = ColorUtil.isColorDark(textColor1, (double) 0.5f) ? 2131165408
            : 2131165409;
        Integer attr2 = android.R.attr.textColorPrimary;
        int textColor2 = p.resolveColor(dialog.getWindowContext(), null, attr2, null);
		this.uncheckedIconRes = ColorUtil.isColorDark(textColor2, (double) 0.5f) ? 2131165413
            : 2131165414;
		this.selectedIndex=-1;
		this.selectedCustomIndex=-1;
		// With no initial selection both indices stay -1 and no swatch shows its icon. Otherwise
		// the first matching index wins, and a color missing from the array leaves -1; for colors
		// {red, blue, red} with red given, index 0 is selected.
		if (initialSelection!=null) {
			int indexOfInitialSelection=-1;
			for (int index=0, length=this.colors.length; index < length; index++) {
				if (this.colors[index]==initialSelection) {
					indexOfInitialSelection=index;
					break;
				}
			}
			this.selectedIndex=indexOfInitialSelection;
			notifyDataSetChanged();
		}
	}

	@Override public int getItemCount() {
		if (this.hasCustomPage) {
			Intrinsics.throwNpe();
			throw null;
		}
		// For 12 colors with showCustomPage this gives 13 rows, the last being the custom row.
		return this.colors.length + (this.showCustomPage ? 1 : 0);
	}

	/**
	 * View type 1 marks the custom row, which onCreateViewHolder inflates from a different layout;
	 * swatches are type 0.
	 */
	@Override public int getItemViewType(int position) {
		if (this.hasCustomPage && position==0) return 1;
		else if (this.showCustomPage && !this.hasCustomPage && position==getItemCount()-1) {
			return 1;
		}
		return 0;
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		SwatchHolder holder2=(SwatchHolder) holder;
		int iconResDrawable;
		// Custom rows get only an icon and return early, so they never index into colors.
		if (this.hasCustomPage && position==0) {
			holder2.iconView.setImageResource(this.checkedIconRes);
			return;
		} else if (this.showCustomPage && !this.hasCustomPage && position
            ==getItemCount()-1) {
            iconResDrawable = uncheckedIconRes;
			holder2.iconView.setImageResource(iconResDrawable);
			return;
		}
		if (this.hasCustomPage) {
			Intrinsics.throwNpe();
			throw null;
		}
		int color =this.colors[position];
		ColorCircleView swatchView=holder2.swatchView;
		// The swatch view is found by id and may be missing from the layout, so both uses are
		// guarded.
		if (swatchView!=null) swatchView.setColor(color);
		if (swatchView!=null) {
            ColorUtil p = ColorUtil.INSTANCE;
            View itemView = holder2.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
            Integer defaultAttr = android.R.attr.textColorPrimary;
            int borderColor = ColorUtil.resolveColor(p, context, null, defaultAttr, null, 10);
            swatchView.setBorder(borderColor);
        }
		// Luminance weights red, green and blue by 0.299, 0.587 and 0.114, scaled to 0..1. Pure
		// red gives 0.299, and 1 - 0.299 = 0.701 >= 0.5 picks 2131165412; white gives 1.0 and
		// picks 2131165411, as does color 0.
		if (color!=0) {
			double luminance=((0.299*Color.red(color)+0.587*Color.green(color)
                +0.114*Color.blue(color))/255);
			iconResDrawable=1 - luminance >= 0.5?
                2131165412:2131165411;
		} else iconResDrawable=2131165411;
        holder2.iconView.setImageResource(iconResDrawable);
        int i;
        // 0 is View.VISIBLE and 8 is View.GONE, so only the selected position shows its icon.
        if ((this.hasCustomPage)) i=position==selectedCustomIndex ? 0 : 8;
        else  i=(position==selectedIndex ? 0 : 8);
        holder2.iconView.setVisibility(i);
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		int layout;
		// Both layouts get the dialog's item selector as background.
		if (viewType == 1) {
            layout = 2131493009;
        } else {
			layout = 2131493008;
		}
		View view=LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
		Intrinsics.checkNotNullExpressionValue(view, "view");
		view.setBackground(AppUtils.getItemSelector(this.dialog));
		return new SwatchHolder(view, this);
	}

	public void notifyColorSelected() {
		int index = selectedIndex;
		Integer color = null;
		if (index > -1) {
            color = colors[index];
        }
        // An empty selection becomes color 0 for the callback, the buttons and the seek bars.
        int color0 = color==null ? 0 : color;
		if (this.callback != null) {
			this.callback.invoke(dialog, color0);
		}
		Intrinsics.checkNotNullParameter(dialog, "$this$updateActionButtonsColor");
		// The config must map this key to a Boolean, or the cast fails. The buttons take the color
		// with its alpha dropped, unless it would clash: a light color on a theme with dark text
		// falls back to textColorPrimary, a dark one (threshold 0.25) on a theme with light text
		// to textColorPrimaryInverse. Example: white on a dark-text theme gives the buttons
		// textColorPrimary.
		if ((boolean) dialog.getConfig().get("color_change_action_button_color")) {
			int newButtonsColor=Color.rgb(Color.red(color0),
				Color.green(color0), Color.blue(color0));
			ColorUtil p = ColorUtil.INSTANCE;
            Context context;
            Integer attr;
			boolean newButtonsColorIsDark=ColorUtil.isColorDark(newButtonsColor, (double) 0.25f);
			context = dialog.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "context");
			attr = android.R.attr.textColorPrimary;
			boolean colorsContrasting= ColorUtil.isColorDark(
				ColorUtil.resolveColor(p, context, null, attr, null, 10), (double) 0.5f);
			if (colorsContrasting && !newButtonsColorIsDark) {
                context = dialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                attr = android.R.attr.textColorPrimary;
                newButtonsColor = ColorUtil.resolveColor(p, context, null, attr, null, 10);
			} else if ((!colorsContrasting && newButtonsColorIsDark)) {
                context = dialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                attr = android.R.attr.textColorPrimaryInverse;
                newButtonsColor = ColorUtil.resolveColor(p, context, null, attr, null, 10);
			}
            DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).updateTextColor(newButtonsColor);
            DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).updateTextColor(newButtonsColor);
		}

		// When the dialog has the custom page, its preview and seek bars mirror color0: 0x80FF0000
		// sets alpha 128, red 255, green 0 and blue 0.
		View customPage =dialog.findViewById(2131296609);
		if (customPage!=null) {
			((PreviewFrameView) customPage.findViewById(2131297110)).setColor(color0);
            View view = customPage.findViewById(2131296351);
            Intrinsics.checkNotNullExpressionValue(view, "customPage.findViewById<S\u2026ekBar>(R.id.alpha_seeker)");
			((SeekBar) view).setProgress(Color.alpha(color0));
            view = customPage.findViewById(2131297122);
            Intrinsics.checkNotNullExpressionValue(view, "customPage.findViewById<SeekBar>(R.id.red_seeker)");
			((SeekBar) view).setProgress(Color.red(color0));
            view = customPage.findViewById(2131296751);
            Intrinsics.checkNotNullExpressionValue(view, "customPage.findViewById<S\u2026ekBar>(R.id.green_seeker)");
			((SeekBar) view).setProgress(Color.green(color0));
            view = customPage.findViewById(2131296391);
            Intrinsics.checkNotNullExpressionValue(view, "customPage.findViewById<SeekBar>(R.id.blue_seeker)");
			((SeekBar) view).setProgress(Color.blue(color0));
		}
	}
}
