package k6;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

/** The yanzhenjie SwipeMenuCreator under the obfuscated name: a(menu, position) fills a row's right menu. */
public interface o_2 extends SwipeMenuCreator {
    void a(m_2 menu, int position);

    @Override
    default void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        a(new m_2(rightMenu), position);
    }
}
