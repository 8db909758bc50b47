/*
 * Binds a list of ActionItem rows into a RecyclerView. onCreateViewHolder makes an
 * ActionViewHolder for each row, and onBindViewHolder writes the item's title and picks the text
 * color from its style. Each holder keeps a back reference to this adapter and the item it shows,
 * and the adapter keeps the onItemClick function passed in at construction.
 */
package app.actionsheet;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;


import app.core2.AppCompatUtils;
import app.version.DispatchingFunction;

import java.util.List;

     public final class ActionAdapter extends b0_2 {
         public final DispatchingFunction onItemClick;
         /**
          * The constructor keeps the caller's list itself, not a copy, and elements are cast to
          * ActionItem when bound, so any other element type throws ClassCastException.
          */
         public final List items;

         @Override
         public final int getItemCount() {
             return items.size();
         }

         @Override
         public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ActionViewHolder viewHolder = (ActionViewHolder) holder;
            Object item = items.get(position);
            // The item is stored on the holder before any view work, and the later branches read
            // it back from there.
            viewHolder.item = item;

            ActionItem actionItem = ((ActionItem) item);
            // A null element makes this throw before any view is touched.
            Intrinsics.checkNotNullParameter(actionItem, "item");
            View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView titleView = (TextView) itemView.findViewById(2131297460);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.tvTitle");
            titleView.setText(actionItem.title);
            Object obj = viewHolder.item;
            if (obj != null) {
                ActionItem item2 = (ActionItem) obj;
                View itemView2 = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
                TextView colorView = (TextView) itemView2.findViewById(2131297460);
                View itemView3 = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView3, "itemView");
                // The color is set on every bind and never left over from a previous one, because
                // RecyclerView reuses holders across positions.
                int color = AppCompatUtils.getColorCompat(itemView3.getContext(), 2131034146);
                colorView.setTextColor(color);
                obj = viewHolder.item;
                if (obj != null) {
                    item2 = (ActionItem) obj;
                    // A null style makes this switch throw NullPointerException. Example: a
                    // DESTRUCTIVE item first gets the resource color above, then the fixed color
                    // in its case.
                    switch (item2.style) {
                        case DEFAULT:
                            View itemView4 = viewHolder.itemView;
                            Intrinsics.checkNotNullExpressionValue(itemView4, "itemView");
                            TextView defaultView = (TextView) itemView4.findViewById(2131297460);
                            View contextView = viewHolder.itemView;
                            Intrinsics.checkNotNullExpressionValue(contextView, "itemView");
                            color = AppCompatUtils.getColorCompat(contextView.getContext(), 2131034146);
                            defaultView.setTextColor(color);
                            break;
                        case DESTRUCTIVE:
                            View itemView5 = viewHolder.itemView;
                            Intrinsics.checkNotNullExpressionValue(itemView5, "itemView");
                            TextView destructiveView = (TextView) itemView5.findViewById(2131297460);
                            // A literal ARGB value, used for destructive rows whatever the theme.
                            color = -65536;
                            destructiveView.setTextColor(color);
                            break;
                    }
                    return;
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
         }

         @Override
         public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
             // Each holder keeps this adapter as its owner.
             return new ActionViewHolder(this, parent);
         }

         public ActionAdapter(List items, DispatchingFunction onItemClick) {
             // Only the list is checked; a null onItemClick is accepted.
             Intrinsics.checkNotNullParameter(items, "items");

             this.items = items;
             this.onItemClick = onItemClick;
         }

     }
