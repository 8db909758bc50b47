/*
 * Enumerates the border styles, each holding a fixed int value equal to its ordinal, and gives
 * each a name and icon ids. BorderStyleFactory.fromValue turns a stored int back into a constant.
 * The two list methods give subsets: getAll the first four styles, and getAllForPdf every style
 * but Pinyin.
 */
package app.pdf.enums;

import android.content.Context;

import com.ou.zhika.app.ate.TEApplication;

import java.util.List;

import app.collections.ArrayUtils;
import app.errors.NoWhenBranchException;
import kotlin.enums.EnumEntries;
import app.listing.ListProvider;
import app.util3.AppUtils;

public enum BorderStyle implements ListProvider {
    None(0),
    Border(1),
    Border_plus(2),
    Border_plus_x(3),
    Border_kou(4),
    Border_kou_plus(5),
    Border_kou_plus_x(6),
    Pinyin(7);

    private static final EnumEntries entries = app.ui.text.AppUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final BorderStyleFactory Companion = new BorderStyleFactory();

    /**
     * Matches the ordinal for every constant (None 0 through Pinyin 7);
     * BorderStyleFactory.fromValue relies on these numbers, so renumbering a constant needs the
     * same change there.
     */
    private final int value;

    BorderStyle(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Leaves out only Pinyin. The array is rebuilt on each call.
     */
    public final List<BorderStyle> getAllForPdf() {
        return ArrayUtils.asList(new BorderStyle[]{None, Border, Border_plus, Border_plus_x, Border_kou, Border_kou_plus, Border_kou_plus_x});
    }

    /**
     * The ListProvider list holds only None through Border_plus_x, in value order; the kou styles
     * and Pinyin are not in it.
     */
    @Override
    public List<BorderStyle> getAll() {
        return ArrayUtils.asList(new BorderStyle[]{None, Border, Border_plus, Border_plus_x});
    }

    public int getIndexOfAll() {
        return AppUtils.indexOfItem(this);
    }

    /**
     * Each constant passes its own id to the same lookup call. The default branch is reached only
     * if a constant is added without a case here, and then it throws.
     */
    public final String getName() {
        switch (this) {
            case None: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886206);
            }
            case Border: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886200);
            }
            case Border_plus: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886204);
            }
            case Border_plus_x: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886205);
            }
            case Border_kou: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886201);
            }
            case Border_kou_plus: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886202);
            }
            case Border_kou_plus_x: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886203);
            }
            case Pinyin: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886207);
            }
            default: {
                throw new NoWhenBranchException(0);
            }
        }

    }

    /**
     * Only None, Border, Border_plus, Border_plus_x and Border_kou have an id here.
     * Border_kou_plus, Border_kou_plus_x and Pinyin fall to the default and return 0 instead of an
     * id.
     */
    public final int getIconForSet() {
        switch (this) {
            case Border:
                return 2131165556;
            case Border_plus:
                return 2131165559;
            case Border_plus_x:
                return 2131165558;
            case Border_kou:
                return 2131165557;
            case None:
                return 2131165560;
            default:
                return 0;
        }
    }

    /**
     * Unlike getIconForSet, every style except Pinyin has an id and Pinyin returns 0. A style
     * added without a case throws here instead of returning 0.
     */
    public final int getIcon() {
        switch (this) {
            case None:
                return 2131165372;
            case Border:
                return 2131165366;
            case Border_plus:
                return 2131165371;
            case Border_plus_x:
                return 2131165369;
            case Border_kou:
                return 2131165367;
            case Border_kou_plus:
                return 2131165370;
            case Border_kou_plus_x:
                return 2131165368;
            case Pinyin:
                return 0;
            default:
                throw new NoWhenBranchException(0);
        }
    }
}
