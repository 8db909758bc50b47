package app.review;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.zhika.R;

/**
 * Row of the dictation review list (ReviewListAdapter type 0): the word, the handwriting image
 * and the recognised text.
 */
public final class ReviewItemHolder extends GroupedViewHolder {
    public final TextView textView;
    public final ImageView imageView;
    public final TextView scanTextView;

    public ReviewItemHolder(View itemView) {
        super(itemView);
        this.textView = (TextView) itemView.findViewById(R.id.itemTitle);
        this.imageView = (ImageView) itemView.findViewById(R.id.dictionary_item_image);
        this.scanTextView = (TextView) itemView.findViewById(R.id.textResult);
    }
}
