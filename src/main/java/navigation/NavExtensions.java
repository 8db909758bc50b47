package navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.base.BaseNavFragment;

/**
 * Navigation from a fragment to a destination or action id. The mask works as in Kotlin's default
 * arguments: bit 2 drops the passed view (the fragment's own view is used), bit 4 drops extras.
 */
public final class NavExtensions {
    private NavExtensions() {
    }

    public static void navigate(Fragment fragment, int destId, View view, Bundle extras, int mask) {
        if (fragment instanceof BaseNavFragment) {
            BaseNavFragment.navigate((BaseNavFragment) fragment, destId, view, extras, mask);
            return;
        }
        if ((mask & 2) != 0) {
            view = null;
        }
        if ((mask & 4) != 0) {
            extras = null;
        }
        if (view == null) {
            view = fragment.getView();
        }
        if (view != null) {
            Navigation.findNavController(view).navigate(destId, extras);
        }
    }
}
