package app.ui.util;

import androidx.annotation.NonNull;

import app.dictionary.Entry;
import app.pinyin.SoundColumn;

import java.util.List;

/**
 * Receiver of the dictionary sheet's actions: open the words in detail, speak an entry, show the
 * actions for a word.
 */
public interface DictationListener {

    void onWordsSelected(int position, List<String> texts);

    void onEntrySound(Entry entry, SoundColumn col);

    void onShowActions(@NonNull String title, @NonNull String meaning, String url);
}
