package app.shape;

import com.google.android.material.shape.RoundedCornerTreatment;

/** The rounded corner of a page background (Material's RoundedCornerTreatment). */
public class LinearLayoutStrategy extends RoundedCornerTreatment {
}
