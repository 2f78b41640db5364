/** Stand-in for WorkManager's SettableFuture. */
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

/**
 * Built here with new, while the library's constructor is private and create() is used instead.
 */
public class SettableFuture<V> extends CompletableFuture<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
