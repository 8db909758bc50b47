package app.wxlogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registers the app with WeChat again when WeChat asks for it (ACTION_REFRESH_WXAPP). kind only
 * tells the direct (0) and the API 26+ (1) registration apart.
 */
public final class AppRegisterReceiver extends BroadcastReceiver {
    public final WxLoginManager manager;
    public final int kind;

    public AppRegisterReceiver(WxLoginManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        manager.getApi().registerApp("YOUR_WECHAT_APP_ID");
    }
}
