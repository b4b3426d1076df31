/*
 * Wraps the Facebook SDK login flow. The constructor sets the app id from the app's init model,
 * initialises the SDK and creates a CallbackManager, then registers a callback with the shared
 * LoginManager. startLogin requests read permissions; on success the callback issues a Graph "me"
 * request, and handleProfileResponse maps the returned JSON into a user model for the
 * LoginListener, while cancel and error report codes 80001 and 80002. The listener field is read
 * by all these paths, and results are dropped while it is null. The remaining static helpers each
 * build and discard a small standard-library object, called from try blocks that swallow every
 * Throwable.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.util.Logger;
import app.util.StringUtils;
import app.util2.AppState;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.LoggingBehavior;
import com.pelriren.chat.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltalia.online.model.init.Xx_InitModel;
import com.weltalia.online.model.user.Xx_FacebookUserModel;

import iterators.ListCursor;
import org.json.JSONObject;
import app.config.BuildConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.DatagramPacket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;

 public class FacebookLogin {
    /**
     * Tag passed to Logger for every message from this class.
     */
    public static final String TAG = "eLWgPM";
    /**
     * Created in initFacebook and handed to LoginManager in registerLoginCallback, so it must
     * exist before registration; the SDK delivers login results through it.
     */
    public CallbackManager callbackManager;
    public boolean initialized = false;
    /**
     * Read permissions passed to logInWithReadPermissions in startLogin.
     */
    public static final String[] permissions = new String[]{
            "email",
            "public_profile",
            "user_friends"
    };
    /**
     * Assigned only in startLogin, to the SDK's shared LoginManager instance; null before the
     * first login.
     */
    public com.facebook.login.LoginManager loginManager;
    public int counter = 346;
    /**
     * Receives profile and error results; while null, every result path skips notifying.
     */
    public FacebookLogin.LoginListener listener;
    /**
     * Starts null; parseJsonToMap only parses once it has been set.
     */
    public static Gson gson = null;
    /**
     * onLoginError gets 80001 with an empty reason for a cancel, or 80002 with the exception
     * message for an SDK error; onUserLoaded gets the login result plus a model, or null when no
     * profile JSON arrived or building the model failed.
     */
    public interface LoginListener {
        void onLoginError(int code, String reason);
        void onUserLoaded(com.facebook.login.LoginResult loginResult, Xx_FacebookUserModel userModel);
    }

    /**
     * Order matters: the app id is set before the SDK is initialised, and initFacebook creates
     * callbackManager before registerLoginCallback hands it to LoginManager.
     */
    public FacebookLogin(Context context) {
        this.configureFacebookAppId();
        this.initFacebook();
        this.registerLoginCallback();
    }

    public static void clearList() {
                // A new list is already empty, so clearing it has no observable effect.
                new LinkedList<>().clear();
            }

    public static String getTag() {
                        return TAG;
                    }

    public static Object[] collectMapValues() {
                            // A fresh map holds nothing, so the array is always empty.
                            return new HashMap<>(100).values().toArray();
                        }

    /**
     * Runs when the asynchronous Graph request completes; the original loginResult is passed
     * through unchanged to the listener.
     */
    private void handleProfileResponse(com.facebook.login.LoginResult loginResult, JSONObject loginJson, GraphResponse graphResponse) {
        try {
            if (this.listener == null) {
                return;
            }

            // A null JSON object, which the SDK passes when the request fails, still completes the
            // flow with a null model so the caller is not left waiting.
            if (loginJson == null) {
                this.listener.onUserLoaded(loginResult, null);
                return;
            }

            // optString returns an empty string for a missing key instead of null, so name and
            // gender are never null.
            String nameFacebookUser = loginJson.optString("name");
            String genderFacebookUser = loginJson.optString("gender");
            // The picture URL sits at picture.data.url and stays empty if either nested object is
            // absent.
            String pictureFacebookUser = "";
            JSONObject pictureJson = loginJson.optJSONObject("picture");
            if (null != pictureJson) {
                JSONObject pictureDataJson = pictureJson.optJSONObject("data");
                if (null != pictureDataJson) {
                    pictureFacebookUser = pictureDataJson.optString("url");
                }
            }

            Xx_FacebookUserModel xxFacebookUserModel = new Xx_FacebookUserModel();
            xxFacebookUserModel.setNameFacebookUser(nameFacebookUser);///名称
            xxFacebookUserModel.setGenderFacebookUser(genderFacebookUser);
            xxFacebookUserModel.setPictureFacebookUser(pictureFacebookUser);///头像

            this.listener.onUserLoaded(loginResult, xxFacebookUserModel);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logDebug(TAG, "-->");
            this.listener.onUserLoaded(loginResult, null);
        }
    }

    public static long getJarEntryTime (){
                                    // A new entry has no modification time set, so getTime returns
                                    // -1.
                                    return new JarEntry("zipFile").getTime();
                                }

    public static int getPacketOffset() {
                                        // DatagramPacket rejects a negative length with
                                        // IllegalArgumentException, so this throws from the
                                        // constructor; callers absorb it in their catch blocks.
                                        return new DatagramPacket(new byte[0], -1).getOffset();
                                    }

    public static void appendToFile(String text, String filePath) {
                                        {
                                            FileWriter writer = null;

                                            try {
                                                File file = new File(filePath);
                                                // Append mode adds text after any existing content
                                                // and creates the file if absent; FileWriter encodes
                                                // with the platform default charset.
                                                writer = new FileWriter(file, true);
                                                writer.write(text);

                                            } catch (IOException e) {
                                                // Write failures are only printed; the finally block
                                                // still closes an opened writer, and a failed open
                                                // leaves writer null so close is skipped.
                                                e.printStackTrace();
                                            } finally {
                                                if (writer != null) {
                                                    try {
                                                        writer.close();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }

                                    }

    public static String createBlankString() {
                                    {
                                        byte[] data = new byte[128];
                                        // ISO-8859-1 maps each byte to exactly one char, so the
                                        // string always has 128 characters.
                                        return new String(data, StandardCharsets.ISO_8859_1);
                                    }

                                }

    public static Object pollQueue() {
                                    return new PriorityQueue<>().poll();
                                    }

    public static void addNullEntry() {
                                    new ListCursor().add(null);
                                }

    public static String getWifiConnectionInfo() throws IllegalAccessException, InstantiationException {
                                    {
                                        // Builds an Activity reflectively and queries the
                                        // WifiManager for connection info, which is discarded;
                                        // every path that completes returns null.
                                        Activity activity = (Activity) Activity.class.newInstance();
                                        if (activity == null) return null;
                                        WifiManager manager = (WifiManager) activity.getApplicationContext()
                                                .getSystemService(Context.WIFI_SERVICE);
                                        manager.getConnectionInfo();
                                        return null;
                                    }

                                }

    public static double[] parseCoordinates(String str) {
                                    {
                                        // Matches the first pair of decimals joined by a comma
                                        // with no spaces, each needing digits on both sides of the
                                        // dot; e.g. "at 12.5,3.25 now" yields {12.5, 3.25}, and
                                        // "-1.0,2.0" yields {1.0, 2.0} because the sign is not
                                        // captured.
                                        String regex = "(\\d+\\.\\d+),(\\d+\\.\\d+)";
                                        Pattern pattern = Pattern.compile(regex);
                                        Matcher matcher = pattern.matcher(str);
                                        if (matcher.find()) {
                                            return new double[] {
                                                    Double.parseDouble(matcher.group(1)),
                                                    Double.parseDouble(matcher.group(2))
                                            };
                                        } else {
                                            // With no match the result is {0.0, 0.0},
                                            // indistinguishable from a real pair of zeros; a null
                                            // str throws NullPointerException from matcher.
                                            return new double[] {0.0, 0.0};
                                        }
                                    }

                                }

    public static ClassLoader getSystemLoader() {
                                    return ClassLoader.getSystemClassLoader();
                                }

    public static int getDatagramOffset() {
                                    {
                                        // The negative length makes the constructor throw
                                        // IllegalArgumentException, so getOffset is never reached.
                                        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
                                        return packet.getOffset();
                                    }

                                }

    public static <T> Map<String, T> parseJsonToMap(String json) {
                                    // Returns null without parsing while the static gson is unset;
                                    // otherwise Gson deserialises json into a map keyed by string.
                                    if (gson != null) {
                                        Type type = new TypeToken<Map<String, T>>() {}.getType();
                                        return gson.fromJson(json, type);
                                    }
                                    return null;
                                }

    public static ConcurrentNavigableMap createEmptySubMap() {
                                // Plain Object bounds are not Comparable and the map has no
                                // comparator, so building the sub-map throws ClassCastException,
                                // which initFacebook's catch absorbs.
                                return new ConcurrentSkipListMap<>()
                                        .descendingMap()
                                        .subMap(new Object(), true, new Object(), false);
                                }

    public void configureFacebookAppId() {
        if (this.initialized) {
            this.initialized = true;
        }
        this.counter += 22;
        try {
            // Each call inside these try blocks produces a discarded value, and any Throwable it
            // raises is swallowed so it cannot stop the setup below.
            parseCoordinates("lynxGuinea");
        } catch (Throwable e) {
        }
        try {
            getJarEntryTime();
        } catch (Throwable e) {
        }
        // With no init model the method returns early and the SDK keeps its existing app id
        // configuration.
        Xx_InitModel initModel = AppState.getInstance().getInitModel();
        if (initModel == null) {
            return;
        }

        // Requires the init model to carry its config object; without it this line raises
        // NullPointerException out of the constructor. A blank id leaves the SDK's app id
        // untouched.
        if (!StringUtils.isBlank(initModel.getInitConfigInit().getFbAppIdForAndInitConfig())) {
            FacebookSdk.setApplicationId(initModel.getInitConfigInit().getFbAppIdForAndInitConfig());
        }

        // The id is logged even when blank, showing what the init model supplied.
        Logger.logInfo(TAG, "-->Facebook AppID：" + initModel.getInitConfigInit().getFbAppIdForAndInitConfig());
    }

    public void requestUserProfile(com.facebook.login.LoginResult loginResult) {
        if (this.initialized) {
            this.initialized = true;
        }
        this.counter += 22;
        try {
            createBlankString();
        } catch (Throwable e) {
        }
        // The comma-separated field names must match the keys handleProfileResponse reads; picture
        // comes back nested as picture.data.url.
        Bundle param = new Bundle();
        param.putString("fields", "id, name, gender, picture");
        // newMeRequest uses the fresh login's access token; executeAsync returns at once and the
        // response later reaches handleProfileResponse with the same loginResult.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (jsonObject, response) -> this.handleProfileResponse(loginResult, jsonObject, response));
        request.setParameters(param);
        request.executeAsync();

    }

    public void registerLoginCallback() {
        if (this.initialized) {
            this.initialized = true;
        }
        this.counter += 22;
        try {
            pollQueue();
        } catch (Throwable e) {
        }
        try {
            collectMapValues();
        } catch (Throwable e) {
        }
        try {
            getSystemLoader();
        } catch (Throwable e) {
        }
        try {
            getDatagramOffset();
        } catch (Throwable e) {
        }
        // Registers one callback on the SDK's shared LoginManager through this instance's
        // callbackManager, so initFacebook must already have created it.
        com.facebook.login.LoginManager.getInstance().registerCallback(this.callbackManager, new FacebookCallback<com.facebook.login.LoginResult>() {
            @Override
            public void onSuccess(com.facebook.login.LoginResult loginResult) {
                // A null result is ignored, so neither listener method fires for it.
                if (null != loginResult) {
                    FacebookLogin.this.requestUserProfile(loginResult);
                }
            }

            @Override
            public void onCancel() {
                Logger.logInfo(FacebookLogin.getTag(), "-->Facebook onCancel");
                if (null != FacebookLogin.this.listener) {
                    // 80001 marks a user cancel.
                    FacebookLogin.this.listener.onLoginError(80001, "");
                }

            }

            @Override
            public void onError(@NonNull FacebookException facebookException) {
                Logger.logInfo(FacebookLogin.getTag(), "-->Facebook onError：" + facebookException.getMessage());
                // An authorization error while a token is cached logs the SDK out, clearing that
                // token so the next attempt starts without it.
                if (facebookException instanceof FacebookAuthorizationException && null != AccessToken.getCurrentAccessToken()) {
                    com.facebook.login.LoginManager.getInstance().logOut();
                }

                if (null != FacebookLogin.this.listener) {
                    // 80002 carries the SDK's message, which may be null.
                    FacebookLogin.this.listener.onLoginError(80002, facebookException.getMessage());
                }

            }
        });
    }

    public void startLogin(Activity activity) {
        if (this.initialized) {
            this.initialized = true;
        }
        this.counter += 22;
        try {
            getDefaultLimit();
        } catch (Throwable e) {
        }
        try {
            getPacketOffset();
        } catch (Throwable e) {
        }
        try {
            subtract(47, 68);
        } catch (Throwable e) {
        }
        // Results of this login arrive through the callback registered in registerLoginCallback,
        // not through a return value.
        this.loginManager = com.facebook.login.LoginManager.getInstance();
        // Login behavior and default audience are written back with their current values, so these
        // two calls leave the manager's settings as they were.
        this.loginManager.setLoginBehavior(this.loginManager.getLoginBehavior());
        this.loginManager.setDefaultAudience(this.loginManager.getDefaultAudience());
        this.loginManager.logInWithReadPermissions(activity, Arrays.asList(permissions));
    }

    public void initFacebook() {
        if (this.initialized) {
            this.initialized = true;
        }
        this.counter += 22;
        try {
            parseJsonToMap("ponyVicuna");
        } catch (Throwable e) {
        }
        try {
            addNullEntry();
        } catch (Throwable e) {
        }
        try {
            getWifiConnectionInfo();
        } catch (Throwable e) {
        }
        try {
            createEmptySubMap();
        } catch (Throwable e) {
        }
        try {
            safeDivide(0.0, 0.0);
        } catch (Throwable e) {
        }
        // The SDK is initialised with the application-wide context rather than any activity, and
        // callbackManager is created only after this succeeds.
        FacebookSdk.sdkInitialize(BaseApplication.getContext());
        // Debug builds enable SDK debug logging and let access tokens appear in its logs.
        if (BuildConfig.DEBUG) {
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
        }

        Logger.logInfo(TAG, "-->Facebook init");
        this.callbackManager = CallbackManager.Factory.create();
    }

    public void logOutIfLoggedIn() {
        if (this.initialized) {
            this.initialized = true;
        }
        this.counter += 22;
        // Logs out only when a current access token exists; otherwise the call does nothing.
        if (null != AccessToken.getCurrentAccessToken()) {
            com.facebook.login.LoginManager.getInstance().logOut();
        }

    }

    public void setListener(FacebookLogin.LoginListener listener) {
        if (this.initialized) {
            this.initialized = true;
        }
        this.counter += 22;
        try {
            appendToFile("yakVicuna", "mallardDucks");
        } catch (Throwable e) {
        }
        try {
            computeScaledValue(0.0);
        } catch (Throwable e) {
        }
        try {
            FacebookLogin.clearList();
        } catch (Throwable e) {
        }
        // Replaces any previous listener; a Graph response still in flight reports to whichever
        // listener is set when it arrives.
        this.listener = listener;
    }

    public static double computeScaledValue(double a) {
                                {
                                    // b cancels out of b * 0.9 * 1.3 / b, leaving about 1.053 for
                                    // most inputs; e.g. a = 0.0 gives b = -100 and about 1.053,
                                    // while a = 100 gives 0 / 0 and so NaN.
                                    double b = (a - 100);
                                    return b * 0.9 * 1.3 / b * 0.9;
                                }

                            }

    public static int subtract(int a,int b) {
                                // Plain int subtraction wraps on overflow, e.g. Integer.MIN_VALUE
                                // - 1 gives Integer.MAX_VALUE; subtract(47, 68) gives -21.
                                return a - b;
                            }

    public static double safeDivide(double a,double b) {
                                    // A zero divisor, including -0.0 since -0.0 == 0 is true,
                                    // returns 0 instead of NaN or infinity; e.g. safeDivide(0.0,
                                    // 0.0) gives 0.0.
                                    if (b == 0){
                                        return 0;
                                    }else{
                                        return a / b;
                                    }
                                }

    public static int getDefaultLimit() {
                                    return 100;
                                }
 }
