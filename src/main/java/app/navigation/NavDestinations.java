package app.navigation;

import kotlin.jvm.functions.Function1;

/** predicate keeps the nodes that are navigation entries. */
public final class NavDestinations {
    public static final Function1<Object, Boolean> predicate = node -> node instanceof NavigatorEntry;

    private NavDestinations() {
    }
}
