/*
 * Turns a string into a file write or a phrase deletion, choosing between them by which
 * constructor built the task. The (source, path) constructor sets kind 0: invoke pulls text from
 * source, runs it through AppUtilsKt.addRandomPrefix twice and writes the result to the file at
 * path. The (path, source) constructor sets kind 1: here path holds the phrase text, and invoke
 * deletes the matching CPhrase rows, clears PhraseHolder's cached list and only then invokes
 * source.
 */
package app.transfer;

import phrases.PhraseHolder;

import userdata.UserDataSource;

import app.plan.PlanViewHelper;

import app.settings.AppUtilsKt;

import text.TextUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public final class FileWriteTask implements Function0 {

    public final Function0 source;

    public final String path;

    /**
     * Set only by the constructors; since both take one Function0 and one String, the order of the
     * two arguments alone decides between 0 and 1.
     */
    public final int kind;

    public FileWriteTask(Function0 source, String path) {
        this.kind = 0;
        this.source = source;
        this.path = path;
    }

    public FileWriteTask(String path, Function0 source) {
        this.kind = 1;
        this.path = path;
        this.source = source;
    }

    private final Object run(int kind) {
        Unit unit = Unit.INSTANCE;
        Function0 source = this.source;
        String path = this.path;
        switch (kind) {
            case 0:
                String from = (String) source.invoke();
                String textMaybe = null;
                // A null from source, or from either pass, leaves textMaybe null, so no file is
                // opened or created and the task still returns Unit.
                if (from != null) {
                    String once = AppUtilsKt.addRandomPrefix(from);
                    if (once != null) {
                        textMaybe = AppUtilsKt.addRandomPrefix(once);
                    }
                }

                if (textMaybe != null) {
                    try {
                        android.support.v4.media.session.a_2.r(path);
                        // FileWriter(path) without an append flag replaces any existing content,
                        // and try-with-resources flushes and closes both writers even if write
                        // throws.
                        try (FileWriter fileWriter = new FileWriter(path);
                             BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
                            bufferedWriter.write(textMaybe);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        PlanViewHelper.logDebug("An error occurred while writing to the file.");
                    }
                }

                return unit;
            default:
                // delete the phrase from the database, then drop the cached copy
                PhraseHolder phrases = (PhraseHolder) ((kotlin.Lazy) PhraseHolder.lazyValue).getValue();
                UserDataSource dataSource = (UserDataSource) ((kotlin.Lazy) UserDataSource.lazyValue).getValue();
                // If the key is null the DELETE is skipped, but the cache is still cleared and
                // source is still invoked.
                String key = AppUtilsKt.toPhraseKey(TextUtils2.normalize(path));
                if (key != null) {
                    // SUBSTR(text, 3, LENGTH(text) - 2) drops the first two characters of each
                    // stored text, so a row "xy你好" (length 4) compares "你好" with the key.
                    PlanViewHelper.execSql(dataSource, "DELETE FROM CPhrase WHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2) = ?",
                            new Object[]{key});
                }
                phrases.phrases = null;
                // source runs last, after the delete and the cache reset.
                source.invoke();
                return unit;
        }
    }

    @Override
    public Object invoke() {
        return run(kind);
    }
}
