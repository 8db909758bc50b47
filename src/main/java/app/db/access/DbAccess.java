package app.db.access;

import app.db.DatabaseHolder;

/**
 * Marker interface; it adds nothing to DatabaseHolder.
 */
public interface DbAccess extends DatabaseHolder {}
