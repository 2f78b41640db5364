package b4;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Stand-in for the image loader's ActiveResources.ResourceWeakReference: a weakly held resource and its key. */
public final class b_2 extends WeakReference<Object> {
    public final Object key;

    public b_2(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
