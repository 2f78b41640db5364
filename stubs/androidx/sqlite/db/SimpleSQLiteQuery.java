/** Stand-in for androidx.sqlite's SimpleSQLiteQuery: a query without bind arguments. */
package androidx.sqlite.db;

public class SimpleSQLiteQuery {
    public final String sql;

    public SimpleSQLiteQuery(String sql) {
        this.sql = sql;
    }
}
