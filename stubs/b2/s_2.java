/** Stand-in for WorkManager's ListenableWorker.Result. */
package b2;

public class s_2 {
}
