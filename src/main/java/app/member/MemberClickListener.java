/*
 * Click handler for the member purchase screen, where the mode picks the action. Mode 0 restores
 * purchases, mode 1 starts a purchase for the selected price button, mode 2 opens the subscription
 * page, mode 3 opens the terms page and any other value opens the privacy page. In mode 1 the
 * price button's tag drives everything: whether sign-in is required, whether the hint blocks the
 * purchase, and which product list and index are used. The selected button and both product lists
 * are read from the activity, so they must be filled in before a purchase can start.
 */
package app.member;

import android.view.View;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.huawei.hms.iap.entity.ProductInfo;
import com.ou.zhika.root.setting.member.HwMemberActivity;
import com.ou.zhika.root.setting.member.PriceButtonView;

import java.util.Iterator;
import java.util.List;

import app.base.StartupTask;
import app.binding.HwMemberBinding;
import common.CommonUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import app.core2.AppCompatUtils;
import data.DataUtils;
import dialogs.DialogActionHandler;
import helper.AppHelper;
import link.LinkUtils;
import app.plan.PlanViewHelper;
import app.purchase.SubscriptionManager;
import app.task.ActionTask;
import ui.AppUtils;

public final class MemberClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and read on every click to choose the branch.
     */
    public final int mode;

    @Override
    public void onClick(View it) {
        HwMemberActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.restorePurchases();
                return;
            case 1: {
                // Holds the selected button's tag, or -1 when no button is selected or its tag is
                // not an Integer.
                View selected = activity.selectedPriceButton;
                Integer checkedIndex = null;
                Object tag;
                if (selected != null) {
                    tag = selected.getTag();
                } else {
                    tag = null;
                }
                Integer tagIndex;
                if (tag instanceof Integer) {
                    tagIndex = (Integer) tag;
                } else {
                    tagIndex = null;
                }
                int index = -1;
                int selectedIndex;
                if (tagIndex != null) {
                    selectedIndex = tagIndex;
                } else {
                    selectedIndex = -1;
                }
                // Tags 3..6 need a signed-in account
                if (3 <= selectedIndex && selectedIndex < 7) {
                    // If there is no user id, the login screen opens, a delayed task is posted on
                    // the root view, and the purchase is dropped for this click.
                    if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId == null) {
                        AppUtils.startLoginActivity(activity);
                        HwMemberBinding loginBinding = activity.binding;
                        loginBinding.root.postDelayed(new StartupTask(1), 320L);
                        return;
                    }
                }

                HwMemberBinding binding = activity.binding;
                // While the hint is visible and the primary button is not selected, the hint is
                // animated and a toast appears instead of a purchase. The toast text depends on
                // whether the selected tag lies in 3..6.
                if (!PlanViewHelper.isHidden(binding.hintView)) {
                    if (!activity.binding.primaryButton.isSelected()) {
                        AppUtils.translateView(activity.binding.hintView, 3);
                        View current = activity.selectedPriceButton;
                        Object currentTag;
                        if (current != null) {
                            currentTag = current.getTag();
                        } else {
                            currentTag = null;
                        }
                        if (currentTag instanceof Integer) {
                            checkedIndex = (Integer) currentTag;
                        }
                        if (checkedIndex != null) {
                            index = checkedIndex;
                        }
                        AppHelper.showResToast(3 <= index && index < 7 ? 2131886655 : 2131886660);
                        return;
                    }
                }

                // Finds the first price view whose isSelected is true. If no view is selected, the
                // loop ends with found set to null and nothing is bought.
                Iterator iterator = ((List) activity.priceButtonViews.a()).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((PriceButtonView) found).isSelected());

                View priceView = (PriceButtonView) found;
                Object priceTag;
                if (priceView != null) {
                    priceTag = priceView.getTag();
                } else {
                    priceTag = null;
                }
                Number number;
                if (priceTag instanceof Integer) {
                    number = (Integer) priceTag;
                } else {
                    number = null;
                }
                if (number != null) {
                    int productIndex = number.intValue();
                    // Tags 0..2 select consumable products, higher tags subscription products
                    if (productIndex >= 0 && productIndex < 3) {
                        // A tag n in 0..2 indexes consumableProducts directly. A missing list, a
                        // null entry or a null product id ends the click without any message.
                        List consumables = activity.consumableProducts;
                        if (consumables != null) {
                            ProductInfo info = (ProductInfo) consumables.get(productIndex);
                            if (info != null) {
                                String productId = info.getProductId();
                                if (productId != null) {
                                    ActionTask act = new ActionTask(productId, 2, activity);
                                    // Builds a confirmation dialog and colors the text of two
                                    // action buttons. It passes a MemberLinkHandler in mode 0,
                                    // which sets up the message html, a DialogActionHandler that
                                    // holds the ActionTask with the product id, and a
                                    // DialogDismissHandler that closes the dialog.
                                    MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                                    DialogActionButton button = CommonUtils.getActionButton(dialog, 2);
                                    button.updateTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034224));
                                    CommonUtils.getActionButton(dialog, 1).updateTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034164));
                                    b1.b_2.k(dialog, null, 2);
                                    b1.b_2.f(dialog, 2131886670, null, new MemberLinkHandler(activity, 0), 2);
                                    b1.b_2.i(dialog, 2131886669, null, new DialogActionHandler(dialog, 7, act), 2);
                                    b1.b_2.g(dialog, 2131886671, null, new DialogDismissHandler(dialog, 0), 2);
                                    dialog.show();
                                }
                                return;
                            }
                        }
                        return;
                    }
                    // Tags of 3 and above index subscriptionProducts shifted by 3, so tag 4 reads
                    // entry 1. The product id is then handed to the purchaser, with the activity
                    // passed twice.
                    List subscriptions = activity.subscriptionProducts;
                    if (subscriptions != null) {
                        ProductInfo info = (ProductInfo) subscriptions.get(productIndex - 3);
                        if (info != null) {
                            String productId = info.getProductId();
                            if (productId != null) {
                                DataUtils.getConsumablePurchaser().purchase(productId, activity, activity);
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            case 2:
                PlanViewHelper.getPreferences();
                SubscriptionManager.openSubscriptionPage(activity);
                return;
            case 3: {
                // Both link branches read a title from resources and open their page with the
                // final flag set to false.
                String termsTitle = activity.getString(2131886461);
                LinkUtils.openLink(activity, termsTitle, "http://www.vocab.example/others/pages/terms.html", false);
                return;
            }
            default: {
                String privacyTitle = activity.getString(2131886459);
                LinkUtils.openLink(activity, privacyTitle, "http://www.vocab.example/others/pages/privacy.html", false);
            }
        }
    }

    public final HwMemberActivity activity;


    public MemberClickListener(HwMemberActivity activity, int var) {
        this.activity = activity;
        this.mode = var;
    }

}
