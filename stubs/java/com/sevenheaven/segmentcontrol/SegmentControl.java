// Stand-in for com.sevenheaven.segmentcontrol (SegmentControl view, not served by any registry):
// a row of text segments, one selected at a time, that reports clicks by index.
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SegmentControl extends LinearLayout {

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    private OnSegmentControlClickListener listener;
    private int selectedIndex;

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setText(String... texts) {
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            TextView segment = new TextView(getContext());
            segment.setText(texts[i]);
            segment.setGravity(Gravity.CENTER);
            final int index = i;
            segment.setOnClickListener(v -> {
                if (!isEnabled()) {
                    return;
                }
                setSelectedIndex(index);
                if (listener != null) {
                    listener.onSegmentControlClick(index);
                }
            });
            addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setSelectedIndex(selectedIndex);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }
}
