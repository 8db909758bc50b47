/*
 * Handles clicks on the membership purchase screen, where one listener class serves several
 * buttons by kind: closing the screen, confirming a purchase, or opening the subscription page.
 * Confirming reads the first selected price button's Integer tag. Tags 0 to 2 index the activity's
 * consumableProducts and go through a confirmation dialog, while larger tags index
 * subscriptionProducts and start the purchaser at once. When the activity's selectedButton carries
 * a tag from 3 to 6, a signed-in user is required first. Both product lists are filled by
 * ProductListCallback, and while the needed list is null the click does nothing.
 */
package app.member.purchase;

import app.base.StartupTask;
import app.binding.DetailBinding;
import app.core2.AppCompatUtils;
import app.helper.AppHelper;
import app.layout.DialogHost;
import app.member.DialogDismissHandler;
import app.member.MemberLinkHandler;
import app.pinyin.ActionHandler;
import app.plan.PlanViewHelper;
import app.purchase.ConsumablePurchaser;
import app.purchase.SubscriptionManager;
import app.task.ActionTask;
import app.util5.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.huawei.hms.iap.entity.ProductInfo;
import com.ou.android.customui.button.IconTextButton;
import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.user.HwLoginManager;
import com.ou.zhika.root.setting.member2.HwMember2Activity;
import com.ou.zhika.root.setting.member2.utility.PriceButtonView2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MemberPurchaseClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen, 1 runs the purchase flow, and any other value opens the subscription
     * page.
     */
    public final int kind;
    public final HwMember2Activity activity;

    public MemberPurchaseClickListener(HwMember2Activity hwMember2Activity, int i) {
        this.kind = i;
        this.activity = hwMember2Activity;
    }

    @Override
    public final void onClick(View view) {
        HwMember2Activity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int i = HwMember2Activity.DEFAULT_POSITION;
                activity.finishWithTransition();
                return;
            }
            case 1: {
                // A missing button, a missing tag or a tag that is not an Integer all end as
                // position -1, which needs no login.
                View selected = activity.selectedButton;
                Integer num = null;
                Object tag;
                if (selected != null) {
                    tag = selected.getTag();
                } else {
                    tag = null;
                }
                Integer selectedTag;
                if (tag instanceof Integer) {
                    selectedTag = (Integer) tag;
                } else {
                    selectedTag = null;
                }
                int i = -1;
                int position;
                if (selectedTag != null) {
                    position = selectedTag;
                } else {
                    position = -1;
                }
                if (3 <= position && position < 7) {
                    Object userManager = HwLoginManager.instanceDelegate;
                    // With no signed-in user the login screen opens, a StartupTask is posted on
                    // the frame 320 ms later, and this click goes no further.
                    if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId == null) {
                        AppUtils.startLoginActivity(activity);
                        DetailBinding detailBinding = activity.binding;
                        if (detailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        StartupTask startupTask = new StartupTask(4);
                        ((FrameLayout) detailBinding.frame).postDelayed(startupTask, 320L);
                        return;
                    }
                }
                DetailBinding detailBinding = activity.binding;
                if (detailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The purchase goes ahead only while this icon button is selected; otherwise the
                // branch further down runs and shows a tip toast.
                if (((IconTextButton) detailBinding.iconButton).isSelected()) {
                    // Finds the first selected price button; its tag, not the tag of
                    // selectedButton, picks the product.
                    Iterator it = ((Iterable) (List) activity.priceButtons.getValue()).iterator();
                    Object obj;
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (((PriceButtonView2) obj).isSelected()) {
                            break;
                        }
                    }
                    PriceButtonView2 priceButtonView2 = (PriceButtonView2) obj;
                    Object buttonTag;
                    if (priceButtonView2 != null) {
                        buttonTag = priceButtonView2.getTag();
                    } else {
                        buttonTag = null;
                    }
                    Integer buttonIndex;
                    if (buttonTag instanceof Integer) {
                        buttonIndex = (Integer) buttonTag;
                    } else {
                        buttonIndex = null;
                    }
                    if (buttonIndex != null) {
                        int intValue = buttonIndex.intValue();
                        // Tags 0 to 2 map straight onto consumableProducts, so tag 2 buys
                        // consumableProducts.get(2).
                        if (intValue >= 0 && intValue < 3) {
                            List list = activity.consumableProducts;
                            if (list != null) {
                                ProductInfo productInfo = (ProductInfo) list.get(intValue);
                                if (productInfo != null) {
                                    String productId = productInfo.getProductId();
                                    if (productId != null) {
                                        ActionTask actionTask = new ActionTask(productId, 3, activity);
                                        // Nothing is bought until the user confirms: the positive
                                        // button runs the ActionTask built with this product id,
                                        // the negative button goes to DialogDismissHandler, and
                                        // the neutral button, labeled with the group tips string,
                                        // goes to MemberLinkHandler.
                                        MaterialDialog dialogHost = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                                        DialogActionButton button = app.util2.AppHelper.getActionButton(dialogHost, 2);
                                        Context context = TEApplication.appContext;
                                        button.updateTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.stone));
                                        app.util2.AppHelper.getActionButton(dialogHost, 1).updateTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.holo_blue_dark));
                                        DialogHost.setMessage(dialogHost, null, 2);
                                        DialogHost.neutralButton(dialogHost, R.string.view_group_tips, null, new MemberLinkHandler(activity, 2), 2);
                                        DialogHost.positiveButton(dialogHost, R.string.purchase_now, null, new ActionHandler(dialogHost, 8, actionTask), 2);
                                        DialogHost.negativeButton(dialogHost, R.string.cancel, null, new DialogDismissHandler(dialogHost, 1), 2);
                                        dialogHost.show();
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        List list2 = activity.subscriptionProducts;
                        if (list2 != null) {
                            // Larger tags are shifted down by three, so tag 4 buys
                            // subscriptionProducts.get(1), with no confirmation dialog.
                            ProductInfo productInfo2 = (ProductInfo) list2.get(intValue - 3);
                            if (productInfo2 != null) {
                                String productId2 = productInfo2.getProductId();
                                if (productId2 != null) {
                                    Object lock = ConsumablePurchaser.lock;
                                    app.ui.util.AppUtils.getPurchaser().purchase(productId2, activity, activity);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
                DetailBinding detailBinding2 = activity.binding;
                if (detailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // rowOne is passed to translateView and one of two tip toasts is shown, chosen by
                // the same 3-to-6 position rule; with no tag the position stays -1, so the
                // three-year tip is shown.
                AppUtils.translateView((LinearLayout) detailBinding2.rowOne, 3);
                View selected2 = activity.selectedButton;
                Object tag2;
                if (selected2 != null) {
                    tag2 = selected2.getTag();
                } else {
                    tag2 = null;
                }
                if (tag2 instanceof Integer) {
                    num = (Integer) tag2;
                }
                if (num != null) {
                    i = num;
                }
                AppHelper.showResToast(3 <= i && i < 7 ? R.string.view_group_tips_at_one_year_member : R.string.view_group_tips_at_three_year_member);
                return;
            }
            default: {
                // Hands the activity to SubscriptionManager.openSubscriptionPage.
                int i = HwMember2Activity.DEFAULT_POSITION;
                Object lock = SubscriptionManager.lock;
                PlanViewHelper.getPreferences().getClass();
                SubscriptionManager.openSubscriptionPage(activity);
                return;
            }
        }
    }
}
