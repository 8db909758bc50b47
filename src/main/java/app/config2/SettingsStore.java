/*
 * Keeps the app's reading and card settings as public mutable fields and writes all of them at
 * once into the private "Settings" preferences file when save() runs. The setters compare against
 * the current value and call save() only on a change, while the suspended flag turns save() into a
 * no-op so fields can change without disk writes. Enum settings are stored as their getValue()
 * numbers, and the book-to-part map as a JSON string. Static accessors hand out the store and data
 * stash obtained from AppUtilsKt, and several static fields alias one lazy holder.
 */
package app.config2;

import app.core2.AppCompatUtils;
import app.edge.DataStash;
import app.helper.AppHelper;
import app.pdf.enums.AnimSpeed;
import app.pdf.enums.BorderStyle;
import app.pdf.enums.FontStyle;
import app.pdf.enums.LineWeight;
import app.pdf.enums.NumberOrganicMode;
import app.pdf.enums.TextType2;
import app.pdf.enums.ThemeColor;
import app.pdf.enums.ThemeStyle;
import app.settings.AppUtilsKt;
import app.startup2.ObjectFactory;
import app.ui.toolbar.FilterMode;

import com.google.gson.Gson;
import com.ou.zhika.app.ate.TEApplication;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SettingsStore {
    /**
     * Lazy holder built by AppHelper.wrapLazy; shared, Companion, instance, instanceHolder and
     * holder all point to this same object.
     */
    public static final Object lazyInstance = AppHelper.wrapLazy(new ObjectFactory(4));

    /** The lazy holder under the names the callers use. */
    public static final Object shared = lazyInstance;
    public static final Object Companion = lazyInstance;
    public static final Object instance = lazyInstance;
    public static final Object instanceHolder = lazyInstance;
    public int currentBookId;
    public boolean lessonShowAddButton;
    public int lastStudyLessonId;
    public LineWeight boardLineWeight;
    public ThemeStyle cardStyle;
    public TextType2 cardSoundType;
    public int boardLineColor;
    public boolean lessonShowEditFlag;
    public boolean knownWordListShowMark;
    /**
     * Raw map saved by Gson as one JSON string under "LastBook_PartIndex", not key by key.
     */
    public Map lastPartIndex;
    public boolean knownWordListType;
    public FontStyle cardFont;
    /**
     * While true, save() returns without touching preferences, so changes made through the setters
     * stay in memory only.
     */
    public boolean suspended;
    public BorderStyle cardFrame;
    public boolean cardColorText;
    public boolean knownWordMarkEnabled;
    public FilterMode knownWordFilterType;
    public boolean favUseMultiAdds;
    public AnimSpeed strokeSpeed;
    public ThemeColor strokeColor;
    public NumberOrganicMode bihuaStyle;
    public boolean favListType;
    public boolean cardAutoPron;

    /**
     * Writes every setting through a single editor and one commit. Each enum-typed field must be
     * non-null here, since getValue() is called on each without a check.
     */
    public final void save() {
        if (suspended) {

        } else {
            Context appContext;
            appContext = TEApplication.appContext;
            Context appContext1;
            SharedPreferences sharedPreferences;
            appContext1 = AppCompatUtils.getAppContext();
            // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
            sharedPreferences = appContext1.getSharedPreferences("Settings", 0);
            if (sharedPreferences != null) {
                String str;
                SharedPreferences.Editor editor;
                editor = sharedPreferences.edit();
                Gson gson2;
                gson2 = new Gson();
                str = gson2.toJson(lastPartIndex);
                editor.putString("LastBook_PartIndex", str);
                editor.putInt("Current_Book_Id", currentBookId);
                editor.putInt("Current_Book_LastStudy_LessonId", lastStudyLessonId);
                editor.putInt("Current_CardFont_id", cardFont.getValue());
                editor.putInt("Current_CardStyle_id", cardStyle.getValue());
                editor.putInt("Current_CardFrame_id", cardFrame.getValue());
                editor.putInt("Current_CardSoundType_id", cardSoundType.getValue());
                editor.putInt("Current_StrokeSpeed_id", strokeSpeed.getValue());
                editor.putInt("Current_StrokeColor_id", strokeColor.getValue());
                editor.putInt("Current_Bihuastyle_id", bihuaStyle.getValue());
                editor.putBoolean("Card_Color_Text", cardColorText);
                editor.putBoolean("Known_Word_Mark_Enabled", knownWordMarkEnabled);
                editor.putBoolean("Known_Word_List_Show_Mark", knownWordListShowMark);
                editor.putBoolean("Known_Word_List_Type", knownWordListType);
                editor.putInt("Known_Word_Filter_Type", knownWordFilterType.getValue());
                editor.putBoolean("Card_Auto_Pron", cardAutoPron);
                editor.putBoolean("Fav_Is_ListType", favListType);
                editor.putBoolean("Fav_Use_MultiAdds", favUseMultiAdds);
                editor.putInt("Board_canvas_line_color", boardLineColor);
                // The line weight goes in with putFloat, unlike the other enum settings, which use
                // putInt.
                editor.putFloat("Board_canvas_line_weight", boardLineWeight.getValue());
                editor.putBoolean("Lesson_ShowEditFlag ", lessonShowEditFlag);
                editor.putBoolean("Lesson_ShowAddButton", lessonShowAddButton);
                // commit() writes to disk synchronously on the calling thread before save()
                // returns.
                editor.commit();
            }
        }
    }

    public final void setCardStyle(ThemeStyle value) {
        // Enum constants are compared by reference, so setting the ThemeStyle already held causes
        // no write.
        if (cardStyle == value) {

        } else {
            cardStyle = value;
            save();
        }
    }

    public final void setLastStudyLessonId(int lessonId) {
        // A change from, say, lesson 5 to 7 saves all settings; setting 7 again does nothing.
        if (lastStudyLessonId != lessonId) {
            lastStudyLessonId = lessonId;
            save();
        }
    }

    /**
     * getInstance() and current() both return whatever AppUtilsKt.getSettingsStore() yields, not
     * the lazy holder field.
     */
    public static SettingsStore getInstance() {
        return AppUtilsKt.getSettingsStore();
    }

    public static SettingsStore current() {
        return AppUtilsKt.getSettingsStore();
    }

    public static DataStash getStashOwner() {
        return AppUtilsKt.getDataStash();
    }

    /**
     * Returns cardAutoPron directly; there is no separate auto-play field.
     */
    public final boolean isAutoPlayEnabled() {
        return cardAutoPron;
    }

    /**
     * Same change check and save as setCardStyle.
     */
    public final void setStyle(ThemeStyle value) {
        setCardStyle(value);
    }

    /** Sets the card style, under the name the tag listeners call. */
    public final void apply(ThemeStyle value) {
        setCardStyle(value);
    }

    // The names the word views read some settings under.

    /** knownWordFilterType */
    public FilterMode getFilterMode() {
        return knownWordFilterType;
    }

    /** cardFont */
    public FontStyle getFont() {
        return cardFont;
    }

    /** cardColorText */
    public boolean getColorPickEnabled() {
        return cardColorText;
    }

    /** knownWordMarkEnabled */
    public boolean getMarkEnabled() {
        return knownWordMarkEnabled;
    }

    /**
     * One more alias of lazyInstance.
     */
    public static final Object holder = lazyInstance;

    /** cardFrame */
    public BorderStyle getFrame() {
        return cardFrame;
    }}
