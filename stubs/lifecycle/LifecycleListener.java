// Stand-in for the Kochava attribution SDK's app lifecycle listener (lifecycle.LifecycleListener).
package lifecycle;

import android.app.Activity;

public interface LifecycleListener {
    void onActivityResumed(Activity activity);
}
