package e6;

/** Stand-in for the video player's SampleQueue: i() resets it, dropping its queued samples. */
public class t_2 {
    /** Number of queued samples. */
    public int length;

    public void i() {
        length = 0;
    }
}
