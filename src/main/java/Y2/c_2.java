package Y2;

import android.content.Context;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/** SmartTabLayout's FragmentPagerItems under the obfuscated name that the code builds. */
public class c_2 extends FragmentPagerItems {
    public c_2(Context context) {
        super(context);
    }
}
