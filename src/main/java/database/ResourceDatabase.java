package database;

import app.database.DatabaseSource;

/** A resource database that can tell whether a file holds its data, under the name that the stroke data implements. */
public interface ResourceDatabase extends DatabaseSource {
}
