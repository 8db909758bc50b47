package Y2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/** SmartTabLayout's FragmentPagerItemAdapter under the obfuscated name that the code builds. */
public class b_2 extends FragmentPagerItemAdapter {
    /** The pages the adapter was built with. */
    public final FragmentPagerItems f;

    public b_2(FragmentManager fragmentManager, FragmentPagerItems pages) {
        super(fragmentManager, pages);
        this.f = pages;
    }

    /** The fragment of the page at position, or null while it is not instantiated. */
    public final Fragment j(int position) {
        return getPage(position);
    }
}
