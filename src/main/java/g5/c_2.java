package g5;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import com.google.android.material.resources.MaterialResources;

/** Material's MaterialResources.getColorStateList under the obfuscated name that the code calls. */
public final class c_2 {
    private c_2() {
    }

    public static ColorStateList j(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
