package startup;

import android.app.Application;

/**
 * Keeps the application the settings screen was started in; init runs once.
 */
public final class AppInitializer {

    public static Application application;

    private AppInitializer() {
    }

    public static synchronized void init(Application app) {
        if (application == null) {
            application = app;
        }
    }
}
