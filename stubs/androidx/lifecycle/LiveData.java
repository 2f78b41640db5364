/** Stand-in for androidx.lifecycle's LiveData. */
package androidx.lifecycle;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    private volatile Object mData = NOT_SET;

    public void setValue(Object value) {
        // There is no main-thread check or observer dispatch here.
        mData = value;
    }

    public Object getValue() {
        return mData == NOT_SET ? null : mData;
    }
}
