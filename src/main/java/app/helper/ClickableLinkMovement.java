/*
 * Touch handler for text views holding LinkSpan links: it maps a touch point to a character
 * offset, finds the clickable span there and drives that span's pressed highlight and click. Down
 * marks the span pressed and posts a delayed action, up fires onClick, and up, move or cancel
 * clear the highlight. Other actions, and touches away from any span, go to the default Touch
 * scrolling.
 */
package app.helper;

import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.handler.DelayedAction;

public final class ClickableLinkMovement extends LinkMovementMethod {

    /**
     * Shared instance, created lazily and installed by TextLinkifier.
     */
    public static ClickableLinkMovement instance;

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action values 0 to 3 are down, up, move and cancel.
        if (action != 1 && action != 0 && action != 3 && action != 2) {
            return Touch.onTouchEvent(textView, spannable, motionEvent);
        }

        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();

        // Padding is removed and scroll added so x and y are in layout coordinates.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();

        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] clickableSpans = spannable.getSpans(off, off, ClickableSpan.class);

        if (clickableSpans.length == 0) {
            Touch.onTouchEvent(textView, spannable, motionEvent);
            return false;
        }

        // Spans here are cast to LinkSpan, so another ClickableSpan type at the offset throws;
        // when several overlap, the last one found is used.
        if (action == 0) {
            ((LinkSpan) clickableSpans[clickableSpans.length - 1]).pressed = true;
            textView.invalidate();

            LinkSpan link = (LinkSpan) clickableSpans[clickableSpans.length - 1];
            Runnable pressedAnim = new DelayedAction(link, textView, 9, false);
            long delay = (long) 500F;

            new Handler().postDelayed(pressedAnim, delay);
        }

        if (action == 1) {
            clickableSpans[clickableSpans.length - 1].onClick(textView);
        }

        // Down returns here with the span still pressed.
        if (action != 3 && action != 2 && action != 1) {
            return true;
        }

        ((LinkSpan) clickableSpans[clickableSpans.length - 1]).pressed = false;
        textView.invalidate();
        return true;
    }
}
