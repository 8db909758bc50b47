/*
 * Lists the dictionary detail section types and maps each one to a localized display name through
 * an Android string resource id chosen per constant.
 */
package dictionary.sort;

import android.content.Context;

import com.ou.zhika.app.ate.TEApplication;

import app.ui.text.AppUtils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DictItemType {
    Bihua,
    BasicMeans,
    RefPhrase,
    RefIdioms,
    Synonym,
    Antonym,
    Liju,
    Reference,
    EnTrans;

    /**
     * Cached once from values(), and getEntries returns this same list on every call.
     */
    private static final EnumEntries entries = AppUtils.enumEntries(values());

    public final String getLocalizedName() {
        Context context;
        int id;
        // The switch works on ordinals, so reordering or inserting constants changes which
        // resource each one gets. Ordinals 0 to 8 each have a case, so the empty-string default
        // only covers values outside them.
        switch (this.ordinal()) {
            case 0:
                context = TEApplication.appContext;
                id = 2131886264;
                break;
            case 1:
                context = TEApplication.appContext;
                id = 2131886263;
                break;
            case 2:
                context = TEApplication.appContext;
                id = 2131886270;
                break;
            case 3:
                context = TEApplication.appContext;
                id = 2131886269;
                break;
            case 4:
                context = TEApplication.appContext;
                id = 2131886271;
                break;
            case 5:
                context = TEApplication.appContext;
                id = 2131886262;
                break;
            case 6:
                context = TEApplication.appContext;
                id = 2131886266;
                break;
            case 7:
                context = TEApplication.appContext;
                id = 2131886268;
                break;
            case 8:
                context = TEApplication.appContext;
                id = 2131886265;
                break;
            default:
                return "";
        }
        return com.umeng.commonsdk.a_2.d(id);
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
