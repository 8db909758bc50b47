package dictview;

import android.view.View;

import app.dictionary.Entry;
import app.pinyin.SoundColumn;
import app.ui.util.DictationListener;

import com.ou.zhika.root.dict.DictView;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks on a DictView, passed to its listener. Mode 0: the title speaks the first reading;
 * 1: the detail button opens the shown texts at the current one; 2: a reading button speaks the
 * reading in its tag's column; 3: a hint button opens the hint words at its tag's position.
 */
public final class OnDictClickListener implements View.OnClickListener {
    public final DictView dictView;
    public final int mode;

    public OnDictClickListener(DictView dictView, int mode) {
        this.dictView = dictView;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        DictationListener listener = dictView.getListener();
        if (listener == null) {
            return;
        }
        Entry entry = dictView.getEntry();
        switch (mode) {
            case 0:
                if (entry != null) {
                    listener.onEntrySound(entry, SoundColumn.Pinyin1);
                }
                return;
            case 1: {
                List texts = dictView.texts;
                if (texts != null) {
                    listener.onWordsSelected(dictView.getIndexOfText(), new ArrayList<String>(texts));
                }
                return;
            }
            case 2: {
                SoundColumn column = SoundColumn.fromIndex((Integer) view.getTag());
                if (entry != null && column != null) {
                    listener.onEntrySound(entry, column);
                }
                return;
            }
            default: {
                ArrayList<String> hints = new ArrayList<String>(DictView.buildHintList(entry));
                int index = (Integer) view.getTag();
                if (index < hints.size()) {
                    listener.onWordsSelected(index, hints);
                }
            }
        }
    }
}
