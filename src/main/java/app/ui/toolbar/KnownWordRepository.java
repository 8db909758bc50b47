/*
 * Stores known words in the KnownWord table of the user data store and answers membership checks
 * from an in-memory set loaded on first use. Each write drops that set, so the next isKnownWord
 * call reloads it from the database.
 */
package app.ui.toolbar;

import app.callback3.ActionDispatcher;
import app.db.DatabaseProvider;
import app.core2.AppCompatUtils;
import app.db.vocab.UserDataStore;
import app.dictation4.ObjectFactory;
import app.helper.AppHelper;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.util3.AppUtils2;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import text.TextUtils2;

public final class KnownWordRepository {

    /**
     * Shared lazily created instance; FilterMode reads it by casting the lazy value to
     * KnownWordRepository.
     */
    public static final Object lazyHolder = AppHelper.wrapLazy(new ObjectFactory(13));

    /**
     * Null means not loaded yet; isKnownWord fills it and clearCache resets it.
     */
    public Set<KnownWord> cachedWords;

    public final void addKnownWord(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String text2 = TextUtils2.trim(text);
        // Only a text that is one character long after trimming and splits into exactly one
        // Chinese-char piece is stored. Anything else, including empty text, changes nothing and
        // keeps the cache.
        if (text2.length() == 1 && AppUtils2.splitChineseChars(text2).size() == 1) {
            UserDataStore w = DatabaseProvider.getUserDataStore();
            String text22 = TextUtils2.trim(text2);
            if (text22.length() != 0) {
                String encodedWord = android.support.v4.media.session.a_2.w(text22);
                if (encodedWord != null) {
                    String encryptedWord = AppUtilsKt.addRandomPrefix(text22);
                    if (encryptedWord != null) {
                        String date = AppCompatUtils.formatDateTime(new Date());
                        // The delete skips the first two characters of each stored text, so stored
                        // ab字 gives SUBSTR(text, 3, 1) = 字. The insert then adds the new row with
                        // the current date, and each statement takes the parameter array at its
                        // own index.
                        PlanViewHelper.executeBatch(w, new String[]{"DELETE FROM KnownWord  WHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2)   = ?", "INSERT INTO KnownWord (text, date ) VALUES(?, ?)"}, new Object[][]{new Object[]{encodedWord}, new Object[]{encryptedWord, date}});
                    }
                }
            }
            clearCache();
        }
    }

    public final void removeKnownWord(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        UserDataStore w = DatabaseProvider.getUserDataStore();
        String textEncoded = AppUtilsKt.encodeToken(TextUtils2.trim(text));
        if (textEncoded != null) {
            PlanViewHelper.executeUpdate(w, "DELETE FROM KnownWord  WHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2)   = ?", new Object[]{textEncoded});
        }
        clearCache();
    }

    public final boolean isKnownWord(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String text2 = TextUtils2.trim(text);
        if (text2.length() <= 0) {
            return false;
        }
        if (this.cachedWords == null) {
            UserDataStore w = DatabaseProvider.getUserDataStore();
            ActionDispatcher map = new ActionDispatcher(9, w);
            ArrayList<KnownWord> listQueryList = PlanViewHelper.queryList(w, "SELECT *  FROM KnownWord  ORDER BY date DESC ", new String[0], map);
            // A null query result caches an empty set, so later calls skip the query until
            // clearCache runs.
            this.cachedWords = listQueryList != null ? J6.i_2.y0(listQueryList) : new LinkedHashSet<>();
        }
        Set<KnownWord> set = this.cachedWords;
        if (set == null || set.isEmpty()) {
            return false;
        }
        // Words are matched by text alone with a scan, since KnownWord equality also compares the
        // date and a contains lookup would need it.
        Iterator<KnownWord> it = set.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next().text, text2)) {
                return true;
            }
        }
        return false;
    }

    public final void clearCache() {
        Set<KnownWord> set = this.cachedWords;
        if (set != null) {
            set.clear();
        }
        this.cachedWords = null;
    }

    public final void addWord(String text) {
        addKnownWord(text);
    }

    public final void removeWord(String text) {
        removeKnownWord(text);
    }

    /** The lazy holder under the name the callers use. */
    public static final Object lazyInstance = lazyHolder;
}
