/*
 * Looks up the child views of one dictation result row once, at construction, and keeps them in
 * final fields so binding code reads them without repeated findViewById calls.
 */
package app.dictation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ou.android.customui.SelectableTextView;
import com.ou.zhika.R;

import app.adapter2.GroupedViewHolder;

public final class DictationResultViewHolder extends GroupedViewHolder {

    public final View itemContainer;
    public final SelectableTextView textView;
    public final TextView titleView;
    public final Button actionButton;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final ImageView resultImage;
    public final TextView resultText;
    public final ProgressBar progressBar;

    /**
     * Each id is looked up once in the given row view; an id missing from that layout leaves its
     * field null.
     */
    public DictationResultViewHolder(View view) {
        super(view);
        this.itemContainer = view.findViewById(R.id.item_container);
        this.textView = view.findViewById(R.id.label);
        this.titleView = view.findViewById(R.id.title);
        this.actionButton = view.findViewById(R.id.action_btn);
        this.imageView = view.findViewById(R.id.image);
        this.subtitleView = view.findViewById(R.id.subtitle);
        this.resultImage = view.findViewById(R.id.img_result);
        this.resultText = view.findViewById(R.id.tv_result);
        this.progressBar = view.findViewById(R.id.progress);
    }
}
