/*
 * A comparator with three modes. Modes 0 and 1 are identical: they order products by the rank
 * their SKU maps to in a LinkedHashMap, with unranked products after every ranked one. Any other
 * mode orders MaterialButtons by checked state, then pressed state, then position in a toggle
 * group.
 */
package app.member;

import app.core2.AppCompatUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.ou.zhika.managers.product.Product;
import java.util.Comparator;
import java.util.LinkedHashMap;

public final class ProductOrderComparator implements Comparator {
    public final int mode;
    /**
     * Modes 0 and 1 need a LinkedHashMap from SKU to rank, and other modes a
     * MaterialButtonToggleGroup; the wrong type throws ClassCastException.
     */
    public final Object source;

    public ProductOrderComparator(int i, Object obj) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Product product = (Product) obj;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.source;
                Integer num = (Integer) linkedHashMap.get(product.getSku());
                // products without a rank are sorted last
                Integer leftRank = num != null ? num.intValue() : Integer.MAX_VALUE;
                Integer rightRank = (Integer) linkedHashMap.get(((Product) obj2).getSku());
                return AppCompatUtils.compareNullable(leftRank, rightRank != null ? rightRank.intValue() : Integer.MAX_VALUE);
            case 1:
                Product product2 = (Product) obj;
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) this.source;
                Integer num2 = (Integer) linkedHashMap2.get(product2.getSku());
                Integer leftRank2 = num2 != null ? num2.intValue() : Integer.MAX_VALUE;
                Integer rightRank2 = (Integer) linkedHashMap2.get(((Product) obj2).getSku());
                return AppCompatUtils.compareNullable(leftRank2, rightRank2 != null ? rightRank2.intValue() : Integer.MAX_VALUE);
            default:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Boolean ordering puts false before true, so unchecked buttons sort before
                // checked ones, and unpressed before pressed when checked states tie.
                int iCompareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (iCompareTo == 0 && (iCompareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()))) == 0 ){
                    MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.source;
                    // The last tie-break is the child index in the group, which is -1 for a button
                    // not in the group, so such a button sorts before every child.
                    iCompareTo = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                }
                return iCompareTo;
        }
    }
}
