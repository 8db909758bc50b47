/*
 * Adapts a callback taking a success flag, a message and JSON text into a Function3 delegate that
 * receives the parsed list instead. Kind chooses the list type: 0 takes it from
 * InstructionManager$loadInstructions$1$inss$1, 1 and 2 from the two OnlineBookManager classes,
 * and any other value from OrderManager$purchaseProduct$1$list$1. The delegate gets the original
 * flag and message unchanged, together with the parsed result.
 */
package app.instruction.loader;

import app.callbacks.Callback;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.google.gson.Gson;
import com.ou.zhika.managers.instruction.InstructionManager$loadInstructions$1$inss$1;
import com.ou.zhika.managers.onlinebook.OnlineBookManager$loadBooks$2$datas$1;
import com.ou.zhika.managers.onlinebook.OnlineBookManager$loadBooks$3$datas$1;
import com.ou.zhika.managers.order.OrderManager$purchaseProduct$1$list$1;

import java.util.List;

public final class GsonListCallback implements Callback {
    public final int kind;
    public final Function3 delegate;
    public GsonListCallback(Function3 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // Parses the JSON list whose type belongs to this kind and hands it on to the delegate
    @Override
    public final Object invoke(Object successArg, Object messageArg, Object jsonArg) {
        int n = this.kind;
        Boolean bl = (Boolean)successArg;
        // Unboxing throws NullPointerException when the flag is null, so nothing is parsed or
        // delivered in that case.
        bl.booleanValue();
        String message = (String)messageArg;
        String json = (String)jsonArg;
        Object object = null;
        // A new Gson is built on every call. Null JSON text parses to null, and the delegate
        // receives that null.
        switch (n) {
            case 0:
                object = (List)new Gson().fromJson(json, new InstructionManager$loadInstructions$1$inss$1().getType());
                this.delegate.invoke(bl, message, object);
                break;
            case 1:
                object = (List)new Gson().fromJson(json, new OnlineBookManager$loadBooks$3$datas$1().getType());
                this.delegate.invoke(bl, message, object);
                break;
            case 2:
                object = (List)new Gson().fromJson(json, new OnlineBookManager$loadBooks$2$datas$1().getType());
                this.delegate.invoke(bl, message, object);
                break;
            // Every kind below 0 or above 2 lands here.
            default:
                object = (List)new Gson().fromJson(json, new OrderManager$purchaseProduct$1$list$1().getType());
                this.delegate.invoke(bl, message, object);
                break;
        }
        // Unit is returned in every case, so the caller never sees a value from the delegate.
        return Unit.INSTANCE;
    }
}
