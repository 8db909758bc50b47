package dbsource;

/** app.database.DatabaseSource under the member name that the English entry source implements. */
public interface DatabaseSource extends app.database.DatabaseSource {
    boolean isValidDatabase(String atPath);

    @Override
    default boolean isValid(String atPath) {
        return isValidDatabase(atPath);
    }
}
