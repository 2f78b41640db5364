package n8;

/**
 * Stand-in for the Play services TaskCompletionSource: b (trySetException) completes the task with
 * the failure unless it is already complete, and says whether it did.
 */
public final class i_2 {
    private boolean complete;
    private Exception failure;

    public synchronized boolean b(Exception exception) {
        if (complete) {
            return false;
        }
        complete = true;
        failure = exception;
        return true;
    }
}
