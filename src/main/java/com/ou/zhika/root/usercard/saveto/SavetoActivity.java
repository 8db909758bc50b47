package com.ou.zhika.root.usercard.saveto;

import app.base.BaseActivity;

import app.util3.AppUtils2;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.widget.b1_2;
import androidx.navigation.fragment.NavHostFragment;

import com.ou.zhika.R;

import g0.g_2;
import g0.v_2;
import g0.x_2;
import g0.y_2;

/**
 * Hosts the save-to navigation flow and passes the incoming text on to it.
 */
public final class SavetoActivity extends BaseActivity {
    @Override
    public final int[] getTransitionAnimations() {
        int[] animations = new int[]{R.anim.zoom_in, R.anim.zoom_out};
        return animations;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_saveto;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle extras = this.getIntent().getExtras();
        // text is null when the intent has no extras or no KEY_TEXT string.
        String text = extras != null ? extras.getString("KEY_TEXT") : null;

        NavHostFragment hostFragment = (NavHostFragment) this.r().C(R.id.nav_host_fragment);
        // Without the host fragment it returns without setting any graph.
        if (hostFragment == null) {
            return;
        }
        x_2 controller = hostFragment.Z;
        if (controller == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        if (controller == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        // Builds the navigation graph with the text as its KEY_TEXT argument
        v_2 graph = ((y_2) controller.B.a()).b(R.navigation.nav_saveto);
        graph.i(R.id.saveUnitsFragment);
        b1_2 argumentBuilder = new b1_2();
        argumentBuilder.d = text;
        argumentBuilder.b = true;
        g_2 argument = argumentBuilder.a();
        graph.g.put("KEY_TEXT", argument);
        controller.s(graph, null);
    }

    @Override
    public final boolean z() {
        return AppUtils2.findNavController(this).l();
    }
}
