/*
 * Holds the profile screen's views. bind() first checks that each of five IDs exists under the
 * given root and throws a NullPointerException naming any missing one. It then looks up each view
 * again and passes it to the constructor. The root must be a LinearLayout, and getRoot() returns
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ou.zhika.R;

/**
 * Views of the profile screen: avatar, user name, user code with its copy button, and the
 * remove-account button.
 */
public final class ProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView avatar;
    public final TextView userName;
    public final TextView userCode;
    public final Button copyButton;
    public final Button removeButton;

    public ProfileBinding(LinearLayout rootView, ImageView avatar, TextView userName, TextView userCode,
                          Button copyButton, Button removeButton) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.userName = userName;
        this.userCode = userCode;
        this.copyButton = copyButton;
        this.removeButton = removeButton;
    }

    /** Throws when a required view is missing, naming it. */
    public static ProfileBinding bind(View root) {
        int[] ids = {R.id.profile_avatar, R.id.profile_name, R.id.profile_user_code, R.id.profile_copy_code, R.id.profile_remove_account};
        // This loop only checks that each view is there; the views passed on are found again by a
        // second lookup below.
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The type of each lookup comes from the matching constructor parameter, so a view of
        // another class causes a ClassCastException here.
        return new ProfileBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.profile_avatar),
                ViewBindings.findChildViewById(root, R.id.profile_name),
                ViewBindings.findChildViewById(root, R.id.profile_user_code),
                ViewBindings.findChildViewById(root, R.id.profile_copy_code),
                ViewBindings.findChildViewById(root, R.id.profile_remove_account));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
