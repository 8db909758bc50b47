/*
 * Receives the view and adapter position of a clicked row.
 */
package app.adapter2;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
