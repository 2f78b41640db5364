/** Stand-in for androidx.sqlite's SupportSQLiteOpenHelper over an open framework database: Z = getWritableDatabase. */
package t1;

import android.database.sqlite.SQLiteDatabase;

public class SupportSQLiteOpenHelper {
    private final b_2 database;

    public SupportSQLiteOpenHelper(SQLiteDatabase database) {
        this.database = new b_2(database);
    }

    public b_2 Z() {
        return database;
    }
}
