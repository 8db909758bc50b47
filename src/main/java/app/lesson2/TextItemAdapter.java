/*
 * Binds Lesson records to text rows. A lesson with a name shows that name in one color; a lesson
 * without one shows the first five items of its split texts followed by ".." in another color.
 * Holders are TextItemViewHolder instances over the view from inflateItemView, and
 * setupItemListeners wires each row for its position.
 */
package app.lesson2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.FlatAdapter;
import app.core2.AppCompatUtils;
import app.db.stats.Lesson;
import app.helper.AppHelper;
import app.util5.AppUtils;
import com.ou.zhika.app.ate.TEApplication;

import java.util.List;

public final class TextItemAdapter extends FlatAdapter {
    public TextItemAdapter(int mode, Context c, List d) {
        super(mode, c, d);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextItemViewHolder(inflateItemView());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        TextItemViewHolder textItemViewHolder = (TextItemViewHolder) holder;
        setupItemListeners(textItemViewHolder, pos);
        // Items are cast to Lesson, so the list passed in must hold only Lesson records.
        Lesson lesson = (Lesson) items.get(pos);
        String str1 = lesson.lessonName;
        TextView textView = textItemViewHolder.textView;
        if (str1 != null) {
            textView.setText(str1);
            Context context = TEApplication.appContext;
            textView.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034323));
            return;
        }
        // Without a name, show the first words of the texts
        String str2 = lesson.texts;
        String strJoinWords;
        // Null texts, or a null join result, leave an empty string, so the row reads just "..".
        if (str2 == null || (strJoinWords = AppUtils.joinWords(AppUtils.takeFirst(5, AppUtils.splitChars(str2)))) == null) {
            strJoinWords = "";
        }
        textView.setText(strJoinWords.concat(".."));
        Context context2 = TEApplication.appContext;
        textView.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034224));
    }
}
