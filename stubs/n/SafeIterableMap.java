/**
 * Stand-in for androidx.arch.core's SafeIterableMap: iterating walks a snapshot of the entries,
 * so the map may change meanwhile.
 */
package n;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SafeIterableMap<K, V> extends LinkedHashMap<K, V> implements Iterable<Map.Entry<K, V>> {
    @Override
    public e_2<K, V> iterator() {
        return new e_2<>(new ArrayList<>(entrySet()).iterator());
    }
}
