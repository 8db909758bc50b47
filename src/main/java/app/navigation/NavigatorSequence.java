package app.navigation;

import kotlin.sequences.Sequence;

/** A tree of navigation entries from root; childrenOf gives the nodes under one node, all levels when deep. */
public abstract class NavigatorSequence {
    public Object root;

    public abstract Sequence childrenOf(Object node, boolean deep);
}
