/*
 * Reuses the feedback form with its layout, counter and length checks. onCreate relabels the
 * button and hides an ImageView and an EditText. submitFeedback is replaced so that a shorter
 * message is sent without any image upload, and submitAdvice in the base class reaches this
 * version through dynamic dispatch.
 */
package com.ou.zhika.root.setting.advice;

import helper.AppHelper;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.callback3.UiCallbackHandler;

import app.advice.AdviceSender;

import app.core2.AppCompatUtils;

import utils.AppUtils;

import membership.MembershipUtils;

import app.dictionary.Book;

import ui.UiViewHelper;
import app.plan.PlanViewHelper;

import text.TextUtils2;

import com.ou.zhika.R;

public final class ReclaimActivity extends AdviceActivity {
    @Override
    public final String getActionBarTitle() {
        return "投诉";
    }

    @Override
    public final void submitFeedback() {
        // Same gate as the base class: hide the keyboard, and without a user id show the toast,
        // open login and stop.
        hideKeyboard();
        if (android.support.v4.media.session.a_2.H().userId == null) {
            AppHelper.showResToast(R.string.my_alert_please_login);
            AppUtils.startLoginActivity(this);
            return;
        }
        if (android.support.v4.media.session.a_2.H().userId != null) {
            String trim = TextUtils2.trim(((EditText) getBinding().f).getText().toString());
            String trim2 = TextUtils2.trim(((EditText) getBinding().g).getText().toString());
            String versionImpl = AppHelper.getVersionName(AppCompatUtils.getAppContext()).toString();
            Object userId = android.support.v4.media.session.a_2.H().userId;
            // A null user id, user name or book name falls back to an empty string, so each
            // labelled line stays present.
            String bookName = "";
            if (userId == null) {
                userId = "";
            }
            String userName = android.support.v4.media.session.SessionHolder.getHwLoginManager().getUserName2();
            if (userName == null) {
                userName = "";
            }
            String member = MembershipUtils.isMember() ? " Yes" : "NO";
            // The book comes from the study state here, not from the BookDao lookup used in the
            // base class.
            Book currentBook = AppUtils.getStudyState().currentBook;
            if (currentBook != null) {
                String name = currentBook.bookName;
                if (name != null) {
                    bookName = name;
                }
            }
            // The message is a bracketed prefix and the trimmed content (trim2), followed by
            // version, user id, user name, member flag and book name; trim goes to sendAdvice as a
            // separate argument.
            String initialValue = com.umeng.commonsdk.a_2.l("【投诉】\n\n\n ", trim2,
                    "\n\n\n --------------------\nappVer: ", versionImpl, "\nUserId: ").append(userId).append("\nUserName: ")
                    .append(userName).append("\nMember :").append(member).append("\nLearning bookName: ").append(bookName).toString();
            ((Button) getBinding().d).setEnabled(false);
            AdviceSender shared = (AdviceSender) ((kotlin.Lazy) AdviceSender.adviceLazy).getValue();
            // Completion goes to UiCallbackHandler with index 5 instead of the base class's dialog
            // callback.
            UiCallbackHandler callback = new UiCallbackHandler(5, this);
            shared.sendAdvice(initialValue, trim, callback);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs after the base onCreate, so these changes apply on top of the listeners it already
        // set.
        super.onCreate(bundle);
        ((Button) getBinding().d).setText("投诉");
        ImageView imageView = (ImageView) getBinding().h;
        UiViewHelper.setGone(imageView, true);
        EditText editText = (EditText) getBinding().f;
        UiViewHelper.setGone(editText, true);
    }

    public static final int defaultValue2 = 0;
}
