package app.identifier;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

/***
 * Interface for a class that can get the following info:
 * [ Device Id, Advertising Id, Version Info ]
 *
 */
@AnyThread
public interface IdentifierSupplier
{
    /***
     * Gets the advertising id (if available) and a flag for it.
     *
     * @param context   The Context to use.
     *
     * @return          The Pair of the advertising id and a boolean flag.
     */
    @NonNull @WorkerThread
    Pair<String, Boolean> getAdvertisingId(@NonNull Context context) throws Exception;

    /***
     * Get the device id for the device.
     *
     * @param context   The Context to use.
     *
     * @return          The device id.
     */
    @NonNull @WorkerThread
    String getDeviceId(@NonNull Context context) throws Exception;

    /***
     * Gets the vendor id (if available) and a flag for it.
     *
     * @param context   The Context to use.
     *
     * @return          The Pair of the vendor id and a boolean flag.
     */
    @NonNull @WorkerThread
    Pair<String, Boolean> getVendorId(@NonNull Context context) throws Exception;

    /***
     * Gets the version info.
     *
     * @param context   The Context to use.
     *
     * @return          The version info.
     */
    @NonNull @WorkerThread
    Pair<String, Integer> getVersionInfo(@NonNull Context context) throws Exception;

    /***
     * Gets the advertising id supplier name.
     *
     * @param context   The Context to use.
     *
     * @return          The advertising id supplier name.
     */
    @NonNull @WorkerThread
    String getProviderName(@NonNull Context context) throws Exception;

    /***
     * Gets a unique id (if available) and a flag for it.
     *
     * @param context   The Context to use.
     *
     * @return          The Pair of the unique id and a boolean flag.
     */
    @NonNull @WorkerThread
    Pair<String, Boolean> getUniqueId(@NonNull Context context) throws Exception;
}
