/** Stand-in for androidx.activity's FullyDrawnReporter: a = its lock, b = reportedFullyDrawn. */
package app.actions;

public class q_2 {
    public final Object a = new Object();
    public boolean b;
}
