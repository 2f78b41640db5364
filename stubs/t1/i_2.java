/** Stand-in for androidx.sqlite's SupportSQLiteStatement over a framework statement: r = executeUpdateDelete. */
package t1;

import android.database.sqlite.SQLiteStatement;

public class i_2 {
    private final SQLiteStatement statement;

    public i_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public int r() {
        return statement.executeUpdateDelete();
    }
}
