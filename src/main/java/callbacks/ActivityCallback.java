package callbacks;

import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

/** The swipe list's OnItemMoveListener under the invented name that the code implements. */
public interface ActivityCallback extends OnItemMoveListener {
}
