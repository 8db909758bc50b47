package app.workdb;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

/** Inserts rows into a WorkManager database; a row that is already stored is replaced. variant names the DAO it serves. */
public final class EntityInserter {
    public final RoomDatabase database;
    public final int variant;

    public EntityInserter(RoomDatabase database, int variant) {
        this.database = database;
        this.variant = variant;
    }

    public long insert(WorkEntry entry) {
        return database.getOpenHelper().getWritableDatabase().insert(entry.table, SQLiteDatabase.CONFLICT_REPLACE, entry.values);
    }
}
