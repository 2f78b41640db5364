/** Stand-in for Room's RoomDatabase over a framework database. */
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class RoomDatabase {
    public final SQLiteDatabase database;
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private final SupportSQLiteOpenHelper openHelper;

    public RoomDatabase(SQLiteDatabase database) {
        this.database = database;
        openHelper = new SupportSQLiteOpenHelper(database);
    }

    public Cursor query(SimpleSQLiteQuery query, CancellationSignal cancellationSignal) {
        // There are no main-thread or transaction checks here, unlike Room's query.
        return database.rawQuery(query.sql, null, cancellationSignal);
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }
}
