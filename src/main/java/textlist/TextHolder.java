/*
 * Row holder that looks up the row's R.id.text TextView once, when the holder is created. The
 * field is null if the layout lacks that id.
 */
package textlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ou.zhika.R;

public final class TextHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public TextHolder(View itemView) {
        super(itemView);
        text = (TextView) itemView.findViewById(R.id.text);
    }
}
