package androidx.core.widget;

/** Told when a NestedScrollView it watches has scrolled. */
public interface h_2 {
    void j(NestedScrollView nestedScrollView);
}
