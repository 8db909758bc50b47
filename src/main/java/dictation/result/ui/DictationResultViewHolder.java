/*
 * Caches the nine views of one result row, found by id once at construction, so binding does no
 * lookups.
 */
package dictation.result.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;

import com.ou.android.customui.SelectableTextView;
import com.ou.zhika.R;

public final class DictationResultViewHolder extends GroupedViewHolder {

    public final View container;
    public final SelectableTextView textView;
    public final TextView infoView;
    public final Button actionButton;
    public final ImageView thumbImage;
    public final TextView subtitleView;
    public final ImageView resultIcon;
    public final TextView resultText;
    public final ProgressBar progressBar;

    /**
     * Each id must resolve to a view of the cast type, or the cast throws. A missing id leaves its
     * field null, which the adapter's not-null checks on resultIcon and progressBar turn into an
     * exception.
     */
    public DictationResultViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.container);
        this.textView = (SelectableTextView) view.findViewById(R.id.label);
        this.infoView = (TextView) view.findViewById(R.id.labelExtra);
        this.actionButton = (Button) view.findViewById(R.id.action);
        this.thumbImage = (ImageView) view.findViewById(R.id.dictionary_item_image);
        this.subtitleView = (TextView) view.findViewById(R.id.labelTrans);
        this.resultIcon = (ImageView) view.findViewById(R.id.imgResult);
        this.resultText = (TextView) view.findViewById(R.id.textResult);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressPar);
    }
}
