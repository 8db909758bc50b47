package longclick;

import android.view.View;
import android.widget.TextView;

import app.ui.util.DictationListener;

import com.ou.zhika.root.dict.DictView;

/**
 * Long press on a hint word of a DictView: the view's listener is asked to show the actions for
 * that word.
 */
public final class TextLongClickListener implements View.OnLongClickListener {
    public final DictView dictView;

    public TextLongClickListener(DictView dictView) {
        this.dictView = dictView;
    }

    @Override
    public boolean onLongClick(View view) {
        DictationListener listener = dictView.getListener();
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (listener == null || text == null) {
            return false;
        }
        listener.onShowActions(text.toString(), null, null);
        return true;
    }
}
