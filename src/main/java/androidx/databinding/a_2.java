package androidx.databinding;

import plandata.ParcelCreator;

/** The plan objects' Parcelable.Creator under the obfuscated name that the code builds it as. */
public class a_2 extends ParcelCreator {
    public a_2(int kind) {
        super(kind);
    }
}
