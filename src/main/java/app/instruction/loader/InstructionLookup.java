/*
 * Finds an Instruction by its idx in the cached instructions list and hands it to a callback. When
 * the list has no match it asks the lazily held InstructionLoader to load instructions, and
 * InstructionFetchCallback carries the callback and index. showInstruction and openInstruction
 * wrap this with a MemberLinkHandler for an activity. The instructions list must be set before a
 * positive index is fetched, because it is iterated without a null check.
 */
package app.instruction.loader;

import app.lazy.LazyHolder;
import kotlin.Lazy;

import app.callbacks.ActivityCallback;
import kotlin.jvm.functions.Function1;

import app.dictation4.ObjectFactory;
import app.fetch.InstructionFetchCallback;
import app.helper.AppHelper;
import app.member.MemberLinkHandler;

import android.app.Activity;

import com.ou.zhika.managers.instruction.Instruction;
import com.ou.zhika.managers.instruction.InstructionLoader;

import java.util.ArrayList;

public final class InstructionLookup {
    /**
     * Built once when the class loads, from AppHelper.wrapLazy.
     */
    public static final Object sharedLock = AppHelper.wrapLazy(new ObjectFactory(11));
    /** The lazy holder under the name the callers use. */
    public static final Object placeholder = sharedLock;
    public ArrayList instructions;

    public final void fetchInstruction(int n, ActivityCallback callback) {
        Object object = null;
        // Zero or a negative index replies null at once, without searching or loading.
        if (n <= 0) {
            callback.invoke(null);
            return;
        }
        // The first instruction whose idx equals n wins, and entries with a null idx are skipped.
        // For example, n=3 matches only idx 3.
        for (Object item : this.instructions) {
            Integer idx = ((Instruction) item).getIdx();
            if (idx != null && idx.intValue() == n) {
                object = item;
                break;
            }
        }
        Instruction instruction = (Instruction) object;
        // A match answers the callback synchronously and skips loading.
        if (instruction != null) {
            callback.invoke(instruction);
            return;
        }
        // Not cached yet: load the instructions and look the index up again
        ((InstructionLoader) ((Lazy) InstructionLoader.lock).getValue()).requestInstructions(true, new InstructionFetchCallback(this, callback, n));
    }

    public final void openInstruction(Activity activity, int n) {
        showInstruction(activity, n);
    }

    public final void showInstruction(Activity activity, int n) {
        // A non-positive index is dropped without calling the handler, whereas fetchInstruction
        // replies null for it.
        if (n <= 0) {
            return;
        }
        this.fetchInstruction(n, new MemberLinkHandler(activity, 4));
    }
}
