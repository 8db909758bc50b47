/*
 * Pairs a Matcher that has found a match with the string it searched, which MatchNextFunction uses
 * to look for the next match. getGroups builds the group list on its first call and returns that
 * same instance on later calls.
 */
package app.text;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;

public final class MatchResultImpl {
    public final String input;
    public MatchGroupCollection groups;
    public final Matcher matcher;

    public MatchResultImpl(Matcher matcher, String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        this.matcher = matcher;
        this.input = str;
    }

    public final List getGroups() {
        if (this.groups == null) {
            this.groups = new MatchGroupCollection(this);
        }
        MatchGroupCollection matchGroupCollection = this.groups;
        Intrinsics.checkNotNull(matchGroupCollection);
        return matchGroupCollection;
    }
}
