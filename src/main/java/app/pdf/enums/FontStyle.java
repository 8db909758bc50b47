/*
 * Lists the font styles, each with a stored int value equal to its ordinal, and derives display
 * data per style: a name, a Typeface, and text sizes for the board and card layouts. Each size
 * getter passes five fixed per-style sizes to getFontSizeFromStand, which picks this style's size
 * and scales it by the current screen width. The result is recomputed on every call, so it follows
 * the device's current width. The list for pickers comes from FontStyleRegistry, and the picker
 * title is the plain name.
 */
package app.pdf.enums;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.ou.zhika.app.ate.TEApplication;

import java.util.List;

import app.actions.ColorCache;
import androidx.core.content.res.ResourcesCompat;
import app.core2.AppCompatUtils;
import app.errors.NoWhenBranchException;
import kotlin.enums.EnumEntries;
import app.listing.ListProvider;
import app.picker.PickerItem;
import app.plan.PlanViewHelper;
import app.util3.AppUtils;

public enum FontStyle implements ListProvider, PickerItem {
    Black(0),
    Kaiti(1),
    Songti(2),
    Yuanti(3),
    Xinkai(4);

    private static final EnumEntries entries = app.ui.text.AppUtils.enumEntries(values());

    public static final FontStyleRegistry Companion = new FontStyleRegistry();

    private final int value;

    FontStyle(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Picks this style's size at the 375dp reference width and scales it to the screen width.
    private final float getFontSizeFromStand(float blackSize, float kaitiSize, float songtiSize, float yuantiSize, float xinkaiSize) {
        float size;
        // Arguments arrive in the fixed order Black, Kaiti, Songti, Yuanti, Xinkai, so every size
        // getter below must pass its sizes in that order.
        switch (this) {
            case Black:
                size = blackSize;
                break;
            case Kaiti:
                size = kaitiSize;
                break;
            case Songti:
                size = songtiSize;
                break;
            case Yuanti:
                size = yuantiSize;
                break;
            case Xinkai:
                size = xinkaiSize;
                break;
            default:
                throw new NoWhenBranchException(0);
        }

        Context context = TEApplication.appContext;

        // Example: on a 414dp-wide screen, Black's board size is 414 / 375 * 175 = 193.2; at
        // exactly 375dp the table value comes back unchanged.
        return (app.ui.text.AppUtils.getScreenWidthDp(AppCompatUtils.getAppContext()) / 375.0f) * size;
    }

    /**
     * Each size getter differs only in its five reference sizes; for example, Songti's board size
     * is 190 before scaling.
     */
    public final float getBoardFontSize() {
        return getFontSizeFromStand(175.0f, 220.0f, 190.0f, 220.0f, 220.0f);
    }

    public final float getCard2FontSize() {
        return getFontSizeFromStand(120.0f, 150.0f, 115.0f, 140.0f, 150.0f);
    }

    public final float getCard3FontSize() {
        return getFontSizeFromStand(70.0f, 95.0f, 75.0f, 95.0f, 95.0f);
    }

    public final float getCard4FontSize() {
        return getFontSizeFromStand(55.0f, 70.0f, 55.0f, 65.0f, 70.0f);
    }

    public final float getCard1FontSize() {
        return getFontSizeFromStand(195.0f, 240.0f, 190.0f, 220.0f, 240.0f);
    }

    public final float getCard6FontSize() {
        return getFontSizeFromStand(92.0f, 120.0f, 95.0f, 120.0f, 120.0f);
    }

    /**
     * Gives the name with no prefix; getTitle returns this, so picker titles never carry the
     * prefix that getName adds.
     */
    public final String getPureName() {
        switch (this) {
            case Black: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886195);
            }
            case Kaiti: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886196);
            }
            case Songti: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886197);
            }
            case Yuanti: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886199);
            }
            case Xinkai: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886198);
            }
            default: {
                throw new NoWhenBranchException(0);
            }
        }
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Black and Kaiti return the same string as getPureName. Songti, Yuanti and Xinkai get a fixed
     * two-character prefix in front of their name, which is read with getString on the app context
     * instead of the lookup call used above.
     */
    public final String getName() {
        switch (this) {
            case Black: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886195);
            }
            case Kaiti: {
                Context context = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886196);
            }
            case Songti: {
                Context context = TEApplication.appContext;
                return "\ud83d\udc51" + AppCompatUtils.getAppContext().getString(2131886197);
            }
            case Yuanti: {
                Context context = TEApplication.appContext;
                return "\ud83d\udc51" + AppCompatUtils.getAppContext().getString(2131886199);
            }
            case Xinkai: {
                Context context = TEApplication.appContext;
                return "\ud83d\udc51" + AppCompatUtils.getAppContext().getString(2131886198);
            }
            default: {
                throw new NoWhenBranchException(0);
            }
        }
    }

    /**
     * Black uses the built-in bold face with nothing loaded. Each other style loads a Typeface for
     * its own id through ColorCache.getTypeface and falls back to Typeface.DEFAULT when that gives
     * null. Any exception during the load is printed, logged with its message and also answered
     * with Typeface.DEFAULT, so callers get a fallback and not an exception.
     */
    public final Typeface getTypeSpace() {
        Typeface typeface = null;
        try {
            switch (this) {
                case Black:
                    typeface = Typeface.DEFAULT_BOLD;
                    break;
                case Kaiti:
                    Context context = TEApplication.appContext;
                    Typeface font = ColorCache.getTypeface(AppCompatUtils.getAppContext(), 2131230721);
                    typeface = font != null ? font : Typeface.DEFAULT;
                    break;
                case Songti:
                    Context context2 = TEApplication.appContext;
                    Typeface font2 = ColorCache.getTypeface(AppCompatUtils.getAppContext(), 2131230722);
                    typeface = font2 != null ? font2 : Typeface.DEFAULT;
                    break;
                case Yuanti:
                    Context context3 = TEApplication.appContext;
                    Typeface font3 = ColorCache.getTypeface(AppCompatUtils.getAppContext(), 2131230720);
                    typeface = font3 != null ? font3 : Typeface.DEFAULT;
                    break;
                case Xinkai:
                    Context context4 = TEApplication.appContext;
                    Typeface font4 = ColorCache.getTypeface(AppCompatUtils.getAppContext(), 2131230723);
                    typeface = font4 != null ? font4 : Typeface.DEFAULT;
                    break;
                default:
                    throw new NoWhenBranchException(0);
            }
            return typeface;
        } catch (Exception e) {
            e.printStackTrace();
            PlanViewHelper.logDebug(e.getLocalizedMessage());
            Typeface defaultTypeface = Typeface.DEFAULT;
            return defaultTypeface;
        }
    }

    /**
     * Delegates to FontStyleRegistry.getAllFonts, so the selectable list and its order are set
     * there and not by the declaration order.
     */
    @Override
    public List<FontStyle> getAll() {
        return FontStyleRegistry.getAllFonts();
    }

    public int getIndexOfAll() {
        return AppUtils.indexOfItem(this);
    }

    @Override
    public String getTitle() {
        return getPureName();
    }

    /**
     * Null for every style, so a PickerItem consumer gets no drawable for any font style.
     */
    @Override
    public Drawable getIcon() {
        return null;
    }
}
