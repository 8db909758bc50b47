/*
 * Hosts the save-to flow in a NavHostFragment and opens and closes with zoom animations. onCreate
 * reads an optional KEY_TEXT string from the launching intent. It inflates the nav_saveto graph,
 * sets saveUnitsFragment as the start destination and attaches the text as a nullable KEY_TEXT
 * graph argument before setting the graph. Up navigation goes through the same host's
 * NavController.
 */
package com.ou.zhika.root.usercard.saveto;

import app.base.BaseActivity;

import app.util3.AppUtils2;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.widget.b1_2;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.ou.zhika.R;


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

        NavHostFragment hostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Without the host fragment, no graph is set and the screen stays empty.
        if (hostFragment == null) {
            return;
        }
        NavController controller = hostFragment.getNavController();
        // Builds the navigation graph with the text as its KEY_TEXT argument
        NavGraph graph = controller.getNavInflater().inflate(R.xml.nav_saveto);
        graph.setStartDestination(R.id.saveUnitsFragment);
        // Marked nullable because text can be null, as described above.
        NavArgument argument = new NavArgument.Builder().setDefaultValue(text).setIsNullable(true).build();
        graph.addArgument("KEY_TEXT", argument);
        controller.setGraph(graph, null);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp();
    }
}
