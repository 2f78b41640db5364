/**
 * Stand-in for the process lifecycle's LifecycleRegistry. Each event reaches an observer through
 * its generated adapter (class name + "_LifecycleAdapter", constructor taking the observer,
 * callMethods(event, onAny, logger)), called with onAny false then true, one new logger.
 */
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import logging.MethodCallsLog;

public class ProcessLifecycleRegistry {
    private final ArrayList<Adapter> adapters = new ArrayList<>();
    private boolean started;

    /** addObserver: an observer added while started gets ON_CREATE and ON_START at once. */
    public void addObserver(LifecycleObserver observer) {
        Adapter adapter;
        try {
            Class<?> type = Class.forName(observer.getClass().getName() + "_LifecycleAdapter",
                    true, observer.getClass().getClassLoader());
            adapter = new Adapter(type.getConstructor(observer.getClass()).newInstance(observer),
                    type.getMethod("callMethods", Lifecycle.Event.class, boolean.class, MethodCallsLog.class));
        } catch (ReflectiveOperationException e) {
            // Androidx falls back to calling the observer's annotated methods by reflection when
            // no generated adapter exists, while this stub throws.
            throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass(), e);
        }
        adapters.add(adapter);
        adapter.dispatch(Lifecycle.Event.ON_CREATE);
        if (started) {
            adapter.dispatch(Lifecycle.Event.ON_START);
        }
    }

    /**
     * Package-private here, while LifecycleRegistry's is public.
     */
    void handleLifecycleEvent(Lifecycle.Event event) {
        started = event == Lifecycle.Event.ON_START;
        for (Adapter adapter : new ArrayList<>(adapters)) {
            adapter.dispatch(event);
        }
    }

    private static final class Adapter {
        final Object instance;
        final Method callMethods;

        Adapter(Object instance, Method callMethods) {
            this.instance = instance;
            this.callMethods = callMethods;
        }

        void dispatch(Lifecycle.Event event) {
            MethodCallsLog logger = new MethodCallsLog();
            try {
                callMethods.invoke(instance, event, false, logger);
                callMethods.invoke(instance, event, true, logger);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
