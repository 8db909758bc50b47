package app.option;

import app.dictation4.ObjectFactory;

import kotlin.jvm.functions.Function0;

/** The detail action of a word's pop-up menu: runs what ObjectFactory of the same kind builds (kind 27 does nothing more). */
public final class PopupOptions implements Function0 {
    public final int kind;

    public PopupOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ObjectFactory(this.kind).invoke();
    }
}
