/*
 * Holds the wrap view, found by id, into which TagListAdapter places the tag views it builds for
 * each row.
 */
package app.dictionary.ui;

import android.view.View;

import com.ou.android.customui.WrapLineView;

import app.adapter.BaseViewHolder;

public final class WrapViewHolder extends BaseViewHolder {
    public final WrapLineView wrapView;

    public WrapViewHolder(View view) {
        this.wrapView = (WrapLineView) view.findViewById(com.ou.zhika.R.id.wv);
    }
}
