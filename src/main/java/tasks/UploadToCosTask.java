package tasks;

import app.callback.DownloadAction;

import functions.Callback;

/**
 * The outcome of the feedback screen's image upload (success, url, message): DownloadAction of the
 * same kind (1: send the feedback text with the image's url) under the name the screen uses.
 */
public final class UploadToCosTask implements Callback {
    public final DownloadAction action;

    public UploadToCosTask(Object text, Object contact, Object activity, int kind) {
        this.action = new DownloadAction(text, contact, activity, kind);
    }

    @Override
    public final Object invoke(Object success, Object url, Object message) {
        return this.action.invoke(success, url, message);
    }
}
