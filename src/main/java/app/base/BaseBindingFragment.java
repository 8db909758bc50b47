package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.buffer.Buffer2;
import app.core2.AppCompatUtils;
import app.edge.ContentResizeMode;
import app.edge.EdgeToEdgeManager;
import androidx.fragment.app.Fragment;

/**
 * 持有 ViewBinding 的 Fragment 基类。
 * 视图创建时由子类提供绑定对象，视图销毁时释放绑定。
 *
 * @param <T> 绑定对象的类型。
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {

    /**
     * Declared as ViewBinding rather than T, so subclasses cast it to their own type. It is
     * non-null only from onCreateView until E() clears it.
     */
    public ViewBinding binding;

    /**
     * createBinding() runs on every view creation, so a recreated view always gets a fresh binding
     * rather than reusing the old one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 创建绑定对象
        binding = createBinding();
        // 返回根视图
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Final so subclasses cannot skip the release: the view is released through AppCompatUtils
     * before the binding reference is dropped.
     */
    @Override
    public void onDestroyView() {
        AppCompatUtils.unbindViews(getView());

        // 释放绑定引用，防止内存泄漏。
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        if (hidden) {
            // 被隐藏时恢复管理器配置中的模式
            applyEdgeToEdge(false);
            return;
        }
        // 仅当 Fragment 已处于恢复状态（状态值 7）时重新应用本 Fragment 的模式
        if (isResumed()) {
            applyEdgeToEdge(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 未隐藏时应用本 Fragment 的模式
        if (!isHidden()) {
            applyEdgeToEdge(true);
        }
    }


    /**
     * 可选方法，允许子类返回它们想要的 EdgeToEdge 模式。
     * 如果返回 null，则不执行任何操作（保留之前的模式）。
     */
    public ContentResizeMode getEdgeConfig() {
        return null;
    }

    /**
     * 供子类覆写的空钩子方法。
     */
    public void onEnter() {
    }

    /**
     * 应用 EdgeToEdge 模式的辅助方法。
     *
     * @param visible 为 true 时应用本 Fragment 的模式，为 false 时恢复管理器配置中的模式。
     */
    public final void applyEdgeToEdge(boolean visible) {
        // A null mode makes both directions do nothing, so a subclass that keeps the default never
        // changes or restores the IME layout mode.
        ContentResizeMode mode = getEdgeConfig();
        if (mode != null) {
            BaseActivity base;
            if (getActivity() instanceof BaseActivity) {
                base = (BaseActivity) getActivity();
            } else {
                base = null;
            }
            // Nothing happens when the host is not a BaseActivity or its manager is null.
            if (base != null) {
                EdgeToEdgeManager manager = base.resizer;
                if (manager != null) {
                    if (visible) {
                        manager.setImeLayoutMode(mode);
                    } else {
                        // Restoring reads the mode back from the manager's config. A null config
                        // is treated as a disposed manager and throws instead of being skipped.
                        Buffer2 config = manager.config;
                        if (config == null) {
                            throw new IllegalStateException("EdgeToEdgeManager has been disposed");
                        }
                        manager.setImeLayoutMode((ContentResizeMode) config.data);
                    }
                }
            }
        }
    }

    /**
     * 由子类实现，以提供具体的绑定实例。
     *
     * @return 用于 Fragment UI 的绑定实例。
     */
    public abstract ViewBinding createBinding();

    /** requireContext under the obfuscated name that the code calls. */
    public final android.content.Context o() {
        return requireContext();
    }

    /** The host activity (null once detached) under the obfuscated name that the code calls. */
    public final androidx.appcompat.app.i_2 f() {
        return (androidx.appcompat.app.i_2) getActivity();
    }

    /** getString under the obfuscated name that the code calls. */
    public final String p(int resId) {
        return getString(resId);
    }

    /** getString with format arguments under the obfuscated name that the code calls. */
    public final String q(Object[] formatArgs, int resId) {
        return getString(resId, formatArgs);
    }
}
