package p2;

import com.google.android.material.shape.RoundedCornerTreatment;

/** Material's RoundedCornerTreatment under the obfuscated name that the code builds. */
public class k_2 extends RoundedCornerTreatment {
}
