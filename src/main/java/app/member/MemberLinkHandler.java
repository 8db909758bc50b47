/*
 * Callback shared by the member screens that switches on its mode. Modes 0, 2 and 5 set up a
 * dialog message as html, each passing a new handler in mode 1, 3 or 7 to handle link clicks. The
 * link modes compare the clicked link text against resource strings and open the matching page.
 * Mode 4 runs an instruction task through the main thread, and mode 6 closes the activity; every
 * branch returns Unit.
 */
package app.member;

import kotlin.Unit;
import android.app.Activity;
import android.widget.TextView;

import com.ou.zhika.managers.instruction.Instruction;

import app.core2.AppCompatUtils;
import helper.AppHelper;
import link.LinkUtils;
import app.book.paths.RunCallbackTask;
import app.task.ActionTask;

public final class MemberLinkHandler implements V6.l_2 {
    public final int mode;

    @Override
    public Object i(Object o) {
        switch (mode) {
            case 0: {
                com.afollestad.materialdialogs.message.DialogMessageSettings it1 = (com.afollestad.materialdialogs.message.DialogMessageSettings) o;
                it1.html(new MemberLinkHandler(activity, 1));
                it1.getMessageTextView().setLineSpacing(0.0F, 1.2F);
                return Unit.INSTANCE;
            }
            case 1: {
                String link = (String) o;
                // A page opens only when the link text equals the resource string; any other link
                // is ignored.
                if (link.equals(activity.getString(2131886673))) {
                    LinkUtils.openLink(activity, link, "http://www.vocab.example/others/pages/terms_subscription.html", false);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                com.afollestad.materialdialogs.message.DialogMessageSettings it2 = (com.afollestad.materialdialogs.message.DialogMessageSettings) o;
                it2.html(new MemberLinkHandler(activity, 3));
                // Mode 2 also sets the link color, which modes 0 and 5 leave at the view's
                // default.
                int linkColor = AppHelper.getColorCompat(activity, 2131034247);
                TextView textView = it2.getMessageTextView();
                textView.setLinkTextColor(linkColor);
                textView.setLineSpacing(0.0F, 1.2F);
                return Unit.INSTANCE;
            }
            case 3: {
                String link = (String) o;
                if (link.equals(activity.getString(2131886673))) {
                    LinkUtils.openLink(activity, link, "http://www.vocab.example/others/pages/terms_subscription.html", false);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                Instruction it3 = (Instruction) o;
                // Wraps the instruction in an ActionTask and hands it to runOnMainThread inside a
                // RunCallbackTask.
                ActionTask act = new ActionTask(it3, 12, activity);
                AppCompatUtils.runOnMainThread(new RunCallbackTask(act, 3));
                return Unit.INSTANCE;
            }
            case 5: {
                com.afollestad.materialdialogs.message.DialogMessageSettings it4 = (com.afollestad.materialdialogs.message.DialogMessageSettings) o;
                it4.html(new MemberLinkHandler(activity, 7));
                it4.getMessageTextView().setLineSpacing(0.0F, 1.0F);
                return Unit.INSTANCE;
            }
            case 6:
                activity.finish();
                return Unit.INSTANCE;
            default: {
                // Checks the link text against three resource strings in order and opens the page
                // for the first match; text that matches none does nothing.
                String linkp = (String) o;
                if (linkp.equals(activity.getString(2131886395))) {
                    LinkUtils.openLink(activity, linkp, "http://www.vocab.example/others/pages/terms.html", false);
                } else if (linkp.equals(activity.getString(2131886393))) {
                    LinkUtils.openLink(activity, linkp, "http://www.vocab.example/others/pages/privacy.html", false);
                } else if (linkp.equals(activity.getString(2131886394))) {
                    LinkUtils.openLink(activity, linkp, "http://www.vocab.example/others/pages/privacy_kid.html", false);
                }

                return Unit.INSTANCE;
            }
        }
    }

    public final Activity activity;

    public MemberLinkHandler(Activity activity, int mod) {
        this.mode = mod;
        this.activity = activity;
    }
}
