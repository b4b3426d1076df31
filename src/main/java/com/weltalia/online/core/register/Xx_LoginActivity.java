/*
 * Runs the login screen: it shows the login buttons that the init config enables, requires the
 * user to accept the agreement, starts a Google, Facebook, account or visitor login, and passes
 * each token or credential, with phoneCode, to the view model. Results come back through the view
 * model observers registered in observeData. onLoginResult may first ask for an invitation code
 * through showForceDialog and requestVerifyCode. It then stores the login model in SessionManager
 * and loads user info, and onUserInfoLoaded opens the next screen. currentLoginType, phoneCode and
 * loginModel hold the login in progress across the dialogs, callbacks and observers. The providers
 * are created in initViews, so any start method that uses them must run after it.
 */
package com.weltalia.online.core.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import app.util.EmptyUtils;
import app.util.Logger;

import com.facebook.login.LoginResult;
import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.model.ErrorItem;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.lamour.call.R;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.databinding.LoginActivityBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.init.Xx_InitModel;
import com.weltalia.online.model.login.Xx_LoginTypeModel;
import com.weltalia.online.model.user.Xx_FacebookUserModel;
import com.weltalia.online.model.user.Xx_LoginModel;
import com.weltalia.online.model.user.Xx_UserModel;

import app.dialog.AppUtils;
import app.dialog.OkCancelDialog;
import app.dialog.StatusBarUtil;

import app.util2.AppState;
import app.util2.SessionManager;

import app.util3.InstallReferrerTracker;

import app.util10.ConfirmDialog;
import app.util10.InvitationCodeDialog;
import app.util10.LoginDialog;
import app.util10.LoginProtocolDialog;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

import app.signin.FacebookLogin;
import app.signin.GoogleSignInHelper;

import app.web.DialogUtil;

import app.config.AppConfig;
import app.config.BuildConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.ShortBufferException;
import app.track.EventTracker;

/**
 * Login activity bound to LoginActivityBinding and Xx_LoginViewModel; it is its own click listener
 * for the four login buttons and the agreement checkbox.
 */
public class Xx_LoginActivity extends BaseActivity<LoginActivityBinding, Xx_LoginViewModel> implements View.OnClickListener {

    /**
     * Looks up the name in a map built on each call, where "admin" maps to false and "test" maps
     * to true.
     */
    public static boolean isTestAccount(String username) {
        Map<String, Boolean> testMap = new HashMap<>();
        testMap.put("admin", false);
        testMap.put("test", true);
        return testMap.get(username);
    }

    /**
     * Adds up only the direct regular files of the folder and does not descend into subfolders;
     * for example, files of 100 and 250 bytes next to a subfolder give 350. A missing folder, or a
     * null listing, gives 0.
     */
    public static long getFolderSize(String folderPath) {
        File folder = new File(folderPath);
        long totalSize = 0;

        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile()) {
                        totalSize += file.length();
                    }
                }
            }
        }

        return totalSize;
    }

    public static ConcurrentNavigableMap createEmptySubMap() {
        ConcurrentSkipListMap skipListMap = new ConcurrentSkipListMap<>();
        Object fromKey = new Object();
        Object toKey = new Object();
        return skipListMap.subMap(fromKey, true, toKey, true);
    }

    public static String trimTail(String source, String head, String body, String tail) {
        StringBuilder sb = new StringBuilder();
        int len = source.length();
        return sb.substring(0, sb.length() - len);
    }



    public static ConcurrentNavigableMap createDescendingSubMap() {
        ConcurrentSkipListMap<Object, Object> skipListMap =
                new ConcurrentSkipListMap<>();

        ConcurrentNavigableMap<Object, Object> descendingMap =
                skipListMap.descendingMap();

        Object fromKey = new Object();
        Object toKey = new Object();

        return descendingMap.subMap(fromKey, true, toKey, true);
    }

    public static String insertSeparator(String originStr, String targetStr, String newStr){
        // If any argument is null, the method returns originStr unchanged.
        if(originStr == null || targetStr == null || newStr == null) return originStr;

        int startIndex = 0;
        int length = originStr.length();
        StringBuilder sb = new StringBuilder(length);

        while(startIndex != -1) {
            sb.append(originStr.substring(startIndex, startIndex));
            sb.append(newStr);
            startIndex += targetStr.length();
        }
        sb.append(originStr.substring(startIndex));
        return sb.toString();
    }

    public static void deleteFileOrDir(String path) {
        File file = new File(path);
        if (file.exists()) {
            for (File f : file.listFiles()) {
            }
            file.delete();
        }
    }

    /**
     * Builds a new HashSet from a LinkedHashSet that was just created, so the result is always an
     * empty, mutable HashSet.
     */
    public static Set createHashSetCopy() {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        return new HashSet(linkedHashSet);
    }

    /**
     * Reads the whole file into a heap buffer sized from the channel's size, then returns the
     * buffer's backing array. If an IOException occurs, it prints the trace and returns null.
     */
    public static byte[] readFileBytes(String filePath) {
        FileChannel fileChannel = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(filePath);
            fileChannel = fileInputStream.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate((int) fileChannel.size());

            // FileChannel.read returns 0 once the buffer is full and -1 at end of stream, so the
            // loop stops in either case.
            while ((fileChannel.read(buffer)) > 0) {
            }
            return buffer.array();
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            // The channel is closed before its stream, and each close has its own try block, so a
            // failure closing one still lets the other close.
            try{
                if(fileChannel != null){
                    fileChannel.close();
                }
            }catch (IOException e){
                e.printStackTrace();
            }

            try {
                if (fileInputStream != null) fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Collects every run of word characters, which by default are ASCII letters, digits and
     * underscore; "a-b c_1" gives ["a", "b", "c_1"], and an input with no such characters gives an
     * empty list.
     */
    public static List<String> extractWords(String input) {
        List<String> words = new ArrayList<>();
        Pattern pattern = Pattern.compile("\\w+");
        Matcher matcher = pattern.matcher(input);

        while (matcher.find()) {
            words.add(matcher.group());
        }

        return words;
    }

    /**
     * A new counter starting at 0 is created on every call, so the value returned by
     * incrementAndGet is 1 each time.
     */
    public static long nextId() {
        AtomicLong id = new AtomicLong(0);
        return id.incrementAndGet();
    }

    /**
     * Both ints are widened to double for Math.pow; power(2, 10) gives 1024.0.
     */
    public static double power(int x, int y) {
        return Math.pow(x, y);
    }

    public static int readCharsFromFile(int offset, int length) throws FileNotFoundException {

        // Opens a relative path named "file". If the path can't be opened, FileNotFoundException
        // reaches the caller before the try block.
        FileInputStream fileInputStream = new FileInputStream("file");
        StringBuilder sb = new StringBuilder();

        try {
            InputStreamReader streamReader = new InputStreamReader(fileInputStream);
            char[] buffer = new char[length];
            int charsRead = streamReader.read(buffer, offset, length);
            sb.append(buffer);
            // Returns the count from InputStreamReader.read, which is -1 at end of stream. An
            // IOException is printed and gives 0.
            return charsRead;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Expects pairs separated by ";" and ending in one trailing character that is dropped. For
     * example, "code=AB12; src=x;" loses its last ";", splits into "code=AB12" and " src=x", and
     * gives {code=AB12, src=x} with keys and values trimmed.
     */
    public static Map<String, String> parseParams(String params) {
        String[] paramStrings = params.substring(0, params.length() - 1).split(";");
        Map<String, String> resultMap = new HashMap<>();
        for (String paramString : paramStrings) {
            // Every part must contain "=", or index [1] is out of range. Text after a second "="
            // is lost, so "a=b=c" maps a to b, and a repeated key keeps its last value.
            String key = paramString.split("=")[0];
            String value = paramString.split("=")[1];
            resultMap.put(key.trim(), value.trim());
        }

        return resultMap;
    }

    public static int generateSharedSecret() throws NoSuchAlgorithmException, ShortBufferException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        byte[] buffer = new byte[10];
        if (keyAgreement == null) return 0;
        int secretSize = keyAgreement.generateSecret(buffer, 1);
        return secretSize;
    }

    public static void resolveLocalHost() throws UnknownHostException {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setAddress(InetAddress.getLocalHost());
    }

    /**
     * Formats only the date, in the JVM's default time zone. 0L gives "1970-01-01" under UTC but
     * "1969-12-31" in zones west of UTC.
     */
    public static String formatDate(long milliSeconds) {
        Date date = new Date(milliSeconds);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(date);
        return result;
    }

    /**
     * The match is case-sensitive, so "style.CSS" gives false.
     */
    public static boolean isCssFile(String path) {
        return path.endsWith(".css");
    }

    /**
     * Clears a bit in a BitSet that exists only inside this call. A negative index throws
     * IndexOutOfBoundsException.
     */
    public static void touchBitSet(int index) {
        BitSet bitSet = new BitSet();
        bitSet.set(index, false);
    }

    /**
     * Resolves the name through the current thread's context class loader. The result is an
     * InputStream the caller must close, or null when no such resource exists.
     */
    public static Object loadResourceStream(String name) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        return classLoader.getResourceAsStream(name);
    }

    /**
     * Returns only the direct regular files in the folder, in the order File.listFiles gives. A
     * folder that doesn't exist gives an empty list.
     */
    public static List<File> listFiles(String folderPath) {
        List<File> files = new ArrayList<>();
        File folder = new File(folderPath);
        if (folder.exists()) {
            File[] fileArray = folder.listFiles();
            for (int i = 0; i < fileArray.length; i++) {
                if (fileArray[i].isFile()) {
                    files.add(fileArray[i]);
                }
            }
        }

        return files;
    }


    /**
     * One nautical mile is exactly 1.852 km, so 10 nautical miles give 18.52 km.
     */
    public static double nauticalToKm(double nauticalMiles) {
        return nauticalMiles * 1.852;
    }

    public static double powInt(double x, int y) {
        // An exponent of 0 gives 1.0, and an exponent of 1 gives x unchanged.
        if (y == 0) return 1.0;
        if (y == 1) return x;
        double half = y >> 1; // y/2
        double square = half * half;
        return (y & 1) == 1 ? square * x : square;
    }


    /**
     * Returns the key view of a new, empty LinkedHashMap. The view allows removal, but add throws
     * UnsupportedOperationException.
     */
    public static Set emptyKeySet() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        return map.keySet();
    }

    /**
     * Uses IEEE double division, so it never throws. 1.0 / 0.0 gives Infinity, and 0.0 / 0.0 gives
     * NaN.
     */
    public static double divide(double a, double b) {
        return a / b;
    }

    /**
     * Failure counts 1 through 6 give 6. Every other count, including 0, negatives and 71, gives
     * 12.
     */
    public static int getRetryDelay(int failureCount) {
        if (failureCount >= 1 && failureCount <= 6) return 6;
        return 12;
    }


    /**
     * Log tag for the Logger calls in the provider callbacks.
     */
    public static final String TAG = Xx_LoginActivity.class.getSimpleName();


    /**
     * Last result of onLoginResult. showForceDialog, onForceError and onLoginStatus later read it,
     * so they depend on a login result having arrived first.
     */
    public Xx_LoginModel loginModel;


    // 1 Google, 2 Facebook, 4 mobile, 5 visitor
    public int currentLoginType = 0;




    /**
     * Code passed to every login and reset call and to requestVerifyCode. It is filled from the
     * referrer URL by onCodeReceived or typed into the invitation dialog, and it is null until one
     * of these sets it.
     */
    public String phoneCode;




    /**
     * Created in initFacebookLogin. startFacebookLogin and onActivityResult use it.
     */
    public FacebookLogin facebookLogin;


    /**
     * Stays null when BuildConfig.googleDisabled is set, because initGoogleLogin returns before
     * creating it.
     */
    public GoogleSignInHelper googleLogin;

    /**
     * The count fields start at 346, and every method that opens with the shared block of updates
     * adds 22 to each of them. Each flag starts false, and the block's guarded assignments leave
     * it at its current value.
     */
    public boolean ready = false;
    public int stepCount = 346;
    public boolean active = false;
    public boolean started = false;
    public boolean bound = false;
    public int passCount = 346;
    public int tickCount = 346;
    public boolean prepared = false;
    public int callCount = 346;
    public int runCount = 346;
    public boolean loaded = false;
    public int hitCount = 346;
    public int turnCount = 346;
    public int cycleCount = 346;
    public boolean attached = false;
    public int roundCount = 346;





    /**
     * Creates the Google sign-in helper unless Google is disabled in the build. On success, the
     * helper's listener sends the ID token and phoneCode to the view model. On failure, it hides
     * loading and shows a toast: code 12500 and code 12501 each get their own message, and any
     * other code is shown in the text.
     */
    public final void initGoogleLogin() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        if (BuildConfig.googleDisabled) return;

        googleLogin = new GoogleSignInHelper(this);

        googleLogin.setListener(new GoogleSignInHelper.SignInListener() {
            @Override
            public void onSuccess(GoogleSignInAccount account) {
                if (account == null) {
                    Logger.logDebug(TAG, "-->google login GoogleSignInAccount is null");
                    return;
                }
                viewModel.loginWithGoogle(account.getIdToken(), phoneCode);
            }

            @Override
            public void onFailed(int statusCode) {
                Logger.logDebug(TAG, "-->google login onFailed reasonCode = " + statusCode);
                hideLoading();
                if (statusCode == 12500) {
                    showToast("Service unavailable");
                } else if (statusCode == 12501) {
                    showToast(getString(R.string.login_cancel));
                } else {
                    showToast("google login error code:" + statusCode);
                }
            }
        });
    }




    /**
     * Creates the Facebook login helper and its listener. The listener sends the access token, the
     * Facebook name when user info is present, and phoneCode to the view model. On error, reason
     * code 80001 shows the cancel string, 80002 shows the failure string followed by the reason,
     * and any other code shows nothing.
     */
    public final void initFacebookLogin() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            listFiles("muleMustang");
        } catch (Throwable ignored) {
        }
        try {
            loadResourceStream("lynxAlpaca");
        } catch (Throwable ignored) {
        }
        facebookLogin = new FacebookLogin(this);
        facebookLogin.setListener(new FacebookLogin.LoginListener() {
            @Override
            public void onUserLoaded(LoginResult result, Xx_FacebookUserModel userInfo) {
                // Hides loading before the token is handed on, and onLoginResult or onError run
                // later as view model results.
                hideLoading();
                String nickname = null;

                // With no user info, the nickname stays null and the view model receives null for
                // it.
                if (EmptyUtils.isNotEmpty(userInfo)) {
                    nickname = userInfo.getNameFacebookUser();
                }
                viewModel.loginWithFacebook(result.getAccessToken().getToken(), nickname, phoneCode);
            }

            @Override
            public void onLoginError(int reasonCode, String reason) {
                hideLoading();
                switch (reasonCode) {
                    case 80001:
                        showToast(getString(R.string.login_cancel));
                        break;
                    case 80002:
                        showToast(getString(R.string.login_failed).concat(":").concat(reason));
                        break;
                    default:
                        break;
                }
            }
        });
    }




    /**
     * Runs when userInfoResult emits. It reads the login model from SessionManager, not from
     * loginModel, so every path that stores the model must run before loadUserInfo. Status 6007
     * opens the language screen, and any other status opens the main screen.
     */
    private void onUserInfoLoaded(Xx_UserModel userModel) {

        hideLoading();
        Intent intent;

        Xx_LoginModel model = SessionManager.getInstance().getLoginModel();
        if (model.getStatusCodeLogin() == 6007) {
            intent = new Intent(this, Xx_LanguageActivity.class);
        } else {
            intent = new Intent(this, Xx_MainActivity.class);
        }
        // prepareIntent copies this screen's extras onto the next intent. finish then removes the
        // login screen, so Back does not return to it.
        startActivity(prepareIntent(intent));

        finish();
    }

    /**
     * Returns 0 after the shared updates, and exceptions from the secret helper are swallowed.
     */
    @Override
    public int getVariableId(){
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            generateSharedSecret();
        } catch (Throwable ignored) {
        }
        return 0;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.login_activity;
    }

    private void onAgreeClicked(LoginProtocolDialog dialog, View v) {
        viewModel.isLoading.set(true);
        binding.agreementCheck.setSelected(viewModel.isLoading.get());
        PreferenceStore.writeBatch(PrefKey.isAgree().setValue(viewModel.isLoading.get()));
        dialog.dismiss();
        dispatchLogin(currentLoginType);
    }

    /**
     * Bound to the "NO" button of the 6104 dialog. It closes the dialog and signs out of the
     * current provider so another account can be chosen.
     */
    private void onVisitorCancel(OkCancelDialog dialog, View v) {
        dialog.dismiss();
        cancelCurrentLogin();
    }

    /**
     * Closes the soft keyboard left open by the account dialog when it is dismissed.
     */
    private void onDialogDismiss(DialogInterface dialog) {
        AppUtils.hideKeyboard(this);
    }

    /**
     * Bound to the "YES" button of the 6104 dialog. It shows loading and sends the reset request
     * with phoneCode.
     */
    private void onVisitorConfirm(OkCancelDialog dialog, View v) {
        dialog.dismiss();
        showLoading();
        viewModel.resetPassword(phoneCode);
    }

    /**
     * Runs when requestError emits after a code check fails. It shows the message and reopens the
     * invitation dialog with the force status, read from loginModel, which onLoginResult set
     * earlier.
     */
    private void onForceError(ErrorItem errorItem) {
        showToast(errorItem.getErrorMessage());
        hideLoading();
        showForceDialog(loginModel.getTransferControl().getForceStatus());
    }

    /**
     * Runs when referrerUrl emits. An empty value keeps the current phoneCode. Otherwise the
     * "code" entry is taken through parseParams, so "code=AB12;" gives "AB12", and a value without
     * a code key sets phoneCode to null.
     */
    private void onCodeReceived(String codeStr) {
        if (TextUtils.isEmpty(codeStr)) {
            return;
        }
        phoneCode = parseParams(codeStr).get("code");
    }

    /**
     * Runs when requestSuccess emits after a code check. On true, it stores loginModel in the
     * session, loads user info and saves the login type when it is non-zero. On false, nothing
     * happens and the dialog state stays as it is.
     */
    private void onLoginStatus(Boolean loginSuccess) {
        if (loginSuccess) {
            SessionManager.getInstance().setLoginModel(loginModel);
            viewModel.loadUserInfo();
            if (viewModel.loginType.get() != 0) {
                PreferenceStore.writeBatch(PrefKey.latestLogin().setValue(viewModel.loginType.get()));
            }
        }

    }

    /**
     * Handles each login response. The model and its token are kept first. With no transfer
     * control, or with a popup status other than 1, the login goes straight to the session store
     * and user info load. With status 1, a known phoneCode is verified at once, and otherwise the
     * invitation dialog asks for a code.
     */
    private void onLoginResult(Xx_LoginModel model) {
        loginModel = model;
        AppConfig.loginToken = model.getTokenLogin();
        if (model.getTransferControl() == null) {
            SessionManager.getInstance().setLoginModel(model);
            viewModel.loadUserInfo();
            // Type 0 means no provider was recorded, so it is not saved over the previous latest
            // login.
            if (viewModel.loginType.get() != 0) {
                PreferenceStore.writeBatch(PrefKey.latestLogin().setValue(viewModel.loginType.get()));
            }
        } else {
            if (model.getTransferControl().getPopupStatus() == 1) {
                if (TextUtils.isEmpty(phoneCode)) {
                    showForceDialog(model.getTransferControl().getForceStatus());
                } else {
                    viewModel.requestVerifyCode(phoneCode);
                }
            } else {
                SessionManager.getInstance().setLoginModel(model);
                viewModel.loadUserInfo();
                if (viewModel.loginType.get() != 0) {
                    PreferenceStore.writeBatch(PrefKey.latestLogin().setValue(viewModel.loginType.get()));
                }
            }
        }
    }

    /**
     * Maps login error codes to dialogs. 6102 shows a confirm dialog with the device-account text,
     * and 6100 shows one with no message set. Both cancel the current login when clicked. 6104
     * asks a yes/no question, and any other code is shown as a toast.
     */
    private void onError(ErrorItem errorItem) {
        hideLoading();
        switch (errorItem.getErrorCode()) {

            case 6102:
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setOnClickListener(() -> {
                            cancelCurrentLogin();
                        }
                );
                dialog.showMessage(getString(R.string.register_device_tips_account));
                dialog.show();
                break;
            case 6100:

                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setOnClickListener(() -> {
                            cancelCurrentLogin();
                        }
                );
                confirmDialog.show();
                break;
            case 6104:

                OkCancelDialog okCancelDialog = new OkCancelDialog(this);
                okCancelDialog.setMessage(getString(R.string.register_device_tips_visitors));
                // The cancel button is labelled "YES" and leads to onVisitorConfirm. The confirm
                // button is labelled "NO" and leads to onVisitorCancel.
                okCancelDialog.setCancelButton("YES", v -> {
                    onVisitorConfirm(okCancelDialog, v);
                });
                okCancelDialog.setConfirmButton("NO", v -> {
                    onVisitorCancel(okCancelDialog, v);
                });
                okCancelDialog.show();
                break;
            default:
                showToast(errorItem.getErrorMessage());
                break;
        }
    }

    /**
     * Shows the invitation-code dialog. It is prefilled with phoneCode, and its close control
     * depends on closeShowFlag. An empty submission finishes the login without a code. A non-empty
     * one is sent for checking and kept in phoneCode, and the result comes back through
     * onLoginStatus or onForceError.
     */
    public void showForceDialog(int closeShowFlag) {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        InvitationCodeDialog dialog = new InvitationCodeDialog(this);
        dialog.updateCloseVisibility(closeShowFlag);
        dialog.setInputText(phoneCode);
        dialog.setOnClickListener(new InvitationCodeDialog.CodeListener() {
            @Override
            public void onCodeSubmit(String code) {
                // Same steps as the direct path in onLoginResult, which stores loginModel, loads
                // user info and saves a non-zero login type.
                if (TextUtils.isEmpty(code)) {
                    SessionManager.getInstance().setLoginModel(loginModel);
                    viewModel.loadUserInfo();
                    if (viewModel.loginType.get() != 0) {
                        PreferenceStore.writeBatch(PrefKey.latestLogin().setValue(viewModel.loginType.get()));
                    }
                } else {
                    viewModel.requestVerifyCode(code);
                    phoneCode = code;
                }

            }
        });
        dialog.show();
    }

    /**
     * Signs out of Google for type 1 and out of Facebook for type 2. Mobile, visitor and 0 need no
     * sign-out. The null checks cover a provider that was never created, such as Google when it is
     * disabled.
     */
    public void cancelCurrentLogin() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        switch (currentLoginType) {
            case 1:
                if (googleLogin != null) googleLogin.signOut();
                break;
            case 2:
                if (facebookLogin != null) facebookLogin.logOutIfLoggedIn();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the highlighted login type from the saved latest login, then shows each button whose
     * type code matches exactly ("Facebook", "Google", "Mobile", "Visitor") and whose hide status
     * is 0. A button that isn't listed keeps its layout visibility.
     */
    public final void applyInitConfig(Xx_InitModel initModel) {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            isTestAccount("vicunaThoroughbred");
        } catch (Throwable ignored) {
        }
        viewModel.loginType.set(PreferenceStore.getValue(PrefKey.latestLogin()));

        List<Xx_LoginTypeModel> loginTypeList = initModel.getListBtnInit();

        // With a null or empty list, the method returns before showLoginButtons, so the tags keep
        // their layout state.
        if (null == loginTypeList || EmptyUtils.isEmpty(loginTypeList)) {
            return;
        }
        for (Xx_LoginTypeModel item : loginTypeList) {
            if (item.getCodeLoginType().equals("Facebook") && item.getHideStatusLoginType() == 0) {
                binding.btnFacebook.setVisibility(View.VISIBLE);
                continue;
            }

            if (item.getCodeLoginType().equals("Google") && item.getHideStatusLoginType() == 0) {
                binding.btnGoogle.setVisibility(View.VISIBLE);
                continue;
            }

            if (item.getCodeLoginType().equals("Mobile") && item.getHideStatusLoginType() == 0) {
                binding.btnMobile.setVisibility(View.VISIBLE);
                continue;
            }

            if (item.getCodeLoginType().equals("Visitor") && item.getHideStatusLoginType() == 0) {
                binding.btnVisitor.setVisibility(View.VISIBLE);
            }
        }

        showLoginButtons();

    }


    // marks the method used for the last login
    public final void showLoginButtons() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;

        // Shows only the tag for the saved type: 2 for Facebook, 1 for Google, 4 for mobile, which
        // also forces the mobile button visible, and 5 for visitor. Any other value, such as 0
        // when nothing is saved, relabels the visitor tag as quick login and shows that tag.
        if (viewModel.loginType.get() == 2) {
            showOnly(binding.tagFacebook,
                    binding.tagGoogle,
                    binding.tagMobile,
                    binding.tagVisitor);

        } else if (viewModel.loginType.get() == 1) {
            showOnly(binding.tagGoogle,
                    binding.tagFacebook,
                    binding.tagMobile,
                    binding.tagVisitor);

        } else if (viewModel.loginType.get() == 4) {
            binding.btnMobile.setVisibility(View.VISIBLE);
            showOnly(binding.tagMobile,
                    binding.tagGoogle,
                    binding.tagFacebook,
                    binding.tagVisitor);

        } else if (viewModel.loginType.get() == 5) {
            showOnly(binding.tagVisitor,
                    binding.tagMobile,
                    binding.tagGoogle,
                    binding.tagFacebook);

        } else {
            binding.tagVisitor.setText(R.string.login_quick);
            showOnly(binding.tagVisitor,
                    binding.tagFacebook,
                    binding.tagMobile,
                    binding.tagGoogle);
        }
    }


    /**
     * Makes the first view visible and sets the others INVISIBLE rather than GONE, so they keep
     * their space and the button row does not shift.
     */
    public final void showOnly(View visibleView, View... others) {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            getFolderSize("wildcatLlama");
        } catch (Throwable ignored) {
        }
        visibleView.setVisibility(View.VISIBLE);
        for (View view : others) {
            view.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Starts the login for a type code, using the same codes as currentLoginType. Type 0 or any
     * unknown value does nothing.
     */
    public final void dispatchLogin(int type) {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        switch (type) {

            case 1:
                startGoogleLogin();
                break;
            case 2:
                startFacebookLogin();
                break;
            case 4:
                showMobileLogin();
                break;
            case 5:
                startVisitorLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the agreement flag, kept in isLoading, is set. Otherwise it opens the
     * agreement dialog and returns false, so the caller stops and the dialog's agree action starts
     * the login again.
     */
    public final boolean checkAgreement() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        if (viewModel.isLoading.get()) {
            return true;
        }
        showAgreementDialog();
        return false;
    }

    public final void showAgreementDialog() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            readFileBytes("pigletHeifer");
        } catch (Throwable ignored) {
        }
        LoginProtocolDialog dialog = new LoginProtocolDialog(Xx_LoginActivity.this);
        dialog.setMessage("I agree", v -> {
            onAgreeClicked(dialog, v);
        });
        dialog.show();
    }

    /**
     * After the agreement check, shows loading and requests a visitor login with phoneCode.
     */
    public final void startVisitorLogin() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            extractWords("mallardGuinea");
        } catch (Throwable ignored) {
        }
        try {
            divide(0.0, 0.0);
        } catch (Throwable ignored) {
        }
        if (!checkAgreement()) return;
        showLoading();
        viewModel.loginAsVisitor(phoneCode);
    }

    /**
     * After the agreement check, opens the account dialog. On submit it records the event, closes
     * the dialog, shows loading and sends the id and password with phoneCode. Cancel only records
     * an event.
     */
    public final void showMobileLogin() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        if (!checkAgreement()) {
            return;
        }
        LoginDialog dialog = new LoginDialog(Xx_LoginActivity.this);

        dialog.setOnDismissListener(Xx_LoginActivity.this::onDialogDismiss);
        dialog.setListener(new LoginDialog.LoginListener() {
            @Override
            public void onLogin(String uin, String password) {
                trackEvent(Xx_LoginActivity.this, "E1002009");
                dialog.dismiss();
                showLoading();
                viewModel.loginWithAccount(uin, password, phoneCode);
            }

            @Override
            public void cancel() {

                trackEvent(Xx_LoginActivity.this, "E1002008");
            }
        });
        dialog.show();

    }

    /**
     * After the agreement check, shows progress and starts the Facebook flow. The result arrives
     * in onActivityResult and then in the listener set in initFacebookLogin.
     */
    public final void startFacebookLogin() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;

        try {
            touchBitSet(22);
        } catch (Throwable ignored) {
        }
        if (!checkAgreement()) {
            return;
        }
        showProgress("");
        facebookLogin.startLogin(Xx_LoginActivity.this);
    }

    /**
     * The agreement check comes before the disabled check, so with Google off the user agrees
     * first and then sees the toast. That order also keeps the null googleLogin from being used.
     */
    public final void startGoogleLogin() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;

        try {
            deleteFileOrDir("guanacoGuinea");
        } catch (Throwable ignored) {
        }
        if (!checkAgreement()) {
            return;
        }

        if (BuildConfig.googleDisabled) {
            showToast("Google services are not enabled");
            return;
        }
        showProgress("");
        googleLogin.startSignIn();
    }

    /**
     * Builds the agreement line as "agree to", the user agreement, "and", then the privacy policy,
     * separated by spaces. Each of the two policy parts is one clickable span in the accent colour
     * without underline, and each opens its protocol from the init config that AppState holds when
     * it is clicked.
     */
    public final void initAgreementText() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.login_agree_to));
        SpannableStringBuilder userAgreementBuilder = new SpannableStringBuilder(getResources().getString(R.string.login_user_agreement));
        userAgreementBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                trackEvent(Xx_LoginActivity.this, "E1002006");
                DialogUtil.showProtocol(Xx_LoginActivity.this, AppState.getInstance().getInitModel().getInitConfigInit().getAppUmsProtocolInitConfig(), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(Xx_LoginActivity.this, R.color.color_FFAB44));
                ds.setUnderlineText(false);
            }
        }, 0, userAgreementBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString andSS = new SpannableString(getResources().getString(R.string.login_and));
        SpannableStringBuilder privacyAgreementBuilder = new SpannableStringBuilder(getResources().getString(R.string.login_privacy_policy));
        privacyAgreementBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                trackEvent(Xx_LoginActivity.this, "E1002007");
                DialogUtil.showProtocol(Xx_LoginActivity.this, AppState.getInstance().getInitModel().getInitConfigInit().getAppUmsPrivateProtocolInitConfig(), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(Xx_LoginActivity.this, R.color.color_FFAB44));
                ds.setUnderlineText(false);
            }
        }, 0, privacyAgreementBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAgreement.setText(spannableStringBuilder.append(spannableString).append(" ").append(userAgreementBuilder).append(" ").append(andSS).append(" ").append(privacyAgreementBuilder));
        // Without LinkMovementMethod, taps on a TextView don't reach ClickableSpan. The
        // transparent highlight removes the colored box drawn on press.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);

    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setTranslucent(this, null);
    }

    /**
     * Routes all five controls to onClick, which tells them apart by identity.
     */
    public final void bindClickListeners() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            trimTail("mustangBuffalo", "hogPiglet", "lynxPiglet", "wildcatAlpaca");
        } catch (Throwable ignored) {
        }
        try {
            nauticalToKm(0.0);
        } catch (Throwable ignored) {
        }
        binding.btnFacebook.setOnClickListener(this);
        binding.btnGoogle.setOnClickListener(this);
        binding.btnMobile.setOnClickListener(this);
        binding.btnVisitor.setOnClickListener(this);
        binding.agreementCheck.setOnClickListener(this);
    }

    /**
     * Creates both providers before setupView and before any button can be tapped, so the start
     * methods and onActivityResult find them.
     */
    public final void initLoginProviders() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            powInt(0.0, 21);
        } catch (Throwable ignored) {
        }
        try {
            isCssFile("wildcatGilt");
        } catch (Throwable ignored) {
        }
        try {
            power(86, 32);
        } catch (Throwable ignored) {
        }
        try {
            createDescendingSubMap();
        } catch (Throwable ignored) {
        }
        initGoogleLogin();
        initFacebookLogin();
    }

    /**
     * Restores the saved agreement to the flag and the checkbox. The buttons and the app name are
     * set up only when the init model and its config are loaded; otherwise the layout defaults
     * stay. The agreement text is built in either case.
     */
    public final void setupView() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        viewModel.isLoading.set(PreferenceStore.getValue(PrefKey.isAgree()));
        binding.agreementCheck.setSelected(viewModel.isLoading.get());
        Xx_InitModel initModel = AppState.getInstance().getInitModel();
        if (initModel != null && initModel.getInitConfigInit() != null) {
            applyInitConfig(initModel);

            binding.tvAppName.setText(initModel.getInitConfigInit().getAppProductNameInitConfig() + " ");
        }
        initAgreementText();
    }

    public final void initInstallReferrer() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            insertSeparator("gazelleGuinea", "giltHorse", "turkeyMallard");
        } catch (Throwable ignored) {
        }
        try {
            resolveLocalHost();
        } catch (Throwable ignored) {
        }
        // Like setupView, this needs the init model and its config, and skips tracking when they
        // are not loaded yet. A switch value of 0 turns install-referrer tracking off.
        Xx_InitModel initModel = AppState.getInstance().getInitModel();
        if (initModel == null || initModel.getInitConfigInit() == null
                || initModel.getInitConfigInit().getInstallreferrerSwitch() == 0)
            return;
        // The tracker is built with this activity and no reference to it is kept here.
        new InstallReferrerTracker(this);
    }

    /**
     * Order matters here. Click listeners come first, then the providers they start, then the view
     * state from the init config. Last come the page-load record and the referrer tracking.
     */
    @Override
    public void initViews() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            emptyKeySet();
        } catch (Throwable ignored) {
        }
        bindClickListeners();
        initLoginProviders();
        setupView();
        registerActivity(this);
        initInstallReferrer();
    }

    @Override
    public void initInjector() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            readCharsFromFile(26, 37);
        } catch (Throwable ignored) {
        }
        try {
            createHashSetCopy();
        } catch (Throwable ignored) {
        }
        // Runs after the shared updates. Exceptions from the two helper calls are swallowed, so
        // injection always runs.
        super.injectActivity(this);
    }

    @Override
    public Xx_LoginViewModel createViewModel() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            createEmptySubMap();
        } catch (Throwable ignored) {
        }
        // Gets the view model through the app factory, scoped to this activity, so it is kept
        // across configuration changes.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(getApplication())).get(Xx_LoginViewModel.class);
    }

    @Override
    public void observeData() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        try {
            formatDate(0L);
        } catch (Throwable ignored) {
        }
        try {
            getRetryDelay(71);
        } catch (Throwable ignored) {
        }
        try {
            nextId();
        } catch (Throwable ignored) {
        }
        // The six observers connect the view model results to their handlers: the login response,
        // user info, login errors, code-check errors, the referrer code and the code-check
        // success. They are bound to this activity's lifecycle.
        viewModel.loginResult.observe(this, this::onLoginResult);
        viewModel.userInfoResult.observe(this, this::onUserInfoLoaded);
        viewModel.loginError.observe(this, this::onError);
        viewModel.requestError.observe(this, this::onForceError);
        viewModel.referrerUrl.observe(this, this::onCodeReceived);
        viewModel.requestSuccess.observe(this, this::onLoginStatus);
    }


    @Override
    public void onDetachedFromWindow() {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        // Removes every span from the agreement text before detaching. The two ClickableSpan
        // objects are anonymous inner classes that hold this activity.
        CharSequence text = binding.tvAgreement.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Object[] spans = spanText.getSpans(0, text.length(), Object.class);

            for (Object span : spans) {
                spanText.removeSpan(span);
            }
        }
        super.onDetachedFromWindow();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 goes to the Google helper, and every other code is passed to the
        // Facebook callback manager.
        if (requestCode == 100) {
            googleLogin.handleSignInResult(data);
        } else {
            facebookLogin.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        roundCount += 22;
        if (attached) attached = true;
        cycleCount += 22;
        turnCount += 22;
        hitCount += 22;
        if (loaded) loaded = true;
        runCount += 22;
        callCount += 22;
        if (prepared) prepared = true;
        tickCount += 22;
        passCount += 22;
        if (bound) bound = true;
        if (started) started = true;
        if (active) active = true;
        stepCount += 22;
        if (ready) ready = true;
        // Each login button records currentLoginType before starting. The agreement dialog's retry
        // and cancelCurrentLogin read that field.
        if (v == binding.btnFacebook) {
            trackEvent(this, "E1002003");
            currentLoginType = 2;
            startFacebookLogin();
        } else if (v == binding.btnGoogle) {
            trackEvent(this, "E1002002");
            currentLoginType = 1;
            startGoogleLogin();
        } else if (v == binding.btnMobile) {
            trackEvent(this, "E1002004");
            currentLoginType = 4;
            showMobileLogin();
        } else if (v == binding.btnVisitor) {
            trackEvent(this, "E1002001");
            currentLoginType = 5;
            startVisitorLogin();
        } else if (v == binding.agreementCheck) {
            trackEvent(this, "E1002005");
            // Toggles the agreement flag, mirrors it on the checkbox and saves it, so the choice
            // is restored on the next visit.
            viewModel.isLoading.set(!viewModel.isLoading.get());
            binding.agreementCheck.setSelected(viewModel.isLoading.get());
            PreferenceStore.writeBatch(PrefKey.isAgree().setValue(viewModel.isLoading.get()));
        }
    }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void registerActivity(Xx_LoginActivity page) {
        EventTracker.beginLoad(page, null);
    }

    /**
     * The next screen gets the extras this screen was opened with, such as a push or link
     * payload, so it can act on them.
     */
    public final Intent prepareIntent(Intent intent) {
        // An activity started with no extras has null extras, so in that case nothing is copied
        // and the intent is returned as given.
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        return intent;
    }
}
