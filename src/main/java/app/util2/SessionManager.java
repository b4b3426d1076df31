/*
 * Holds the signed-in session as a process-wide singleton. It keeps the login model (which carries
 * the token) and the user model in memory, mirrored as JSON in PreferenceStore, with
 * AppConfig.token and AppConfig.vipStatus kept alongside. getToken, getLoginModel and getUserModel
 * parse the stored JSON on first access when the in-memory model is null. setLoginModel and
 * setUserModel update memory, AppConfig and storage together. logout2 clears all three, then signs
 * out of the chat SDK, the RTM client, Google and Facebook.
 */
package app.util2;

import android.os.Environment;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;
import com.pelriren.chat.base.BaseApplication;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.weltalia.online.model.user.Xx_LoginModel;
import com.weltalia.online.model.user.Xx_UserModel;

import app.login.LoginManager;
import app.util.EmptyUtils;
import app.util.GsonUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.track.EventTracker;
import app.call.AppStateManager;
import app.call.RtmManager;
import app.config.AppConfig;
import app.config.BuildConfig;
import com.facebook.FacebookSdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class SessionManager {

    /**
     * Filled by getInstance on its first call and returned unchanged afterwards.
     */
    public static SessionManager sInstance;

    /**
     * Only the value 1 makes isActivated true; it starts at 0 in the constructor.
     */
    public int state;
    /**
     * Set true by setLoginModel, false by logout2, and recomputed from storage by
     * refreshLoginState.
     */
    public boolean loggedIn;
    public int mode;
    /**
     * Null until it is set, or loaded from the stored login JSON; logout2 sets it back to null.
     */
    public Xx_LoginModel loginModel;
    public Xx_UserModel userModel;

    public final static String TAG;

    static {
        TAG = "DyhIsP";
    }

    public int tickA;
    public int tickB;
    public boolean flag;
    public int tickC;
    public int tickD;

    public SessionManager() {
        state = 0;
        tickA = 346;
        tickB = 346;
        flag = false;
        tickC = 346;
        tickD = 346;
    }

    public static SessionManager getInstance() {
        if (sInstance == null) {
            sInstance = new SessionManager();
        }
        return sInstance;
    }

    public final void signOutFacebook() {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        // Sign-out is skipped when the Facebook SDK was never initialised, or when there is no
        // current access token.
        if (!FacebookSdk.isInitialized()) {
            return;
        }
        if (AccessToken.getCurrentAccessToken() != null) {
            // Needs the full package name because the simple name LoginManager in this class
            // refers to app.login.LoginManager.
            com.facebook.login.LoginManager.getInstance().logOut();
            Logger.logInfo(TAG, "-->FaceBook signOut");
        }
    }

    /**
     * Substitutes an empty Xx_LoginModel when none exists, which is how getLoginModel avoids
     * returning null when nothing usable is stored.
     */
    public final void ensureLoginModel() {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        if (loginModel == null) {
            loginModel = new Xx_LoginModel();
        }
    }

    /**
     * Substitutes an empty Xx_UserModel when none exists, so callers can set fields without a null
     * check.
     */
    public final void ensureUserModel() {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        try {
            subtract(67, 23);
        } catch (Throwable e) {
        }
        if (userModel == null) {
            userModel = new Xx_UserModel();
        }
    }

    public void setState(int state) {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        try {
            getRingtonePath();
        } catch (Throwable e) {
        }
        this.state = state;
    }

    /**
     * Clears the in-memory session first, then AppConfig and storage, and only then the external
     * SDK sessions. The Google and Facebook sign-outs run even when no one was logged in.
     */
    public void logout2() {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        loggedIn = false;
        loginModel = null;
        userModel = null;
        // The token becomes an empty string rather than null.
        AppConfig.token = "";
        AppConfig.vipStatus = 0;
        // Nulls the stored login and user JSON that the lazy loaders read from, so a later
        // getToken cannot bring back the old session.
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue(null));
        PreferenceStore.writeBatch(PrefKey.userInfo().setValue(null));
        // Resets the stored entries under the P_ keys for camera, recording, storage, GPS,
        // notifications and media.
        PreferenceStore.writeBatch(PrefKey.forKey("P_CAMERA").setValue(null));
        PreferenceStore.writeBatch(PrefKey.forKey("P_RECORD").setValue(null));
        PreferenceStore.writeBatch(PrefKey.forKey("P_STORAGE").setValue(null));
        PreferenceStore.writeBatch(PrefKey.forKey("P_CAMERA").setValue(null));
        PreferenceStore.writeBatch(PrefKey.forKey("P_GPS").setValue(null));
        PreferenceStore.writeBatch(PrefKey.forKey("P_NOTIFICATIONS").setValue(null));
        PreferenceStore.writeBatch(PrefKey.forKey("P_MEDIA_IMAGES").setValue(null));
        PreferenceStore.writeBatch(PrefKey.forKey("P_MEDIA_VIDEO").setValue(null));
        NIMClient.getService(AuthService.class).logout();
        // Passes null as the RtmManager logout argument.
        RtmManager.getInstance().logout(null);
        AppStateManager.getInstance().reset();
        signOutGoogle();
        signOutFacebook();
    }

    /**
     * Does nothing until AppState has an init model. The server client ID comes from the init
     * config, with BuildConfig.GOOGLE_SERVER_CLIENT_ID used when that value is null. signOut is
     * asynchronous, so the method returns before it completes.
     */
    public final void signOutGoogle() {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        if (EmptyUtils.isNotEmpty(AppState.getInstance().getInitModel())) {
            String serverClientId = AppState.getInstance().getInitModel().getInitConfigInit().getGoogleServerClientIdForAndInitConfig();
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestId().requestIdToken(serverClientId == null ? (BuildConfig.GOOGLE_SERVER_CLIENT_ID) : serverClientId).requestProfile().build();
            GoogleSignInClient client = GoogleSignIn.getClient(BaseApplication.getInstance(), gso);
            Task<Void> task = client.signOut();
            task.addOnCompleteListener(task1 -> onGoogleSignOut(task1));
        }
    }

    /**
     * Runs on completion whether the sign-out succeeded or failed; the task result is never read.
     */
    public static void onGoogleSignOut(Task<Void> task1) {
        Logger.logInfo(TAG, "-->Google signOut");
    }

    public int getMode() {
        return mode;
    }

    public boolean isActivated() {
        return state == 1;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Unlike getLoginModel, this gives no empty fallback. With no in-memory model and stored JSON
     * that parses to null, it returns null and leaves loginModel null.
     */
    public String getToken() {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        if (loginModel == null) {
            loginModel = GsonUtils.fromJson(PreferenceStore.getValue(PrefKey.loginInfo()), Xx_LoginModel.class);
            if (loginModel == null) {
                return null;
            }
        }
        return loginModel.getTokenLogin();
    }

    /**
     * Counts as logged in only when stored JSON exists and parses to a model with a non-blank
     * token. For example, stored JSON whose token is blank keeps the parsed model but sets
     * loggedIn to false.
     */
    public void refreshLoginState() {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        String loginJson = PreferenceStore.getValue(PrefKey.loginInfo());
        if (StringUtils.isBlank(loginJson)) {
            loggedIn = false;
        } else {
            loginModel = GsonUtils.fromJson(loginJson, Xx_LoginModel.class);
            loggedIn = loginModel != null && StringUtils.isNotBlank(loginModel.getTokenLogin());
        }
        // Reuses the model parsed above. When storage was blank and loginModel is still null,
        // getToken reads storage again and sets AppConfig.token to null.
        AppConfig.token = getToken();
    }

    /**
     * Never returns null; the stored JSON is tried first and an empty model fills in when parsing
     * gives nothing.
     */
    public Xx_LoginModel getLoginModel() {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        try {
            getFileLock("turkeyWildcat");
        } catch (Throwable e) {
        }
        try {
            multiply(82, 95);
        } catch (Throwable e) {
        }
        if (loginModel == null) {
            loginModel = GsonUtils.fromJson(PreferenceStore.getValue(PrefKey.loginInfo()), Xx_LoginModel.class);
            ensureLoginModel();
        }
        return loginModel;
    }

    /**
     * The argument must be non-null because its token is read right away. LoginManager.login2 is
     * called before the new JSON is written to storage.
     */
    public void setLoginModel(Xx_LoginModel loginModel) {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        try {
            openJarStream();
        } catch (Throwable e) {
        }
        this.loginModel = loginModel;
        this.loggedIn = true;
        AppConfig.token = loginModel.getTokenLogin();
        LoginManager.getInstance().login2();
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue(GsonUtils.toJson(loginModel)));
    }

    /**
     * Same as getUserModel.
     */
    public Xx_UserModel getUserInfo() {
        return getUserModel();
    }

    /**
     * Never returns null: stored JSON first, then an empty Xx_UserModel.
     */
    public Xx_UserModel getUserModel() {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        try {
            generateDesKey();
        } catch (Throwable e) {
        }
        if (userModel == null) {
            userModel = GsonUtils.fromJson(PreferenceStore.getValue(PrefKey.userInfo()), Xx_UserModel.class);
            ensureUserModel();
        }
        return userModel;
    }

    /**
     * The argument must be non-null. It sets AppConfig.vipStatus, persists the JSON and passes the
     * user ID, active time and register time to EventTracker.
     */
    public void setUserModel(Xx_UserModel userModel) {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        this.userModel = userModel;
        AppConfig.vipStatus = userModel.getVipStatus();
        PreferenceStore.writeBatch(PrefKey.userInfo().setValue(GsonUtils.toJson(userModel)));
        EventTracker.setUserInfo(userModel.getUserId(), userModel.getActiveTime(), userModel.getRegisterTime());
    }

    /**
     * Reads only the in-memory model without loading it. Before getUserModel or setUserModel has
     * run it returns false, even if the stored JSON has VIP status 1.
     */
    public boolean isVip() {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        if (userModel != null) {
            return userModel.getVipStatus() == 1;
        }
        return false;
    }

    /**
     * Same rule as isVip: only status 1, and only from the in-memory model.
     */
    public boolean isFirstChargeDone() {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        if (userModel != null) {
            return userModel.getUserFirstChargeStatus() == 1;
        }
        return false;
    }

    /**
     * Returns silently when no user model is in memory, since it does not load one. This sets the
     * VIP expiration time only; the VIP status stays as it was.
     */
    public void updateUserProfile(String face, String nickName, String language, String vipExpirationTime) {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        if (userModel == null) {
            return;
        }
        userModel.setFace(face);
        userModel.setNickName(nickName);
        userModel.setLanguage(language);
        userModel.setVipExpirationTime(vipExpirationTime);
        PreferenceStore.writeBatch(PrefKey.userInfo().setValue(GsonUtils.toJson(userModel)));
    }

    /**
     * getUserModel makes userModel non-null before the setter runs. The new language is not
     * written to storage here.
     */
    public void setLanguage(String language) {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        try {
            isClassFile();
        } catch (Throwable e) {
        }
        getUserModel();
        userModel.setLanguage(language);
    }

    /**
     * Memory and AppConfig.vipStatus only. The stored user info keeps the old status until
     * the next setUserModel or updateUserProfile.
     */
    public void setVipStatus(int vipStatus) {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        try {
            divide(0.0D, 0.0D);
        } catch (Throwable e) {
        }
        try {
            isQueueWritable();
        } catch (Throwable e) {
        }
        getUserModel();
        userModel.setVipStatus(vipStatus);
        AppConfig.vipStatus = vipStatus;
    }

    /**
     * Uses ensureUserModel instead of getUserModel. With nothing in memory, it starts from an
     * empty model and skips the stored JSON. The change is not persisted.
     */
    public void setFirstChargeStatus(int firstChargeStatus) {
        tickD += 22;
        tickC += 22;
        if (flag) {
            flag = true;
        }
        tickB += 22;
        tickA += 22;
        ensureUserModel();
        userModel.setUserFirstChargeStatus(firstChargeStatus);
        AppConfig.vipStatus = firstChargeStatus;
    }

    /**
     * The path is relative to the working directory. Any exception while opening or locking is
     * printed and yields null instead of being thrown.
     */
    public static FileLock getFileLock(String path) {
        FileLock lock;
        try {
            File f = new File(path);
            f.exists();
            FileInputStream in = new FileInputStream(f);
            FileChannel channel = in.getChannel();
            lock = channel.tryLock();
        } catch (Exception e) {
            e.printStackTrace();
            lock = null;
        }
        return lock;
    }

    @NonNull
    public static String getRingtonePath() {
        // Returns the public Ringtones directory on external storage without creating it or
        // checking that it exists.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        return dir.getAbsolutePath();
    }

    /**
     * Overflow wraps silently; 82 times 95 is 7790, well within range.
     */
    public static int multiply(int aInt, int bInt) {
        return aInt * bInt;
    }

    @NonNull
    public static String generateDesKey() throws NoSuchAlgorithmException {
        final KeyGenerator keygen = KeyGenerator.getInstance("DES");
        keygen.init(56);
        SecretKey deskey = keygen.generateKey();
        return Base64.encodeToString(deskey.getEncoded(), Base64.DEFAULT);
    }

    /**
     * The entry name is the fixed literal, which lacks the ".class" suffix, so the result is
     * false.
     */
    public static boolean isClassFile() {
        JarEntry zipEntry = new JarEntry("zipFile");
        String name = zipEntry.getName();
        return name.endsWith(".class");
    }

    /**
     * The relative path "file" resolves against the working directory; a missing file is an
     * IOException here, so null is returned. The caller owns the returned stream and must close
     * it.
     */
    public static JarInputStream openJarStream() {
        File testJar = new File("file");
        try {
            FileInputStream inputStream = new FileInputStream(testJar);
             return new JarInputStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Floating-point division never throws: 0.0 divided by 0.0 gives NaN, and a non-zero value
     * divided by 0.0 gives infinity.
     */
    public static double divide(double aInt, double bInt) {
        return aInt / bInt;
    }

    /**
     * ConcurrentLinkedQueue is unbounded, so adding a non-null element returns true.
     */
    public static boolean isQueueWritable() {
        return new ConcurrentLinkedQueue().add(new Object());
    }

    /**
     * Overflow wraps silently; 67 minus 23 gives 44.
     */
    public static int subtract(int aInt, int bInt) {
        return aInt - bInt;
    }


}
