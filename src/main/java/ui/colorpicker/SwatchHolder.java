/*
 * Row holder for ColorSwatchAdapter that turns clicks on its whole row into changes of the
 * adapter's state. A click on the trailing custom row moves the dialog's ViewPager to page 1. A
 * click on a swatch enables the dialog's action button, updates the adapter's selected index,
 * calls notifyColorSelected and refreshes the affected rows.
 */
package ui.colorpicker;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.color.view.ColorCircleView;

import app.layout.DialogHost;
import app.util2.AppHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

public final class SwatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener 
{
    public final ColorCircleView swatchView;
    public final ImageView iconView;
    
    /**
     * The adapter is kept so clicks can read and write its selection fields; the icon view is
     * required in the row layout, while the swatch view may be absent.
     */
    public SwatchHolder(
		View itemView,
		ColorSwatchAdapter adapter) {
        super(itemView);
		Intrinsics.checkNotNullParameter(adapter, "adapter");
		this.adapter=adapter;
        itemView.setOnClickListener(this);
        swatchView=(ColorCircleView) itemView.findViewById(2131296613);
        View icon = itemView.findViewById(2131296784);
        Intrinsics.checkNotNullExpressionValue(icon, "itemView.findViewById(R.id.icon)");
        iconView = (ImageView) icon;
    }
    
    public final ColorSwatchAdapter adapter;
		
	@Override public void onClick(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		int index=getAdapterPosition();
		// A row being laid out or removed has no position (-1), and its click is skipped.
		if (index < 0) return;
		// With hasCustomPage, a click on position 0 turns the flag off and rebinds every row.
		if (adapter.hasCustomPage && (index==(int) 0)) {
			adapter.hasCustomPage=false;
			adapter.notifyDataSetChanged();
		} else if (adapter.showCustomPage && !adapter.hasCustomPage && index
			==adapter.getItemCount()-1) {
            MaterialDialog dh = adapter.dialog;
			Intrinsics.checkNotNullParameter(dh, "$this$setPage");
			ViewPager view2=(ViewPager) dh.findViewById(2131296610);
			view2.setCurrentItem(1, true);
		} else {
            MaterialDialog dh = adapter.dialog;
            AppHelper.setActionButtonEnabled(dh, true);
			if (adapter.hasCustomPage) {
				// Only the previously selected row and the newly selected row are rebound here.
				int prevSelected=adapter.selectedCustomIndex;
				adapter.selectedCustomIndex=index;
				adapter.notifyItemChanged(prevSelected);
				adapter.notifyItemChanged(adapter.selectedCustomIndex);
				adapter.notifyColorSelected();
			} else {
				// Picking a different swatch clears the custom selection. selectedIndex must be
				// set before notifyColorSelected, which reads it. Example: selectedIndex 2, tap
				// row 5: selectedCustomIndex becomes -1 and selectedIndex 5, and after the rebind
				// row 2 hides its icon while row 5 shows it.
				if (index!=adapter.selectedIndex) adapter.selectedCustomIndex=-1;
				adapter.selectedIndex=index;
				adapter.notifyColorSelected();
				adapter.notifyDataSetChanged();
			}
		}
	}
}
