package com.google.android.gms.tasks;

/**
 * Stand-in for the Play services TaskCompletionSource: trySetException completes the task with the
 * failure unless it is already complete, and says whether it did.
 */
public final class TaskCompletionSource {
    private boolean complete;
    private Exception failure;

    public synchronized boolean trySetException(Exception exception) {
        if (complete) {
            return false;
        }
        complete = true;
        failure = exception;
        return true;
    }
}
