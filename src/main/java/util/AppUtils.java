/*
 * Gathers static pass-throughs to the app's utility classes and to AndroidX, ViewBinding and
 * RxJava calls, while the class itself extends Material's CornerTreatment so that shape code can
 * subclass it. It keeps no state of its own. Most methods only forward their arguments; the
 * auto-size methods add fixed arguments, setPanelSide decodes a bit mask, and toArrayList makes a
 * copy.
 */
package util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import androidx.core.widget.TextViewCompat;
import androidx.viewbinding.ViewBindings;
import app.cards.CardPanels;
import app.db.favorite.LessonRepository;
import app.dictionary.LessonItem;
import app.dictation2.DictationManager;
import app.pdf.enums.Side;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;
import com.google.android.material.shape.CornerTreatment;
import dictation.model.Dictation;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Library and app helpers (ViewBindings.findChildViewById, TextViewCompat's auto-size, RxJavaPlugins.onError, ...)
 * under the name that the code calls; also the Material CornerTreatment that shapes extend under this name.
 */
public class AppUtils extends CornerTreatment {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Gives null when no descendant of rootView has that id. The cast to T is unchecked, so a
        // wrong view type fails with ClassCastException where the caller stores the result.
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static boolean addMissingItemsToPlan(ArrayList items, Plan plan) {
        return app.ui.util.AppUtils.addMissingItemsToPlan(items, plan);
    }

    public static void deletePlan(Plan plan) {
        app.util5.AppUtils.deletePlan(plan);
    }

    public static Dictation findDictationItem(String word) {
        return app.util3.AppUtils.findDictationItem(word);
    }

    public static LessonRepository getAppConfig() {
        return app.util3.AppUtils.getAppConfig();
    }

    public static app.lesson.LessonRepository getDefaultInstance() {
        return app.util5.AppUtils.getDefaultInstance();
    }

    public static boolean hasMultiCharWord(ArrayList words) {
        return app.util5.AppUtils.hasMultiCharWord(words);
    }

    public static String joinWords(List words) {
        return app.util5.AppUtils.joinWords(words);
    }

    public static String getLessonTitle(LessonItem lesson) {
        return app.util4.AppUtils.getLessonTitle(lesson);
    }

    public static DictationManager getLessonManager() {
        return app.util3.AppUtils.getLessonManager();
    }

    public static void reportUndeliverableError(Throwable error) {
        // RxJavaPlugins.onError sends the error to the handler installed with
        // RxJavaPlugins.setErrorHandler; with none installed, it goes to the current thread's
        // uncaught-exception handler.
        RxJavaPlugins.onError(error);
    }

    public static void setAutoSizeDefault(TextView textView) {
        // Uses TextViewCompat's default minimum size, maximum size and step.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    public static void setAutoSizeRange(TextView textView, int minSize, int maxSize) {
        // Unlike TextViewApi27.setAutoSizeUniform, which reads its sizes as SP, minSize and
        // maxSize here are pixels with a 1 px step, so 12 and 24 allow 13 sizes.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_PX);
    }

    /** defaults: bit 0 = side, bit 1 = color, bit 2 = selected take their default values. */
    public static void setPanelSide(View panel, Side side, Integer color, boolean selected, int defaults) {
        // A set bit sends null to CardPanels.applyPanelStyle in place of the caller's side or
        // color, and bit 2 forces selected to false. For example, defaults 3 sends null, null and
        // the caller's selected.
        CardPanels.applyPanelStyle(panel, (defaults & 1) != 0 ? null : side, (defaults & 2) != 0 ? null : color, (defaults & 4) == 0 && selected);
    }

    public static List splitChars(String text) {
        return app.util5.AppUtils.splitChars(text);
    }

    public static void startMakeCardActivity(Context context, String text, int mode, Integer index, Plan plan, DayOf dayOf, int defaults) {
        // defaults is passed on undecoded, unlike in setPanelSide, so its bits mean whatever
        // startMakeCardActivity makes of them.
        app.util5.AppUtils.startMakeCardActivity(context, text, mode, index, plan, dayOf, defaults);
    }

    public static ArrayList toArrayList(Collection items) {
        // Makes a shallow copy, so adding to or removing from either list leaves the other
        // unchanged; a null items throws NullPointerException.
        return new ArrayList(items);
    }
}
