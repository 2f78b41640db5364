/**
 * Stand-in for androidx.sqlite's SupportSQLiteDatabase over a framework database: R =
 * beginTransactionNonExclusive, P = setTransactionSuccessful, g = endTransaction, E = inTransaction.
 */
package t1;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    private final SQLiteDatabase database;

    public b_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void R() {
        database.beginTransactionNonExclusive();
    }

    public void P() {
        database.setTransactionSuccessful();
    }

    public void g() {
        database.endTransaction();
    }

    public boolean E() {
        return database.inTransaction();
    }
}
