/*
 * Clickable span placed by TextLinkifier over each matched term; its click reads the listener's
 * kind to know which screen owns the text, then compares the term with that screen's string
 * resources to open a web page or another activity. The pressed flag, toggled by
 * ClickableLinkMovement, makes updateDrawState paint the highlight background while a finger is
 * down. Colours and underline come from whatever the linkifier set.
 */
package app.helper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.login.DispatchListener;
import app.ui.text.AppUtils;

import com.ou.zhika.root.login.sub.LoginFragment;
import com.ou.zhika.root.login.sub.SignUpFragment;
import com.ou.zhika.root.main.books.sharebook.ShareBookActivity;
import com.ou.zhika.root.online.onlinebooks.SharedBooksActivity;
import com.ou.zhika.root.setting.member.HwMemberActivity;
import com.ou.zhika.root.setting.member2.HwMember2Activity;

public final class LinkSpan extends ClickableSpan {

    /**
     * Set on touch down and cleared on up, move or cancel by ClickableLinkMovement; only read when
     * drawing.
     */
    public boolean pressed;

    /**
     * Text colour; TextLinkifier passes the link colour resource or a colour chosen by the caller.
     */
    public int color;

    /**
     * Background colour used only while pressed.
     */
    public int highlightColor;

    public boolean underline;

    /**
     * Exact text matched by TextLinkifier; each branch tests it with Intrinsics.areEqual against a
     * string resource of the host.
     */
    public String term;

    /**
     * When null a click does nothing; its kind decides the cast applied to its target.
     */
    public DispatchListener listener;

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            // Kinds 5 and 6 share the same terms and pages, as do kinds 8 and 9; any other kind is
            // treated as a ShareBookActivity, so a target of another type throws
            // ClassCastException.
            switch (listener.kind) {
                case 5:
                    HwMemberActivity hwMember = (HwMemberActivity) listener.target;
                    // The term is matched against the host's current resource strings, and the
                    // matched string becomes the page title; a term that matches none does
                    // nothing.
                    if (Intrinsics.areEqual(term, hwMember.getResources().getString(2131886658))) {
                        String titleText = hwMember.getString(2131886658);
                        String url = "http://www.wordbook.example/others/apphtml/terms.html";

                        AppUtils.openLink(hwMember, titleText, url, false);
                    } else if (Intrinsics.areEqual(term, hwMember.getResources().getString(2131886659))) {
                        String titleText = hwMember.getString(2131886659);
                        String url = "http://www.wordbook.example/others/apphtml/terms_subscription.html";

                        AppUtils.openLink(hwMember, titleText, url, false);
                    } else if (Intrinsics.areEqual(term, hwMember.getResources().getString(2131886657))) {
                        String titleText = hwMember.getString(2131886657);
                        String url = "http://www.wordbook.example/others/apphtml/privacy.html";

                        AppUtils.openLink(hwMember, titleText, url, false);
                    }
                    break;

                case 6:
                    // Same three resource strings and pages as kind 5, for the second member
                    // screen.
                    HwMember2Activity hwMember2 = (HwMember2Activity) listener.target;
                    if (Intrinsics.areEqual(term, hwMember2.getResources().getString(2131886658))) {
                        String titleText = hwMember2.getString(2131886658);
                        String url = "http://www.wordbook.example/others/apphtml/terms.html";

                        AppUtils.openLink(hwMember2, titleText, url, false);
                    } else if (Intrinsics.areEqual(term, hwMember2.getResources().getString(2131886659))) {
                        String titleText = hwMember2.getString(2131886659);
                        String url = "http://www.wordbook.example/others/apphtml/terms_subscription.html";

                        AppUtils.openLink(hwMember2, titleText, url, false);
                    } else if (Intrinsics.areEqual(term, hwMember2.getResources().getString(2131886657))) {
                        String titleText = hwMember2.getString(2131886657);
                        String url = "http://www.wordbook.example/others/apphtml/privacy.html";

                        AppUtils.openLink(hwMember2, titleText, url, false);
                    }
                    break;

                case 8:
                    LoginFragment loginFrag = (LoginFragment) listener.target;
                    // The fragments resolve strings through o() and p() and handle only two
                    // resource strings, opening the terms and privacy pages; there is no
                    // subscription entry here.
                    if (Intrinsics.areEqual(term, loginFrag.o().getString(2131886461))) {
                        androidx.appcompat.app.i_2 activity = loginFrag.f();

                        // f() can return null, in which case the click is ignored.
                        if (activity != null) {
                            String titleText = loginFrag.p(2131886461);
                            String url = "http://www.wordbook.example/others/apphtml/terms.html";

                            AppUtils.openLink(activity, titleText, url, false);
                        }
                    } else if (Intrinsics.areEqual(term, loginFrag.o().getString(2131886459))) {
                        androidx.appcompat.app.i_2 activity = loginFrag.f();

                        if (activity != null) {
                            String titleText = loginFrag.p(2131886459);
                            String url = "http://www.wordbook.example/others/apphtml/privacy.html";

                            AppUtils.openLink(activity, titleText, url, false);
                        }
                    }
                    break;

                case 9:
                    SignUpFragment signUpFrag = (SignUpFragment) listener.target;
                    if (Intrinsics.areEqual(term, signUpFrag.o().getString(2131886461))) {
                        androidx.appcompat.app.i_2 activity = signUpFrag.f();

                        if (activity != null) {
                            String titleText = signUpFrag.p(2131886461);
                            String url = "http://www.wordbook.example/others/apphtml/terms.html";

                            AppUtils.openLink(activity, titleText, url, false);
                        }

                    } else if (Intrinsics.areEqual(term, signUpFrag.o().getString(2131886459))) {
                        androidx.appcompat.app.i_2 activity = signUpFrag.f();
                        if (activity != null) {
                            String titleText = signUpFrag.p(2131886459);
                            String url = "http://www.wordbook.example/others/apphtml/privacy.html";

                            AppUtils.openLink(activity, titleText, url, false);
                        }
                    }
                    break;

                default:
                    ShareBookActivity shareBook = (ShareBookActivity) listener.target;

                    // Only one resource string is handled here; other terms do nothing.
                    if (Intrinsics.areEqual(term, shareBook.getString(2131887115))) {
                        // With no user id the user gets a toast and the login screen instead of
                        // the shared books list.
                        if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId == null) {
                            AppHelper.showResToast(2131886479);
                            app.util5.AppUtils.startLoginActivity(shareBook);
                        } else {
                            Intent intent = new Intent(shareBook, SharedBooksActivity.class);
                            shareBook.startActivity(intent);
                        }
                    }
            }

        }
    }

    /**
     * Runs when the span is drawn; e.g. pressed true gives highlightColor as background, false
     * gives 0, which draws no background.
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        final TextPaint tp = textPaint;
        int bgColor = this.pressed ? highlightColor : 0;
        tp.bgColor = bgColor;
        textPaint.setColor(color);
        textPaint.setUnderlineText(underline);
    }
}
