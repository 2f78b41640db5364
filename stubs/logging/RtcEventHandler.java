/** Stand-in for androidx.lifecycle's MethodCallsLogger: which adapter methods were already called. */
package logging;

import java.util.HashMap;

public class RtcEventHandler {
    public final HashMap<String, Integer> flags = new HashMap<>();
}
