/*
 * Single-method callback carrying a success flag, an error and a config.
 */
package app.callback2;

import app.handler.ActionSheetConfig;

/**
 * 回调接口，用于通知操作结果
 */
public interface ResultCallback {
    public void onResult(boolean success, Exception err, ActionSheetConfig config);
}
