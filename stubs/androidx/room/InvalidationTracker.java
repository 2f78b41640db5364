/**
 * Stand-in for Room's InvalidationTracker: ensureInitialization makes the modification log table
 * and the cleanup statement that clears its flags.
 */
package androidx.room;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.sqlite.db.SupportSQLiteStatement;

public class InvalidationTracker {
    public final RoomDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public SupportSQLiteStatement cleanupStatement;
    public final SafeIterableMap<Object, ObserverWrapper> observerMap = new SafeIterableMap<>();

    public InvalidationTracker(RoomDatabase database) {
        this.database = database;
    }

    public boolean ensureInitialization() {
        if (!database.database.isOpen()) {
            return false;
        }
        // The table and statement are created here on the first call, whereas Room sets them up
        // when the database opens and this method only opens it.
        if (cleanupStatement == null) {
            database.database.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                    + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            cleanupStatement = new SupportSQLiteStatement(database.database.compileStatement(
                    "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1"));
        }
        return true;
    }

    /**
     * Stand-in for InvalidationTracker.ObserverWrapper: notifyByTableInvalidStatus hands the names
     * of its own tables among the invalidated table ids to the observer.
     */
    public static class ObserverWrapper {
        private final int[] tableIds;
        private final String[] tableNames;
        private final Consumer<Set<String>> observer;

        public ObserverWrapper(int[] tableIds, String[] tableNames, Consumer<Set<String>> observer) {
            this.tableIds = tableIds;
            this.tableNames = tableNames;
            this.observer = observer;
        }

        public void notifyByTableInvalidStatus(Set<Integer> invalidatedIds) {
            Set<String> invalidated = new HashSet<>();
            for (int i = 0; i < tableIds.length; i++) {
                if (invalidatedIds.contains(tableIds[i])) {
                    invalidated.add(tableNames[i]);
                }
            }
            if (!invalidated.isEmpty()) {
                observer.accept(invalidated);
            }
        }
    }
}
