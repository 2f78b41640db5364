/**
 * Stand-in for Room's InvalidationTracker: a = the database, f = pendingRefresh, h = the cleanup
 * statement, j = the observers; b = ensureInitialization, which makes the modification log table
 * and the statement that clears its flags.
 */
package p1;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

import n.SafeIterableMap;

public class m_2 {
    public final RoomDatabase a;
    public final AtomicBoolean f = new AtomicBoolean(false);
    public SupportSQLiteStatement h;
    public final SafeIterableMap<Object, l_2> j = new SafeIterableMap<>();

    public m_2(RoomDatabase database) {
        a = database;
    }

    public boolean b() {
        if (!a.database.isOpen()) {
            return false;
        }
        if (h == null) {
            a.database.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                    + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            h = new SupportSQLiteStatement(a.database.compileStatement(
                    "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1"));
        }
        return true;
    }
}
