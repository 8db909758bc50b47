package clicks;

import android.view.View;
import android.widget.TextView;

import com.ou.zhika.root.setting.about.AboutActivity;

/**
 * Buttons of the About screen; kind is the action AboutActivity.onCreate gives each button:
 * 0 the terms of service, 1 the children's privacy policy, 2 the privacy policy, 3 the
 * subscription terms, 4 the ICP record (the public record site, in a browser when one is
 * installed), 5 the app's website. Each page opens titled with the label of the button tapped.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int kind;

    public AboutClickListener(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String link;
        boolean external = false;
        switch (kind) {
            case 0:
                link = "http://www.wordbook.example/others/apphtml/terms.html";
                break;
            case 1:
                link = "http://www.wordbook.example/others/apphtml/privacy_kid.html";
                break;
            case 2:
                link = "http://www.wordbook.example/others/apphtml/privacy.html";
                break;
            case 3:
                link = "http://www.wordbook.example/others/apphtml/terms_subscription.html";
                break;
            case 4:
                link = "https://beian.miit.gov.cn/";
                external = true;
                break;
            default:
                link = "http://www.wordbook.example/";
                break;
        }
        CharSequence label = view instanceof TextView ? ((TextView) view).getText() : null;
        String title = label != null ? label.toString() : activity.getString(com.ou.zhika.R.string.about);
        app.ui.text.AppUtilsKt.openLink(activity, title, link, external);
    }
}
