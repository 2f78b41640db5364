package b8;

/** Stand-in for the Play services ObjectWrapper: wraps an object (an Activity) for a binder call. */
public final class b_2 {
    public final Object w;

    public b_2(Object wrapped) {
        this.w = wrapped;
    }
}
