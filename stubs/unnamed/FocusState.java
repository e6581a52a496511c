// Stand-in for androidx.lifecycle's process lifecycle counters: started and resumed activities and whether
// pause and stop were sent.
package unnamed;

public final class FocusState {
    public final LifecycleRegistry registry = new LifecycleRegistry();
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
