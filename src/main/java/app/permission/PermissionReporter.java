package app.permission;

import app.api.ApiClient;
import api.ApiService;
import app.net.ResultCallback2;
import app.net.RetrofitClient;
import app.net.RxSchedulers;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util.Logger;

import com.pelriren.chat.data.PermissionData;
import com.pelriren.chat.data.RequestPermissionData;
import com.pelriren.chat.model.NullResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Mirrors each permission state in preferences as "1" or "0" and sends only changes to the server.
 */
public class PermissionReporter {
    public static final String TAG = "FcnVtR";

    // Submits a list of permissions to the server
    public static void submitPermissions(List<PermissionData> permissions) {
        RequestPermissionData data = new RequestPermissionData();
        data.setPermissions(permissions);
        submitPermissionData(data);
    }

    // Reports a permission change and saves it if different from last value
    public static void reportPermission(String prefKey, String permName, boolean granted) {
        if (isPermissionChanged(prefKey, granted)) {
            // The state is saved before the request is sent. A failed request is only logged, so
            // the same value is not sent again until it flips.
            savePermissionState(prefKey, granted);
            submitPermission(new PermissionData(permName, granted ? 1 : 0));
        }
    }

    // Saves the current state of a permission in the preference store
    public static void savePermissionState(String prefKey, boolean granted) {
        String granted_val = granted ? "1" : "0";

        PreferenceStore.writeBatch(PrefKey.forKey(prefKey).setValue(granted_val));
    }

    // Submits a single permission
    public static void submitPermission(PermissionData data) {
        List<PermissionData> permissions = new ArrayList<>();
        permissions.add(data);
        submitPermissions(permissions);
    }

    // Submits permission data to the server
    public static void submitPermissionData(RequestPermissionData data) {
        // A new client is built on every call. The result comes back through ioToMain, and neither
        // callback retries.
        ApiClient apiClient = ApiClient.getInstance(RetrofitClient.getInstance().createService(ApiService.class));

        apiClient.gatherPermissions(data)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {

                    // Called when API call succeeds
                    @Override
                    public void onSuccess(NullResult result) {
                        Logger.logInfo(getTag(), "-->onSubmitPermission onSuccess");
                    }

                    // Called when API call fails
                    @Override
                    public void onError(int code, String errorMsg) {
                        Logger.logDebug(getTag(), "-->onSubmitPermission errorCode:" + code + ", errorMsg:" + errorMsg);
                    }
                });
    }

    // Returns the log tag
    public static String getTag() {
        return TAG;
    }

    // Checks if the permission state has changed
    public static boolean isPermissionChanged(String prefKey, boolean granted) {
        String granted_val = granted ? "1" : "0";

        Object obj = PreferenceStore.getValue(PrefKey.forKey(prefKey));

        // Any stored value other than the matching String, including null, counts as a change.
        return !granted_val.equals(obj);
    }
}
