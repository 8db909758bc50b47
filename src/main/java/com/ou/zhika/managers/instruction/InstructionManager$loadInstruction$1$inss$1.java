/*
 * Captures the generic type List<Instruction> at run time so Gson can parse a JSON array into it.
 */
package com.ou.zhika.managers.instruction;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InstructionManager$loadInstruction$1$inss$1 extends TypeToken<List<? extends Instruction>> {
}
