/*
 * Forwards lifecycle events to an AppOpenManager, calling its onStart only for ON_START and
 * ignoring every other event and any onAny dispatch. When a MethodCallsLog is passed, an integer
 * bitmask kept per method name in its calledMethods map stops onStart from running twice for the
 * same log.
 */
package app.ads;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

import logging.MethodCallsLog;

import app.ads.AppOpenManager;

public class AppOpenManager_LifecycleAdapter {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        mReceiver = appOpenManager;
    }


    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLog logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Bit 1 marks that onStart was already dispatched
                Map calledMethods = (Map) logger.calledMethods;
                Integer previous = (Integer) calledMethods.get("onStart");
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();

        }
    }
}
