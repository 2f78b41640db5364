/** Stand-in for WorkManager's ListenableWorker: only its Result type is used. */
package androidx.work;

public abstract class ListenableWorker {
    /** Stand-in for ListenableWorker.Result. */
    public static class Result {
    }
}
