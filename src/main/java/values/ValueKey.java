package values;

import java.util.Locale;

/** A key of a ValueMap; keys that differ only in case are equal. */
public final class ValueKey {
    public final String name;

    public ValueKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueKey && normalized().equals(((ValueKey) other).normalized());
    }

    @Override
    public int hashCode() {
        return normalized().hashCode();
    }

    private String normalized() {
        return name.trim().toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() {
        return name;
    }
}
