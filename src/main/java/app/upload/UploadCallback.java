package app.upload;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Ends a user data upload: removes the local zip archive and passes the (success, message) result
 * on to the settings screen's callback.
 */
public final class UploadCallback implements Function2 {

    public final Function2 callback;
    public final String zipPath;

    public UploadCallback(int userId, Function2 callback, String zipPath) {
        this.callback = callback;
        this.zipPath = zipPath;
    }

    @Override
    public Object invoke(Object success, Object message) {
        new File(zipPath).delete();
        callback.invoke(success, message);
        return Unit.INSTANCE;
    }
}
