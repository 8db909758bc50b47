// Stand-in for the MaterialTextField widget of the com.fenrilia.materialtextfield library (not
// served by a registry; only its resource ids and WrapDrawable are in the tree). Written from the
// app's calls: a text field, inflated from layouts, whose text is read with getText() and set
// with setText().
package com.fenrilia.materialtextfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaterialTextField extends EditText {
    public MaterialTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
