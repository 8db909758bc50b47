/*
 * Holds the wrapping stroke-card view of a row layout, for BihuaAdapter to fill.
 */
package app.dictionary.ui;

import android.view.View;

import app.adapter.BaseViewHolder;

import com.ou.android.customui.WrapLineView;

import kotlin.jvm.internal.Intrinsics;

public final class BihuaViewHolder extends BaseViewHolder {

	public final WrapLineView wrapLineBihuaView;

	public BihuaViewHolder(View view) {
		super();
		Intrinsics.checkNotNullParameter(view, "view");
		// Looked up once per row view, by a fixed resource id.
		wrapLineBihuaView = (WrapLineView) view.findViewById(2131297513);
	}
}
