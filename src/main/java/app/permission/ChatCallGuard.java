/*
 * Requests Android runtime permissions for a host activity or fragment, reports each result, and
 * tells one listener whether the whole request passed. Construction registers a
 * multiple-permission launcher on the host, which the AndroidX result API requires before the host
 * is started; requestPermissions and its aliases launch it, and the answer arrives later in
 * handlePermissionResults. That method first reports every known permission's state through
 * PermissionReporter, then stops at the first denial, offering a settings dialog when the system
 * will no longer show a rationale, and otherwise signals success. Only one host field is set, and
 * the helper methods pick whichever is present.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.dialog.AppUtils;
import app.dialog.OkCancelDialog;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util.AppInfo;

import com.pelriren.chat.R;
import com.pelriren.chat.base.BaseApplication;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Map;

public class ChatCallGuard {
    /**
     * Exactly one of activity and fragment is non-null, chosen by the constructor; getHostActivity
     * and getHostContext rely on that.
     */
    public RxAppCompatActivity activity;
    public Fragment fragment;
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * A single listener; each setter alias replaces it, and while it is null results are still
     * reported and dialogs still shown.
     */
    public RequestListener callback;

    // Permissions
    public static final String[] CAMERA_RECORD_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Includes READ_EXTERNAL_STORAGE, whose denial handlePermissionResults ignores on API 33 and
     * above.
     */
    public static final String[] MEDIA_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static final String[] CAMERA_STORAGE_PERMISSIONS = {
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Media read access on API 33 and above.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    // The picker's sets by API level: 33 and above, and older releases.
    public static final String[] PERMISSIONS_33 = MEDIA_PERMISSIONS;
    public static final String[] PERMISSIONS_LEGACY = CAMERA_STORAGE_PERMISSIONS;

    // The call screens name the camera and microphone set in several ways.
    public static final String[] CALL_REQUEST = CAMERA_RECORD_PERMISSIONS;
    public static final String[] REQUEST_CALL = CAMERA_RECORD_PERMISSIONS;
    public static final String[] MODE_CALL = CAMERA_RECORD_PERMISSIONS;
    public static final String[] CALL_MODE = CAMERA_RECORD_PERMISSIONS;
    public static final String[] DEFAULT_REQUEST = CAMERA_RECORD_PERMISSIONS;

    /**
     * Told the outcome of one request. The screens override the granted and denied methods
     * under different names; each default here passes the call on to the other names, so
     * whichever pair a listener overrides is the one that runs.
     */
    public abstract static class RequestListener {
        /**
         * The default runs all three success hooks; overriding this method itself bypasses them.
         */
        public void onPermissionsGranted() {
            onSuccess();
            onGranted();
            onAllowed();
        }

        /**
         * The default runs all three denial hooks with the same permission name.
         */
        public void onPermissionDenied(String permission) {
            onFailure(permission);
            onDenied(permission);
            onError(permission);
        }

        public void onSuccess() {
        }

        public void onGranted() {
        }

        public void onAllowed() {
        }

        public void onFailure(String permission) {
        }

        public void onDenied(String permission) {
        }

        public void onError(String permission) {
        }
    }

    // Constructor for Activity
    public ChatCallGuard(RxAppCompatActivity activity) {
        this.activity = activity;
        // Registering in the constructor means the guard must be created while the host can still
        // register, before it is started.
        permissionLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::onActivityPermissionResult
        );
    }

    // Constructor for Fragment
    public ChatCallGuard(Fragment fragment) {
        this.fragment = fragment;
        permissionLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::onFragmentPermissionResult
        );
    }

    // Set callback
    public void setCallback(RequestListener callback) {
        this.callback = callback;
    }

    // ================= PERMISSION REQUEST =================
    public void requestPermissions(String[] permissions) {
        // The outcome arrives asynchronously through the registered callback, not on return.
        permissionLauncher.launch(permissions);
    }

    // Other names the screens use for setCallback and requestPermissions.

    public void setRequestListener(RequestListener callback) {
        setCallback(callback);
    }

    public void addRequestListener(RequestListener callback) {
        setCallback(callback);
    }

    public void setListener(RequestListener callback) {
        setCallback(callback);
    }

    /**
     * This overload only stores the listener and starts no request; request(String[]) is the one
     * that launches.
     */
    public void request(RequestListener callback) {
        setCallback(callback);
    }

    public void request(String[] permissions) {
        requestPermissions(permissions);
    }

    public void start(String[] permissions) {
        requestPermissions(permissions);
    }

    public void run(String[] permissions) {
        requestPermissions(permissions);
    }

    public void setMode(String[] permissions) {
        requestPermissions(permissions);
    }

    public void requestCall(String[] permissions) {
        requestPermissions(permissions);
    }

    // ================= CALLBACKS =================
    private void onActivityPermissionResult(Map<String, Boolean> result) {
        handlePermissionResults(result);
    }

    private void onFragmentPermissionResult(Map<String, Boolean> result) {
        handlePermissionResults(result);
    }

    // ================= HELPERS =================
    public final Activity getHostActivity() {
        // For a fragment host this depends on the fragment being attached when a result or dialog
        // needs it.
        return activity != null ? activity : fragment.getActivity();
    }

    public final Context getHostContext() {
        return activity != null ? activity : fragment.getContext();
    }

    public final boolean isPermanentlyDenied(String permission) {
        // True when the system would not show a rationale; after a denial that means the user
        // chose not to be asked again.
        return !ActivityCompat.shouldShowRequestPermissionRationale(getHostActivity(), permission);
    }

    // ================= PERMISSION RESULT HANDLING =================
    public final void handlePermissionResults(Map<String, Boolean> result) {
        // Report permissions
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            // Every listed permission is reported whether granted or not; PermissionReporter sends
            // only when the stored value differs, and unlisted permissions are not reported.
            if (entry.getKey().equals(Manifest.permission.CAMERA)) {
                PermissionReporter.reportPermission("P_CAMERA", "CAMERA", entry.getValue());
            } else if (entry.getKey().equals(Manifest.permission.RECORD_AUDIO)) {
                PermissionReporter.reportPermission("P_RECORD", "RECORD", entry.getValue());
            } else if (entry.getKey().equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                PermissionReporter.reportPermission("P_STORAGE", "STORAGE", entry.getValue());
            } else if (entry.getKey().equals(Manifest.permission.READ_MEDIA_IMAGES)) {
                PermissionReporter.reportPermission("P_MEDIA_IMAGES", "IMAGES", entry.getValue());
            } else if (entry.getKey().equals(Manifest.permission.READ_MEDIA_VIDEO)) {
                PermissionReporter.reportPermission("P_MEDIA_VIDEO", "VIDEO", entry.getValue());
            } else if (entry.getKey().equals(Manifest.permission.POST_NOTIFICATIONS)) {
                PermissionReporter.reportPermission("P_NOTIFICATIONS", "NOTIFICATIONS", entry.getValue());
            }
        }

        // Check permission result
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            // On API 33 and above READ_EXTERNAL_STORAGE is skipped here, so its denial never fails
            // the request, though it was still reported above.
            if (entry.getKey().equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                continue;
            }

            // The first denied entry in map iteration order decides the outcome: at most one
            // dialog and one onPermissionDenied call, then return, so onPermissionsGranted never
            // follows.
            if (!entry.getValue()) {
                if (entry.getKey().equals(Manifest.permission.CAMERA)) {
                    // If permission denied permanently, show dialog to redirect user to setting
                    if (isPermanentlyDenied(Manifest.permission.CAMERA)) {
                        // Camera and microphone share one message, formatted with the app label.
                        showSettingsDialog(String.format(AppUtils.getString2(R.string.permission_camara_record), AppInfo.getAppLabel(BaseApplication.getInstance())));
                    }
                } else if (entry.getKey().equals(Manifest.permission.RECORD_AUDIO)) {
                    // If permission denied permanently, show dialog to redirect user to setting
                    if (isPermanentlyDenied(Manifest.permission.RECORD_AUDIO)) {
                        showSettingsDialog(String.format(AppUtils.getString2(R.string.permission_camara_record), AppInfo.getAppLabel(BaseApplication.getInstance())));
                    }
                } else if (entry.getKey().equals(Manifest.permission.READ_MEDIA_IMAGES)) {
                    // If permission denied permanently, show dialog to redirect user to setting
                    if (isPermanentlyDenied(Manifest.permission.READ_MEDIA_IMAGES)) {
                        showSettingsDialog(AppUtils.getString2(R.string.permission_photos_videos));
                    }
                } else if (entry.getKey().equals(Manifest.permission.READ_MEDIA_VIDEO)) {
                    // If permission denied permanently, show dialog to redirect user to setting
                    if (isPermanentlyDenied(Manifest.permission.READ_MEDIA_VIDEO)) {
                        showSettingsDialog(AppUtils.getString2(R.string.permission_photos_videos));
                    }
                }

                // Sent for any denied permission, including ones with no dialog case such as
                // POST_NOTIFICATIONS or READ_EXTERNAL_STORAGE below API 33.
                if (callback != null) {
                    callback.onPermissionDenied(entry.getKey());
                }

                return;
            }
        }

        // Reached only when no checked entry was denied, which includes an empty result map.
        if (callback != null) {
            callback.onPermissionsGranted();
        }
    }

    // ================= DIALOGS =================
    public final void showSettingsDialog(String message) {
        OkCancelDialog cancelDialog = new OkCancelDialog(getHostContext());

        cancelDialog.setMessage(message);

        cancelDialog.setConfirmButton(AppUtils.getString2(R.string.set_setting), view -> onSettingsClick(cancelDialog, view));
        cancelDialog.setCancelClickListener(view -> onCancelClick(cancelDialog, view));
        // The dismiss listener runs after either button, since both dismiss the dialog, and writes
        // the notification switch preference as true either way.
        cancelDialog.setOnDismissListener(ChatCallGuard::onSettingsDialogDismissed);

        cancelDialog.show();
    }

    private void onSettingsClick(OkCancelDialog dialog, View v) {
        dialog.dismiss();

        // Settings open only after the dialog is dismissed, so the preference write above has
        // already happened.
        AppInfo.openAppSettings(getHostContext());
    }

    public static void onCancelClick(OkCancelDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void onSettingsDialogDismissed(DialogInterface dialog) {
        // Save enable state to preference
        PreferenceStore.writeBatch(PrefKey.notificationSwitch().setValue(true));
    }
}
