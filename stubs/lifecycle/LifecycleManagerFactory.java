// Stand-in for the Kochava attribution SDK's lifecycle factory (lifecycle.LifecycleManagerFactory):
// watches the app's activities and tells the listeners when one resumes.
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleManagerFactory {

    // The SDK hands its task manager over too; the callbacks arrive on the main thread here.
    public static LifecycleManager create(Context context, Object taskManager) {
        final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    for (LifecycleListener listener : listeners) {
                        listener.onActivityResumed(activity);
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        return listeners::add;
    }
}
