package p2;

import com.google.android.material.shape.CutCornerTreatment;

/** Material's CutCornerTreatment under the obfuscated name that the code checks for. */
public class d_2 extends CutCornerTreatment {
}
