package app.fetch;

import app.instruction.loader.InstructionLookup;

import com.ou.zhika.managers.instruction.Instruction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Answer of the instruction list request that InstructionLookup.fetchInstruction starts when the
 * wanted index is not cached yet: (success, message, instructions). A successful answer replaces
 * the lookup's cached list; then the index is looked up again and the callback gets the match, or
 * null when the request failed or no entry has that index. The callback is called on the thread
 * of the answer (MemberLinkHandler posts its work to the main thread itself).
 */
public final class InstructionFetchCallback implements Function3 {
    public final InstructionLookup lookup;
    public final Function1 callback;
    public final int index;

    public InstructionFetchCallback(InstructionLookup lookup, Function1 callback, int index) {
        this.lookup = lookup;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public Object invoke(Object success, Object message, Object instructions) {
        if (Boolean.TRUE.equals(success) && instructions instanceof List) {
            this.lookup.instructions = new ArrayList((List) instructions);
        }
        Instruction found = null;
        ArrayList cached = this.lookup.instructions;
        if (cached != null) {
            for (Object item : cached) {
                Integer idx = item instanceof Instruction ? ((Instruction) item).getIdx() : null;
                if (idx != null && idx.intValue() == this.index) {
                    found = (Instruction) item;
                    break;
                }
            }
        }
        this.callback.invoke(found);
        return Unit.INSTANCE;
    }
}
