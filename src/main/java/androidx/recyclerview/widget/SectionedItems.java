package androidx.recyclerview.widget;

/** The app's grouped list under the second obfuscated name that the code builds it as. */
public class SectionedItems extends N0 {
    public SectionedItems(int flags) {
        super(flags);
    }
}
