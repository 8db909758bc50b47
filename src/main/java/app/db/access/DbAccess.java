/*
 * Declares no members of its own and only gives DatabaseHolder another name in this package.
 */
package app.db.access;

import app.database.DatabaseHolder;

public interface DbAccess extends DatabaseHolder {}
