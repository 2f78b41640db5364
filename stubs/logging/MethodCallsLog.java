/**
 * Stand-in for androidx.lifecycle's MethodCallsLogger (whose real class, on the classpath, keeps
 * its map private): which adapter methods were already called.
 */
package logging;

import java.util.HashMap;

public class MethodCallsLog {
    public final HashMap<String, Integer> calledMethods = new HashMap<>();
}
