/**
 * Stand-in for Room's RoomDatabase over a framework database: n = query, h (field) = the close
 * lock, h() = getOpenHelper.
 */
package p1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class RoomDatabase {
    public final SQLiteDatabase database;
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
    private final SupportSQLiteOpenHelper openHelper;

    public RoomDatabase(SQLiteDatabase database) {
        this.database = database;
        openHelper = new SupportSQLiteOpenHelper(database);
    }

    public Cursor n(SimpleSQLiteQuery query, CancellationSignal cancellationSignal) {
        return database.rawQuery(query.sql, null, cancellationSignal);
    }

    public SupportSQLiteOpenHelper h() {
        return openHelper;
    }
}
