/*
 * Base for QQ SDK listeners that turns cancel, error and warning callbacks into failure reports on
 * the manager from AppHelper.getQqLoginManager, leaving onComplete to subclasses. The three
 * handlers are final, so subclasses cannot change them.
 */
package app.login.qq;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.helper.AppHelper;

public abstract class QqAuthListener implements IUiListener {

    @Override
    public final void onCancel() {
        QqLoginManager.notifyFailure(AppHelper.getQqLoginManager(), new Exception("login canceled"));
    }
    @Override
    public final void onError(UiError uiError) {
        // Without a UiError the message reads "onError : null".
        String errorDetail = null;
        if (uiError != null) {
            errorDetail = uiError.errorMessage;
        }
        QqLoginManager.notifyFailure(AppHelper.getQqLoginManager(), new Exception("onError : " + errorDetail));
    }
    @Override
    public final void onWarning(int i) {
        QqLoginManager.notifyFailure(AppHelper.getQqLoginManager(), new Exception("onWarning : " + i));
    }
}
