/*
 * Changes a message TextView to its expanded form by setting an expanded flag, applying an
 * ExpandTransformation built from the given callback, and making the links in the text tappable.
 */
package app.text2;

import activity.ActivityCallback;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.layout.DialogHost;

import transform.ExpandTransformation;

public final class ExpandableTextHelper {
	public boolean expanded;

	public boolean handled;

	public final TextView messageTextView;

	public ExpandableTextHelper(DialogHost dialogHost, TextView textView) {
		this.messageTextView = textView;
	}

	public final void expand(ActivityCallback activityCallback) {
		this.expanded = true;
		ExpandTransformation expandTransformation = new ExpandTransformation(activityCallback);
		TextView textView = this.messageTextView;
		textView.setTransformationMethod(expandTransformation);
		// LinkMovementMethod makes clickable spans respond to taps. Without it, links in the
		// expanded text would show but do nothing.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
