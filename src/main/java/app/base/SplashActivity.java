/*
 * Shows the splash layout with edge-to-edge handling, starts a ResultCheckTask, and opens the root
 * activity once redirectToRoot receives true. onCreate runs onCreateV2 and then keeps the screen
 * on while the splash is shown. The edge-to-edge manager lives from creation until onDestroy,
 * where it is disposed and cleared. Back marks the task's result as ignored and finishes the
 * activity.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.buffer.Buffer2;
import app.edge.ContentResizeMode;
import app.edge.EdgeToEdgeManager;
import app.startup.ResultCheckTask;

import com.ou.zhika.R;

public abstract class SplashActivity extends Activity {

    /**
     * Kept in a field so that a Back press can set ignoreResult on the running task.
     */
    public ResultCheckTask mLoadTask = null;
    public Boolean loaded = Boolean.FALSE; // 是否已加载完毕
    // --- EdgeToEdge 管理器 ---
    public EdgeToEdgeManager edgeToEdgeManager = null;

    public final void onCreateV2(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1. 初始化 EdgeToEdgeManager
        // 两个颜色参数均为 -1，内容区域使用 RESIZE_SAFE_CONTENT 模式
        Buffer2 config = new Buffer2(-1, -1, ContentResizeMode.RESIZE_SAFE_CONTENT);
        // The manager is created and enabled before setContentView, but attached only afterwards,
        // because the content root gets its first child only once the layout has been set.
        edgeToEdgeManager = new EdgeToEdgeManager(this, config);

        // 2. 启用 Edge-to-Edge 模式
        edgeToEdgeManager.enable();

        setContentView(R.layout.activity_splash);

        // 3. 将 EdgeToEdgeManager 附加到容器
        // 获取 Activity 的根容器
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        // 获取根容器的第一个子视图
        View childView = root.getChildAt(0);

        // 将管理器绑定到这两个 View
        edgeToEdgeManager.attach(root, childView);

        mLoadTask = new ResultCheckTask(SplashActivity.this);
        // The task takes no arguments, so it is started with an empty Void array.
        mLoadTask.execute(new Void[0]);
    }

    public final void redirectToRoot(boolean isLoaded) {

        // With false nothing happens and the splash stays open; with true the root activity is
        // started by class name, and the splash finishes even if that class cannot be found.
        if (isLoaded) {
            try {
                startActivity(new Intent(getApplicationContext(), (Class<?>) Class.forName("com.ou.zhika.root.RootActivity")));
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onCreateV2(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onDestroy() {
        // --- Dispose ---
        // Activity 销毁时调用 dispose() 释放内部资源
        if (edgeToEdgeManager != null) {
            edgeToEdgeManager.dispose();
            edgeToEdgeManager = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: the task is not cancelled, only told to ignore its result, and
        // the activity finishes. Other keys go to the default handling.
        if (event
                .getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mLoadTask != null)
                mLoadTask.ignoreResult = true;
            finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }
}
