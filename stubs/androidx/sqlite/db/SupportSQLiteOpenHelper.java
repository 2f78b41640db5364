/** Stand-in for androidx.sqlite's SupportSQLiteOpenHelper over an open framework database. */
package androidx.sqlite.db;

import android.database.sqlite.SQLiteDatabase;

public class SupportSQLiteOpenHelper {
    private final SupportSQLiteDatabase database;

    public SupportSQLiteOpenHelper(SQLiteDatabase database) {
        this.database = new SupportSQLiteDatabase(database);
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return database;
    }
}
