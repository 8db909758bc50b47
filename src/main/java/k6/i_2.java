package k6;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

/** The yanzhenjie OnItemMenuClickListener under the obfuscated name: c(menuItem, position) is a menu tap. */
public interface i_2 extends OnItemMenuClickListener {
    void c(n_2 menuItem, int position);

    @Override
    default void onItemClick(SwipeMenuBridge menuBridge, int position) {
        c(new n_2(menuBridge), position);
    }
}
