/*
 * Looks up by id the views of the multi-character word row that WordEntryAdapter fills: two text
 * views, two pronunciation buttons, a wrap view and a more button.
 */
package app.dictionary.ui;

import com.ou.zhika.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ou.android.customui.WrapLineView;

import app.adapter.BaseViewHolder;

public final class CharacterEntryHolder extends BaseViewHolder {
    public final TextView hanziText;
    public final TextView pinyinText;
    public final Button btnPinyin1;
    public final Button btnPinyin2;
    /**
     * Receives the buttons WordEntryAdapter builds from the entry title.
     */
    public final WrapLineView wrapView;
    public final Button btnMore;

    public CharacterEntryHolder(View view) {
        this.hanziText = (TextView) view.findViewById(R.id.txtHanzi);
        this.pinyinText = (TextView) view.findViewById(R.id.txtPinyin);
        this.btnPinyin1 = (Button) view.findViewById(R.id.btnPinyin1);
        this.btnPinyin2 = (Button) view.findViewById(R.id.btnPinyin2);
        this.wrapView = (WrapLineView) view.findViewById(R.id.wv);
        this.btnMore = (Button) view.findViewById(R.id.btnMore);
    }
}
