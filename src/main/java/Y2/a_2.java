package Y2;

import android.os.Bundle;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

/** SmartTabLayout's FragmentPagerItem under the obfuscated name that the code builds: a page of the given fragment class, titled title. */
public class a_2 extends FragmentPagerItem {
    public a_2(CharSequence title, String className, Bundle args) {
        super(title, 1.0f, className, args);
    }
}
