package k6;

import android.view.View;

import com.yanzhenjie.recyclerview.OnItemClickListener;

/** The yanzhenjie OnItemClickListener under the obfuscated name: b(view, position) is a row tap. */
public interface k_2 extends OnItemClickListener {
    void b(View view, int position);

    @Override
    default void onItemClick(View view, int position) {
        b(view, position);
    }
}
