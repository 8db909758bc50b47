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
        this.action = new DownloadAction(textHolder(text), contact, activity, kind);
    }

    /**
     * The feedback screen hands its text in Kotlin's ObjectRef (W6.q_2, already filled); kind 1
     * reads and extends it as the RegexHolder it takes, so the text moves into one.
     */
    private static Object textHolder(Object text) {
        if (!(text instanceof W6.q_2)) {
            return text;
        }
        kotlin.RegexHolder holder = new kotlin.RegexHolder();
        holder.value = ((W6.q_2) text).b;
        return holder;
    }

    @Override
    public final Object invoke(Object success, Object url, Object message) {
        return this.action.invoke(success, url, message);
    }
}
