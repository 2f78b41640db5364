/** Stand-in for androidx.activity's FullyDrawnReporter. */
package androidx.activity;

public class FullyDrawnReporter {
    public final Object lock = new Object();
    public boolean reportedFullyDrawn;
}
