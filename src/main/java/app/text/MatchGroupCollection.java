/*
 * Presents a regex match's groups as a list of strings indexed like Matcher.group, with index 0
 * for the whole match. The size is groupCount plus one. A group that took no part in the match
 * reads as an empty string. contains, indexOf and lastIndexOf answer false or -1 for any argument
 * that is not a String before they defer to the superclass.
 */
package app.text;

public final class MatchGroupCollection extends J6.d_2 {
    public final MatchResultImpl matchResult;

    public MatchGroupCollection(MatchResultImpl matchResultImpl) {
        super(0);
        this.matchResult = matchResultImpl;
    }

    @Override
    public final int a() {
        return this.matchResult.matcher.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.contains((String) obj);
    }

    @Override
    public final Object get(int i) {
        // Reads the live matcher, so each value reflects that Matcher's current state.
        String group = this.matchResult.matcher.group(i);
        return group == null ? "" : group;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.indexOf((String) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) obj);
    }
}
