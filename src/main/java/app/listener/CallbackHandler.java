/*
 * One handler class serves several callback interfaces, and the type field given by its creator
 * tells the uses apart. Only onCreateMenu, onItemClick and dispose branch on type; the other
 * callbacks act the same for every type. The purchase success and failure callbacks log the
 * consume-purchase outcome under the IapRequestHelper tag, and onSelectedChanged clears the plan
 * view state.
 */
package app.listener;

import android.net.Uri;
import android.util.Log;

import app.dictionary.BookDao;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;
import androidx.recyclerview.widget.RecyclerView;
import app.plan.PlanViewHelper;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.ou.zhika.root.main.books.savetobook.SaveBooksActivity;
import com.ou.zhika.root.online.onlinebooks.SharedBooksActivity;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

public final class CallbackHandler implements UriListener, TransferStateListener, SwipeMenuCreator, OnItemMenuClickListener, OnItemStateChangedListener, OnSuccessListener, OnFailureListener {
    /**
     * Set once at construction; the values checked here are 3, 4 and 9, and every other value
     * takes the default branches.
     */
    public final int type;

    public CallbackHandler(int type) {
        this.type = type;
    }

    private final void release() {}

    // Only touches the activity class so that it gets initialised.
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        switch (type) {
            case 3: {
                int value = SharedBooksActivity.DEFAULT_INDEX;
                return;
            }
            default: {
                int value = SaveBooksActivity.DEFAULT_VALUE;
                return;
            }
        }
    }
    @Override
    public void onUriSelected(Uri uri) {}
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {
        // Same split as onCreateMenu, but keyed on type 4 instead of 3.
        switch (type) {
            case 4: {
                int value = SharedBooksActivity.DEFAULT_INDEX;
                return;
            }
            default: {
                int value = SaveBooksActivity.DEFAULT_VALUE;
                return;
            }
        }
    }
    /**
     * Only type 9 reads BookDao.cachedHolder; every other type returns at once.
     */
    public void dispose() {
        switch (type) {
            case 9: {
                Object holder = BookDao.cachedHolder;
                return;
            }
            default:
                return;
        }
    }
    /**
     * Kind 11 (units list): a row picked up or dropped clears the shared selection state.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        PlanViewHelper.clearState();
    }

    @Override
    public void onStateChanged(TransferState state) {
        // The state is turned into text and the result is not kept, so transfer updates change
        // nothing here.
        state.toString();
    }
    @Override
    public void onFailure(Exception e) {
        // Purchase API failures log their status code; any other exception logs its message, and
        // String.valueOf turns a null message into the text "null".
        if (e instanceof IapApiException) {
            IapApiException apiException = (IapApiException) e;
            Log.e("IapRequestHelper", "consumeOwnedPurchase fail, IapApiException returnCode: " + apiException.getStatusCode());
        } else {
            Log.e("IapRequestHelper", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Throws ClassCastException if the task delivers anything other than a
        // ConsumeOwnedPurchaseResult.
        ConsumeOwnedPurchaseResult purchaseResult = (ConsumeOwnedPurchaseResult) result;
        Log.i("IapRequestHelper", "consumeOwnedPurchase success");
    }

}
