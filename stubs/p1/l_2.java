/**
 * Stand-in for Room's InvalidationTracker.ObserverWrapper: a(invalidated table ids) hands the
 * names of its own tables among them to the observer.
 */
package p1;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public class l_2 {
    private final int[] tableIds;
    private final String[] tableNames;
    private final Consumer<Set<String>> observer;

    public l_2(int[] tableIds, String[] tableNames, Consumer<Set<String>> observer) {
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.observer = observer;
    }

    public void a(Set<Integer> invalidatedIds) {
        Set<String> invalidated = new HashSet<>();
        for (int i = 0; i < tableIds.length; i++) {
            if (invalidatedIds.contains(tableIds[i])) {
                invalidated.add(tableNames[i]);
            }
        }
        if (!invalidated.isEmpty()) {
            observer.accept(invalidated);
        }
    }
}
