/*
 * Runs one of three follow-up actions after an operation finishes, packed into a single Task whose
 * kind is fixed by the constructor used: 0 for a resource database update result, 1 for a loaded
 * instruction list, and 2 for marking or unmarking known words in a lesson list. Each constructor
 * puts its arguments into the shared slots first, second, third and flag in its own order. invoke
 * reads the slots back with the casts its kind expects, so what a slot holds depends on which
 * constructor built the object. Kinds 0 and 1 return Unit and kind 2 returns a Boolean.
 */
package app.callback;

import androidx.recyclerview.widget.N0;
import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.locator.ServiceLocator;
import app.quota.LimitGuard;
import app.usercard.actions.LessonListAdapter;

import com.ou.zhika.managers.instruction.Instruction;
import com.ou.zhika.root.setting.instruction.InstructionsActivity;
import com.ou.zhika.root.usercard.UserLessonListActivity;

import functions.Task;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityAction implements Task {
    /**
     * Selects the branch in invoke; only the constructors set it, to 0, 1 or 2, and any value
     * other than 0 or 1 takes the word-marking branch.
     */
    public final int kind;
    /**
     * Kind 2 keeps the selected word list here, kind 1 its error message and kind 0 its result
     * string.
     */
    public final Serializable first;
    /**
     * For kinds 0 and 1 this is the success flag; for kind 2, true removes the selected words from
     * the known-word repository and false adds the other list instead.
     */
    public final boolean flag;
    /**
     * Kind 2 keeps the lesson list activity here, kind 1 the instruction list and kind 0 the
     * failure message.
     */
    public final Object second;
    /**
     * Kind 2 keeps the list of words to add here, kind 1 the instructions activity and kind 0 the
     * data type.
     */
    public final Object third;

    /**
     * Builds a kind 2 action; otherWords is read only when flag is false.
     */
    public ActivityAction(ArrayList words, boolean flag, UserLessonListActivity activity, ArrayList otherWords) {
        this.kind = 2;
        this.first = words;
        this.flag = flag;
        this.second = activity;
        this.third = otherWords;
    }

    /**
     * Builds a kind 1 action; the list is read on success and the message on failure.
     */
    public ActivityAction(boolean success, List instructions, String message, InstructionsActivity activity) {
        this.kind = 1;
        this.flag = success;
        this.second = instructions;
        this.first = message;
        this.third = activity;
    }

    /**
     * Builds a kind 0 action; the result is read on success and the message on failure.
     */
    public ActivityAction(boolean success, String result, DataType dataType, String message) {
        this.kind = 0;
        this.flag = success;
        this.first = result;
        this.third = dataType;
        this.second = message;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object owner = this.third;
        // Starts true; only an empty word list in kind 2 sets it to false, and the limit check
        // returns FALSE on its own path.
        boolean result = true;
        boolean success = this.flag;
        Object data = this.second;
        Serializable payload = this.first;
        switch (this.kind) {
            case 0: {
                DataType dataType = (DataType) owner;
                // With success, the base name is read only when the result is null; without it,
                // only when the message is non-empty and is not the no-update text.
                if (success) {
                    String text = (String) payload;
                    if (text == null) {
                        dataType.getBaseName();
                    }
                } else {
                    String text = (String) data;
                    if (text != null && text.length() != 0 && !text.equals("No needs to updates")) {
                        dataType.getBaseName();
                    }
                }
                return unit;
            }
            case 1: {
                InstructionsActivity instructionsActivity = (InstructionsActivity) owner;
                if (success) {
                    List list = (List) data;
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Instruction instruction = (Instruction) it.next();
                            N0 dataList = instructionsActivity.dataList;
                            String type = instruction.getType();
                            // An instruction without a type goes to dataList.j under "-", so no
                            // entry is passed a null type.
                            if (type == null) {
                                type = "-";
                            }
                            dataList.j(type, instruction);
                        }
                    }
                } else {
                    String text = (String) payload;
                    // A failure with no message still shows a toast, using "error" as its text.
                    if (text == null) {
                        text = "error";
                    }
                    AppHelper.showToastText(text, false);
                }
                // The adapter's f is called after both success and failure, and is skipped only
                // while no adapter has been set.
                b0_2 adapter = instructionsActivity.adapter;
                if (adapter != null) {
                    adapter.f();
                }
                return unit;
            }
            default: {
                ArrayList words = (ArrayList) payload;
                // An empty selection shows a toast, returns false and changes nothing else: no
                // repository call, no analytics event and no refresh.
                if (words.isEmpty()) {
                    AppHelper.showToastRes(2131886455);
                    result = false;
                } else {
                    UserLessonListActivity userLessonListActivity = (UserLessonListActivity) data;
                    if (success) {
                        Iterator it = words.iterator();
                        while (it.hasNext()) {
                            String word = (String) it.next();
                            ServiceLocator.getKnownWordRepository().removeWord(word);
                        }
                        // The toast text is a formatted string resource that receives the count of
                        // removed words, for example 3 for a three-word selection.
                        AppHelper.showToastText(userLessonListActivity.getString(2131886453, Integer.valueOf(words.size())), true);
                    } else {
                        LimitGuard limitGuard = ServiceLocator.getLimitGuard();
                        ArrayList otherWords = (ArrayList) owner;
                        // Stop when the known-word limit would be exceeded
                        if (!LimitGuard.canAddKnownWord(limitGuard, otherWords.size(), userLessonListActivity)) {
                            // Returns before any word is added, so the repository is never given
                            // part of the batch, and the selection mode and list stay as they
                            // were.
                            return Boolean.FALSE;
                        }
                        Iterator it = otherWords.iterator();
                        while (it.hasNext()) {
                            ServiceLocator.getKnownWordRepository().addWord((String) it.next());
                        }
                        AppHelper.showToastText(userLessonListActivity.getString(2131886454, Integer.valueOf(otherWords.size())), true);
                    }
                    // Logged once per call for both removal and addition, but only when the
                    // selection was non-empty and the limit check passed.
                    AnalyticsEvents.logEvent("KnownWordMarked");
                    LessonListAdapter lessonListAdapter = userLessonListActivity.wordAdapter;
                    if (lessonListAdapter != null) {
                        // The adapter's sections are cleared only when both the adapter and its
                        // list exist; then selection mode is left and the whole screen refreshed.
                        ArrayList sections = lessonListAdapter.sections;
                        if (sections != null) {
                            sections.clear();
                        }
                    }
                    userLessonListActivity.setSelectionMode(false);
                    userLessonListActivity.refreshAll();
                }
                // Reaches here with true after a removal or addition, or with false after the
                // empty-selection case.
                return Boolean.valueOf(result);
            }
        }
    }
}
