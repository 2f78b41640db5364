/**
 * Stand-in for androidx.lifecycle's LiveData: a = the data lock, f = the pending posted value,
 * k = NOT_SET, d = setValue.
 */
package androidx.lifecycle;

public class x_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    private volatile Object data = k;

    public void d(Object value) {
        data = value;
    }

    public Object getValue() {
        return data == k ? null : data;
    }
}
