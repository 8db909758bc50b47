package sidemenu;

import android.view.View;

import com.yanzhenjie.recyclerview.OnItemClickListener;

/** Told when a row of a swipe list is tapped. */
public interface ItemClickCallback extends OnItemClickListener {
    void onUnitClick(View view, int position);

    @Override
    default void onItemClick(View view, int position) {
        onUnitClick(view, position);
    }
}
