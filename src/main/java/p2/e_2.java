package p2;

import com.google.android.material.shape.EdgeTreatment;

/** Material's EdgeTreatment under the obfuscated name that the code builds. */
public class e_2 extends EdgeTreatment {
    /** The argument is the flags of the obfuscated constructor and is not used. */
    public e_2(int flags) {
    }
}
