/** Stand-in for WorkManager's SettableFuture: i = set, j = setException. */
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

public class SettableFuture<V> extends CompletableFuture<V> {
    public boolean i(V value) {
        return complete(value);
    }

    public boolean j(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
