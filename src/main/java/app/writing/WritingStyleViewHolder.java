/*
 * Holds the title text view and icon image view found once in an item view, so later binding
 * reaches them without repeating the lookups.
 */
package app.writing;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class WritingStyleViewHolder extends BaseViewHolder {
  public final TextView titleView;
  public final ImageView iconView;

  public WritingStyleViewHolder(View view) {
    super();
    // A null view fails here, before any lookup.
    Intrinsics.checkNotNullParameter(view, "view");
    this.titleView = (TextView) view.findViewById(2131297460);
    this.iconView = (ImageView) view.findViewById(2131296803);
  }
}
