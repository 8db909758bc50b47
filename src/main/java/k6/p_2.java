package k6;

import android.content.Context;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/** The swipe menu item of the yanzhenjie recyclerview under the obfuscated name that the list listeners build. */
public class p_2 extends SwipeMenuItem {

    public p_2(Context context) {
        super(context);
    }
}
