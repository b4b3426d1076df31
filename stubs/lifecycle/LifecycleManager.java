// Stand-in for the Kochava attribution SDK's app lifecycle watcher (lifecycle.LifecycleManager).
package lifecycle;

public interface LifecycleManager {
    void addListener(LifecycleListener listener);
}
