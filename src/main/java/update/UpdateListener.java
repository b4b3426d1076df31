package update;

import androidx.annotation.WorkerThread;

/**
 * Told when the tracker's saved profile has been loaded.
 */
public interface UpdateListener
{
    /**
     * Called on the primary thread once the profile is loaded.
     */
    @WorkerThread
    void onProfileLoaded();
}
