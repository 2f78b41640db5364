/** Stand-in for androidx.sqlite's SimpleSQLiteQuery: a query without bind arguments. */
package t1;

public class a_2 {
    public final String sql;

    public a_2(String sql) {
        this.sql = sql;
    }
}
