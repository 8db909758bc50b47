package app.swipe;

import android.content.Context;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/** The swipe menu item of the yanzhenjie recyclerview under the name that the dictation result list builds. */
public class SwipeItem extends SwipeMenuItem {

    public SwipeItem(Context context) {
        super(context);
    }
}
