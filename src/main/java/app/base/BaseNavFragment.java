/*
 * Provides navigation helpers for fragments, using the NavController found from a view: popping
 * back to mainFragment or by one step, and navigating by action or destination id with merged
 * arguments and shared options. The static helpers take a bit mask that clears optional arguments.
 * Bit 1 turns the pop to mainFragment into a plain pop, bit 2 drops the passed view, and bit 4
 * drops the extras. When no view can be found, each helper returns without doing anything.
 * finishHost sets a flag and then asks a BaseActivity host to finish.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavAction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.viewbinding.ViewBinding;

import app.aws.DictationCallbacks;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import com.ou.zhika.R;
import kotlin.collections.ArrayDeque;

/**
 * 所有涉及 Navigation Component 的 Fragment 的通用基类。
 * 它提供返回和导航的辅助方法。
 *
 * @param <T> ViewBinding 类型。
 */
public abstract class BaseNavFragment<T extends ViewBinding> extends BaseBindingFragment<T> {

    /**
     * finishHost sets this to true before it asks the host activity to finish.
     */
    public boolean hostReady;

    /**
     * When this is non-null, navigate$default uses it in place of the action's own NavOptions; the
     * action's options are used only when this is null.
     */
    public final NavOptions defaultArgs = AppUtils.createOptions(new DictationCallbacks(5));

    public static void popBackStack(BaseNavFragment fragment, int mask) {
        popBackStack$default(fragment, mask);
    }

    /**
     * Forwards to navigate$default with the same mask, so the mask bits have the same meaning
     * here.
     */
    public static void navigate(BaseNavFragment fragment, int destId, View view, Bundle extras, int mask) {
        navigate$default(fragment, destId, view, extras, mask);
    }

    /**
     * 返回到主 Fragment。<br/>
     * mask 的第 1 位被设置时不指定目标，直接执行一次返回。
     *
     * @param fragment 当前 Fragment。
     * @param mask     默认参数掩码。
     */
    public static void popBackStack$default(BaseNavFragment fragment, int mask) {
        // The default target is mainFragment, and mask bit 1 clears it: mask 0 pops everything
        // above mainFragment and keeps mainFragment, while mask 1 pops one entry.
        Integer targetDestId = R.id.mainFragment;
        if ((mask & 1) != 0) {
            targetDestId = null;
        }
        // Before the view exists, or after it is destroyed, there is no view to reach a controller
        // through, so the call does nothing.
        View view = fragment.getView();
        if (view != null) {
            if (targetDestId != null) {
                NavController controller = AppUtils2.requireNavController(view);
                // 弹出到目标目的地（目标本身保留）
                controller.popBackStack(targetDestId, false);
            } else {
                AppUtils2.requireNavController(view).popBackStack();
            }
        }
    }

    /**
     * 导航到指定目的地或执行指定动作。
     *
     * @param fragment 当前 Fragment。
     * @param destId   动作或目的地的 ID。
     * @param view     用于获取 NavController 的视图，为 null 时使用 Fragment 的视图。
     * @param extras   导航的可选附加参数。
     * @param mask     默认参数掩码。
     */
    public static void navigate$default(BaseNavFragment fragment, int destId, View view, Bundle extras, int mask) {
        Bundle finalArgs = null;
        // Bit 2 discards the passed view and bit 4 discards the extras; for example, mask 6
        // navigates from the fragment's own view with no extras.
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
            NavController controller = AppUtils2.requireNavController(view);
            // With an empty back stack the graph is the current node. If no node can be found,
            // navigation stops with IllegalStateException.
            NavDestination current = controller.getCurrentDestination();
            if (current == null) {
                throw new IllegalStateException("no current navigation node");
            }
            // destId is first looked up as an action of the current destination; if no action
            // matches, it is taken as a destination id.
            NavAction action = current.getAction(destId);
            NavOptions options = fragment.defaultArgs;
            int targetId;
            if (action != null) {
                if (options == null) {
                    options = action.getNavOptions();
                }
                // The action's default arguments are copied into a new Bundle, so merging the
                // extras below leaves the action's own bundle unchanged.
                Bundle actionArgs = action.getDefaultArguments();
                targetId = action.getDestinationId();
                if (actionArgs != null) {
                    finalArgs = new Bundle();
                    finalArgs.putAll(actionArgs);
                }
            } else {
                targetId = destId;
            }
            // Extras are merged after the action defaults, so a key present in both takes the
            // value from extras.
            if (extras != null) {
                if (finalArgs == null) {
                    finalArgs = new Bundle();
                }
                finalArgs.putAll(extras);
            }
            // A target id of 0, from an action with no destination, is accepted only as a pop: if
            // the options name a popUpTo id (not -1), the stack is popped to it with the inclusive
            // flag and nothing is navigated.
            if (targetId == 0 && options != null) {
                int popUpTo = options.getPopUpTo();
                if (popUpTo != -1) {
                    controller.popBackStack(popUpTo, options.isPopUpToInclusive());
                    return;
                }
            }
            if (targetId == 0) {
                throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
            }
            // The search starts from the graph that holds the current destination, or from the
            // current node when it is itself a graph; an id equal to the root graph's id matches
            // the root graph directly.
            NavGraph graph = current instanceof NavGraph ? (NavGraph) current : current.getParent();
            NavDestination destNode = controller.getGraph().getId() == targetId ? controller.getGraph() : graph.findNode(targetId);
            // The error text names the id through getDisplayName and reads differently depending
            // on whether destId was a plain destination or an action whose target could not be
            // found.
            if (destNode == null) {
                Context context = view.getContext();
                String name = AppUtils2.getDisplayName(context, targetId);
                if (action == null) {
                    throw new IllegalArgumentException("Navigation action/destination " + name
                            + " cannot be found from the current destination " + current);
                }
                throw new IllegalArgumentException("Navigation destination " + name + " referenced from action "
                        + AppUtils2.getDisplayName(context, destId)
                        + " cannot be found from the current destination " + current);
            }
            // 找到目的地，执行导航。
            controller.navigate(destNode.getId(), finalArgs, options);
        }
    }

    /**
     * 设置 hostReady 标记，并调用所在 BaseActivity 的 finishWithTransition()。
     */
    public final void finishHost() {
        // The flag is set even when the host is not a BaseActivity; in that case nothing else
        // happens.
        hostReady = true;
        BaseActivity activity;
        if (getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.finishWithTransition();
        }
    }


    /**
     * popBackStack for a fragment of the login flow that is not a BaseNavFragment: with mask bit 1
     * set a single plain pop, otherwise back to mainFragment (kept on the stack).
     */
    public static void popBackStack(BaseBindingFragment fragment, int mask) {
        // Uses the same rule as bit 1 of popBackStack$default but accepts any BaseBindingFragment;
        // if the fragment has no view, nothing is popped.
        View view = fragment.getView();
        if (view != null) {
            NavController controller = AppUtils2.requireNavController(view);
            if ((mask & 1) != 0) {
                controller.popBackStack();
            } else {
                controller.popBackStack(R.id.mainFragment, false);
            }
        }
    }
}
