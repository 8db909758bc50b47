package com.ou.zhika.root.strokerslide;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ou.zhika.managers.stroker.StrokerSurfaceView;

/**
 * Views of the stroke board: the replay button, the board and the stroke animation surface on it.
 */
public final class StrokeSlideBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final Button undoButton;
    public final RelativeLayout layout;
    public final StrokerSurfaceView strokerView;

    public StrokeSlideBinding(LinearLayout root, Button undoButton, RelativeLayout layout, StrokerSurfaceView strokerView) {
        this.root = root;
        this.undoButton = undoButton;
        this.layout = layout;
        this.strokerView = strokerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
