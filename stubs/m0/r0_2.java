/** Stand-in for androidx.core's ViewCompat: a = its view-animator map. */
package m0;

import java.util.WeakHashMap;

public class r0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
