package b4;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the image loader's ActiveResources: resources in use by key, weakly held; cleared
 * references come back through the queue c and b drops them.
 */
public final class c_2 {
    public final ReferenceQueue<Object> c = new ReferenceQueue<>();
    public final Map<Object, b_2> active = new ConcurrentHashMap<>();

    /** cleanupActiveReference. */
    public void b(b_2 ref) {
        active.remove(ref.key, ref);
    }
}
