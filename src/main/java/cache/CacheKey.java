/*
 * Key of a name and an integer code, equal when both match; hashCode is 31 times the name hash
 * plus the code, e.g. name "a" (97) with code 2 gives 3009. name must be non-null.
 */
package cache;

public final class CacheKey {

    public String name;
    public int code;

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o instanceof CacheKey) {
            CacheKey key = (CacheKey) o;
            if(this.code == key.code) {
                return this.name.equals(key.name);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        result = 31 * result + Integer.hashCode(this.code);
        return result;
    }
}
