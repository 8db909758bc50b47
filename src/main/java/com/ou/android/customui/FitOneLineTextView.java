/*
 * Fits the text view's content on one line by lowering its text size in small steps each time the
 * frame is set. Every pass restarts from originalSize, the requested size in pixels, which is
 * recorded by the setTextSize overrides or read from the paint on first layout. The text can
 * therefore return to full size when the width grows.
 */
package com.ou.android.customui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * desc: 文本的字体大小自适应，文本显示一行
 */

public class FitOneLineTextView extends AppCompatTextView {
    private void setOriginalSize( float size ) {
        originalSize = size;
    }

    public FitOneLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FitOneLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float originalSize = 0.0f;
    /**
     * Pixels removed per step. It has to be positive; with zero or a negative step the loop keeps
     * going as long as the text is too wide.
     */
    public float resizeValue = 0.05f;

    public float getResizeValue() {
        return resizeValue;
    }

    // 空实现
    public void setAutoResize( boolean b ) {
    }


    public void setResizeValue(float resizeValue) {
        this.resizeValue = resizeValue;
    }

    @Override
    public final boolean setFrame( int l, int t, int r, int b ) {
        if ( getLayout() != null ) {
            Layout layout = getLayout();
            Resources r2 = getContext().getResources();
            if( originalSize <= 0f ) {
                // COMPLEX_UNIT_PX leaves the number as it is, so the paint's current pixel size
                // becomes the target.
                setOriginalSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, layout.getPaint().getTextSize(), r2.getDisplayMetrics()));
            }
            final CharSequence text = getText();
            final float layoutWidth = layout.getWidth();
            layout.getPaint().setTextSize(originalSize);
            float sizeLimit = originalSize;
            // Example: from 18 in steps of 0.05, the size drops until the desired width is no more
            // than layoutWidth. If the loop reaches 0.1 before that, the block below restores 18.
            while ( sizeLimit > 0.1f &&  Layout.getDesiredWidth( text, layout.getPaint() ) > layoutWidth) {
                layout.getPaint().setTextSize( sizeLimit ) ;
                sizeLimit -=  resizeValue ;
            }
            // 缩到下限仍放不下时恢复原始大小
            if ( sizeLimit <= 0.1f ) {
                sizeLimit = originalSize;
                layout.getPaint().setTextSize( originalSize );
            }

            if ( originalSize != sizeLimit ) {
                // Goes to super directly, since this class's override would replace originalSize
                // with the reduced size.
                super.setTextSize( TypedValue.COMPLEX_UNIT_PX, sizeLimit );
            }
        }
        return super.setFrame( l, t, r, b);
    }

    @Override
    public final void setTextSize(int unit, float size) {
        originalSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        super.setTextSize(unit, size);
    }

    @Override
    public void setTextSize(float size) {
        // The plain float is treated as sp, as TextView itself does.
        originalSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        super.setTextSize(size);
    }
}
