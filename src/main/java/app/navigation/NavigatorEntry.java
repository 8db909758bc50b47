package app.navigation;

/** One entry of a navigation history (NavigatorSequence). */
public class NavigatorEntry {
}
