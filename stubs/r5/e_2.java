package r5;

/** Stand-in for the video player's Extractor: a() releases it. */
public class e_2 {
    public boolean released;

    public void a() {
        released = true;
    }
}
