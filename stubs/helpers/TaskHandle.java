package helpers;

/** Stand-in for a Mobile Ads SDK task that a debug dialog's button runs. */
public interface TaskHandle {
    void execute();
}
