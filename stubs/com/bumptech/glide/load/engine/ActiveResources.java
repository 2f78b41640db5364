package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the image loader's ActiveResources: resources in use by key, weakly held; cleared
 * references come back through resourceReferenceQueue and cleanupActiveReference drops them.
 */
public final class ActiveResources {
    public final ReferenceQueue<Object> resourceReferenceQueue = new ReferenceQueue<>();
    public final Map<Object, ResourceWeakReference> activeEngineResources = new ConcurrentHashMap<>();

    public void cleanupActiveReference(ResourceWeakReference ref) {
        activeEngineResources.remove(ref.key, ref);
    }

    /** Stand-in for ActiveResources.ResourceWeakReference: a weakly held resource and its key. */
    public static final class ResourceWeakReference extends WeakReference<Object> {
        public final Object key;

        public ResourceWeakReference(Object key, Object resource, ReferenceQueue<Object> queue) {
            super(resource, queue);
            this.key = key;
        }
    }
}
