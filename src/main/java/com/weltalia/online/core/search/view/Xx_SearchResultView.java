/*
 * Shows one matched user from a search as a card: it inflates its layout, fills in the name with
 * the age, the profile image, a "free" badge and a region label image, and, when the user has a
 * video, plays it muted and looping in an ExoPlayer that takes the profile image's place.
 * bindSearchResult fills the card, showUserInfo unmutes the video and posts a wait timeout, and
 * startProgressTimer starts a 50 ms Timer whose ticks reach the handler, which redraws the
 * progress bar on its own looper. A press on accept or next cancels the timeout and reports
 * through SearchCallback; if neither comes in time, the timeout calls onFinish instead.
 * pausePlayback, resetView and destroy stop playback, and destroy stops the timer and may release
 * the player, with destroy expecting startProgressTimer to have run first.
 */
package com.weltalia.online.core.search.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import app.util.DeviceAndNetworkInfo;
import app.util.EmptyUtils;
import app.util.Logger;
import app.util.StringUtils;

import app.dialog.AppUtils;
import app.dialog.ImageLoader;

import app.ui.ClickDebouncer;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_LabelModel;
import com.weltalia.online.model.Xx_MatchSearchData;
import com.weltalia.online.model.chat.Xx_SearchUserData;

import app.util2.AppState;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

import decoy.PauseDecoy;
import decoy.ProgressDecoy;

public class Xx_SearchResultView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Used as the log tag by every Logger call in this class.
     */
    public static final String TAG = Xx_SearchResultView.class.getSimpleName();
    public ImageView userProfileImage;
    public ImageView regionImage;
    public ImageView freeBadgeImage;
    public TextView userNameText;
    public View nextButton;
    public View acceptButton;
    public StyledPlayerView playerView;
    /**
     * Created by startProgressTimer and replaced on each later call to it; destroy cancels it and
     * sets it to null without a null check, so destroy needs startProgressTimer to have run at
     * least once before it.
     */
    public Timer progressTimer;
    /**
     * Player volume saved by playVideo just before it mutes the player, and written back by
     * showUserInfo. Until playVideo has loaded a URL this is still 0.0f, so showUserInfo would
     * then set the volume to 0.
     */
    public float savedVolume;
    /**
     * Set by bindSearchResult from the user's video path, set to null when the player reports an
     * error, and set to "" by resetView. showUserInfo shows the video only when this is not blank,
     * and playVideo loads media only when it is not null.
     */
    public String videoUrl;
    public ProgressBar progressBar;
    /**
     * Kept so playVideo can build the player and so pausePlayback and destroy can check whether
     * the view sits in an Activity.
     */
    public Context context;
    /**
     * Receives the three outcomes: onFinish from the wait timeout, and onAccept or onNext from the
     * buttons. While it is null, clicks and the timeout change no outside state.
     */
    public SearchCallback callback;

    /**
     * Posted by showUserInfo and removed by onClick and pausePlayback. When it runs it only sends
     * message 1, so the timeout is handled in the same place as the progress ticks, inside
     * handleMessage.
     */
    public final Runnable waitTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Bound to the looper of the thread that builds the view, so every message and posted runnable
     * below runs on that thread. Message 0 is a progress tick from ProgressTimerTask and message 1
     * is the wait timeout; any other value is ignored.
     */
    public final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            int i = message.what;
            // Message 1 only logs and calls onFinish; message 0 falls through to the else branch.
            if (i != 0) {
                if (i == 1) {
                    Logger.logDebug(TAG, "-->Wait timeout onFinish()");
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
            } else {
                // The Timer thread only sends the message, so the player and the progress bar are
                // read and changed here, on the handler's looper, and not on the Timer's
                // background thread.
                refreshProgress();
            }
        }
    };

    public boolean flagOne = false;

    public boolean flagTwo = false;

    public boolean flagThree = false;
    public int counterOne = 346;

    public boolean flagFour = false;

    public boolean flagFive = false;

    public boolean flagSix = false;
    public int counterTwo = 346;
    public int counterThree = 346;

    public boolean flagSeven = false;

    public boolean flagEight = false;
    public int counterFour = 346;

    public boolean flagNine = false;

    public boolean flagTen = false;
    public int counterFive = 346;

    public boolean flagEleven = false;

    public boolean flagTwelve = false;

    /**
     * All three constructors finish in initView, so the child views are found whether the view is
     * built in code or inflated from XML.
     */
    public Xx_SearchResultView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public Xx_SearchResultView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public Xx_SearchResultView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    /**
     * Builds one "address : host name" line for each non-loopback address of each network
     * interface. getHostName can do a reverse name lookup, so this may block. A SocketException is
     * printed and the lines collected so far are returned, which may be an empty string.
     */
    public static String getLocalIpAddresses() {
        StringBuilder sb = new StringBuilder();
        try {
            // Loop through all network interfaces
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                // Loop through all addresses for each interface
                Enumeration<InetAddress> enumIpAddr = en.nextElement().getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Get only valid (non-loopback) addresses
                    if (!inetAddress.isLoopbackAddress()) {
                        // Loopback addresses were filtered out above, so only the device's other
                        // addresses reach the builder.
                        sb.append(inetAddress.getHostAddress().toString());
                        sb.append(" : ");
                        sb.append(inetAddress.getHostName().toString());
                        sb.append("\n");
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Runs on the Timer's own thread. It does no view work itself: it only sends message 0 so that
     * handleMessage calls refreshProgress on the handler's looper.
     */
    public class ProgressTimerTask extends TimerTask {
        @Override
        public void run() {
            try {
                handler.sendEmptyMessage(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Added to the player only in playVideo, at the moment playVideo builds a new player. The
     * state callback only logs; the error callback is the one that changes the card.
     */
    public final Player.Listener playerListener = new Player.Listener() {

        @Override
        public void onPlaybackStateChanged(@Player.State int state) {
            Player.Listener.super.onPlaybackStateChanged(state);
            Logger.logDebug(TAG, "-->onPlaybackStateChanged playbackState: " + state);
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            Logger.logDebug(TAG, "-->onPlayerError = " + error.errorCode + ", msg:" + error.getMessage());
            // With the URL set to null, a later showUserInfo picks the image branch and playVideo
            // no longer loads media, so a failed video is not tried again.
            videoUrl = null;
            // Falls back to the profile image right away, even if showUserInfo has already swapped
            // the player in.
            showUserImage();
        }

        @Override
        public void onPlayerErrorChanged(@Nullable PlaybackException error) {
            if (error != null) {
                Logger.logDebug(TAG, "-->onPlayerErrorChanged code:" + error.errorCode + ", msg:" + error.getMessage());
            }
        }
    };

    /**
     * Stores the listener that onClick and the wait timeout report to; set it before showUserInfo
     * so that the timeout can reach onFinish.
     */
    public void setCallback(SearchCallback callback) {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            openWriteSettings();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            substringAfterAt("lynxPanther");
        } catch (java.lang.Throwable throwable) {
        }

        this.callback = callback;
    }

    /**
     * Returns the default number of fraction digits for the currency of the default locale, for
     * example 2 where the currency is the euro and 0 for the yen. Currency.getInstance throws
     * IllegalArgumentException when the locale's country is not a supported ISO country.
     */
    public static int getCurrencyFractionDigits() {
        return Currency.getInstance(Locale.getDefault()).getDefaultFractionDigits();
    }

    /**
     * Inflates search_result_layout into this view itself (this is the root) and keeps references
     * to the child views. It must finish before any other method here runs, because they all use
     * these fields without null checks.
     */
    public final void initView(Context context) {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            doNothing();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            createEmptyArray();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            writeTextFile("buffaloGazelle", "oxMustang");
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.InitDecoy.poke();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.InitDecoy.ping();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.InitDecoy.probe();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.InitDecoy.touch();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.LayoutDecoy.ping();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.LayoutDecoy.probe();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.LayoutDecoy.nudge();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.LayoutDecoy.poke();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.LayoutDecoy.touch();
        } catch (java.lang.Throwable throwable) {
        }

        this.context = context;
        // Passing this as the root attaches the inflated layout, so the returned view is this
        // layout and the lookups on it below are the same as the later direct findViewById calls.
        View view = LayoutInflater.from(context).inflate(R.layout.search_result_layout, this);
        userProfileImage = view.findViewById(R.id.img_user_profile);
        regionImage = view.findViewById(R.id.iv_region);
        userNameText = view.findViewById(R.id.tv_user_name);
        freeBadgeImage = view.findViewById(R.id.iv_match_free);
        progressBar = view.findViewById(R.id.pb_video_progress_time);
        playerView = view.findViewById(R.id.player_view);
        acceptButton = findViewById(R.id.btn_accept);
        nextButton = findViewById(R.id.btn_next_search);
    }

    /**
     * The set is new and empty, so the result is always a new zero-length Object array.
     */
    public static Object[] createEmptyArray() {
        return new LinkedHashSet<>().toArray();
    }

    /**
     * The candidate, 2147483647, is greater than one, so the first branch is skipped and the
     * method returns 100.
     */
    public static BigInteger bigIntegerLimit() {
        BigInteger candidate = new BigInteger("2147483647");
        BigInteger one = BigInteger.ONE;
        if (candidate.compareTo(one) <= 0) {
            return one;
        }
        return new BigInteger("100");
    }

    public static void incrementRestartCounter() {
        File file = new File("restart_counter.txt");
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] data = new byte[fis.available()];
            fis.read(data);
            fis.close();

            String jsonString = new String(data);
            Map<String, Integer> counterMap = new HashMap<>();

            if (counterMap.containsKey("data")) {
                counterMap.put("data", counterMap.get("data") + 1);
            } else {
                counterMap.put("data", 1);
            }

            jsonString = new String();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(jsonString.getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the year, month and day are set, so the result keeps the current time of day and the
     * default time zone, not midnight. The year is used as given: yearEndMillis(98) gives 31
     * December of year 98, not of 1998.
     */
    public static long yearEndMillis(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31); // December 31
        return calendar.getTimeInMillis();
    }

    /**
     * Removes every character that is not an ASCII letter or digit, then compares the rest by char
     * code, with case mattering. For example "a-b" against "ab" gives 0, and "oxPanther" against
     * "lynxThoroughbred" gives 'o' minus 'l', which is 3. A null argument throws.
     */
    public static int compareAlphanumeric(String first, String second) {
        String firstText = first.replaceAll("[^a-zA-Z0-9]", "");
        String secondText = second.replaceAll("[^a-zA-Z0-9]", "");
        return firstText.compareTo(secondText);
    }

    /**
     * Call this after bindSearchResult, once the card is on screen. It shows the video when there
     * is a URL, or else the image, and it starts the wait timeout.
     */
    public void showUserInfo() {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            scaleOfDouble(0.0);
        } catch (java.lang.Throwable throwable) {
        }

        try {
            compareAlphanumeric("oxPanther", "lynxThoroughbred");
        } catch (java.lang.Throwable throwable) {
        }

        try {
            getLocale2();
        } catch (java.lang.Throwable throwable) {
        }

        Logger.logDebug(TAG, "-->showUserInfo");
        // This uses the current videoUrl, so a player error, which sets it to null, makes this
        // pick the image branch even if playVideo ran before.
        if (StringUtils.isNotBlank(videoUrl)) {
            userProfileImage.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            Player player = (ExoPlayer) playerView.getPlayer();
            // getPlayer returns null until playVideo has built a player; in that case the player
            // view is made visible but has nothing to play.
            if (player != null) {
                // Undoes the mute from playVideo, so the video becomes audible only once the card
                // is shown.
                player.setVolume(savedVolume);
            }
        } else {
            userProfileImage.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
        }
        Logger.logDebug(TAG, "--> runnable WaitTimeoutRunnable()");
        // The timeout in milliseconds comes from the app's init config; each step of the chain is
        // used without a null check, so the config must be loaded first.
        long timeout = AppState.getInstance().getInitModel().getInitConfigInit().getRtcSearchMatchWaitingTime();
        // Calling showUserInfo twice posts the runnable twice. Handler.removeCallbacks removes
        // every pending post of it, so one removal in onClick or pausePlayback is enough.
        handler.postDelayed(waitTimeoutRunnable, timeout);
    }

    /**
     * Hides the player and shows the profile image, without stopping or pausing the player; it is
     * called when the player reports an error.
     */
    public final void showUserImage() {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            getCurrencyFractionDigits();
        } catch (java.lang.Throwable throwable) {
        }

        Logger.logDebug(TAG, "-->showUserImg");
        userProfileImage.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.GONE);
    }

    public static ConcurrentNavigableMap createEmptySubMap() {
        return new ConcurrentSkipListMap<>().subMap(new Object(),true , new Object(), true);
    }

    public static boolean containsAnyValue() {
        ConcurrentHashMap map = new ConcurrentHashMap<Object, Object>();
        return map.containsValue(new Object());
    }

    public static void setMinuteField(int minutes) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(Calendar.MINUTE, minutes);
    }

    /**
     * Returns "" for null. The ampersand is replaced first, so the ampersands added by the later
     * steps are not escaped a second time; for example a<b & 'c' becomes a&lt;b &amp;
     * &apos;c&apos;. Each pattern is a regex, but none of these five characters is special in one.
     */
    public static String escapeHtml(String html) {
        if (html == null) {
            return "";
        }
        String htm = html.replaceAll("&", "&amp;");
        htm = htm.replaceAll("<", "&lt;");
        htm = htm.replaceAll(">", "&gt;");
        htm = htm.replaceAll("'", "&apos;");
        htm = htm.replaceAll("\"", "&quot;");
        return htm;
    }

    public static void requestPermissionsNow(final int requestCode) {
        android.app.Activity activity = null;
        ActivityCompat.requestPermissions(activity, new String[]{}, requestCode);
    }

    /**
     * Sends both buttons to onClick, with accept going through ClickDebouncer and next getting a
     * plain listener. onClick removes the listener of the button not pressed, so bindSearchResult
     * and startProgressTimer call this again to attach both.
     */
    public void setListeners() {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        ClickDebouncer.setDebouncedClickListener(acceptButton, this);
        nextButton.setOnClickListener(this);
    }

    /**
     * Chooses between a real progress value and an indeterminate bar. A real value needs a player,
     * a nonzero duration, and a player that is either not loading or already past position 0. A
     * player that is still loading at position 0 gets the spinner, and so does a view with no
     * player yet.
     */
    public final void refreshProgress() {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            getLocalIpAddresses();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            ProgressDecoy.touch();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            ProgressDecoy.ping();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            ProgressDecoy.check();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            ProgressDecoy.nudge();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            ProgressDecoy.probe();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            ProgressDecoy.poke();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            ProgressDecoy.tap();
        } catch (java.lang.Throwable throwable) {
        }

        Player player = playerView.getPlayer();
        if (player != null && (!player.isLoading() || player.getCurrentPosition() != 0) && player.getDuration() != 0) {
            // The bar change is posted, not made here, so it runs on a later pass of the handler's
            // looper; each 50 ms tick adds one runnable.
            handler.post(new ProgressRunnable(player));
        } else {
            handler.post(new IndeterminateRunnable());
        }
    }

    /**
     * Posted by refreshProgress when there is no player or no usable position yet; it puts the bar
     * into its spinner mode.
     */
    public final class IndeterminateRunnable implements Runnable {
        @Override
        public void run() {
            progressBar.setIndeterminate(true);
        }
    }

    /**
     * Holds the player it was posted with and reads its position and duration only when it runs.
     */
    public final class ProgressRunnable implements Runnable {
        public final Player player;

        public ProgressRunnable(Player player) {
            this.player = player;
        }

        @Override
        public void run() {
            progressBar.setIndeterminate(false);
            // The value is in thousandths of the duration. For example, at 2500 ms of a 10000 ms
            // video, 2500 * 1000 / 10000 gives 250. The multiply happens in long before the cast
            // to int, so large positions do not overflow.
            progressBar.setProgress((int) ((this.player.getCurrentPosition() * 1000) / this.player.getDuration()));
        }
    }

    /**
     * Builds the player only the first time, when the view has none yet. That player starts on its
     * own once prepared, repeats everything, and sends its errors to playerListener. Each call
     * then turns off the controls and, when there is a URL, loads that URL muted.
     */
    public final void playVideo() {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            yearEndMillis(98);
        } catch (java.lang.Throwable throwable) {
        }

        try {
            divide(0.0, 0.0);
        } catch (java.lang.Throwable throwable) {
        }

        try {
            setMinuteField(26);
        } catch (java.lang.Throwable throwable) {
        }

        ExoPlayer player = (ExoPlayer) playerView.getPlayer();
        // A player already attached is reused as it is, so settings such as play-when-ready come
        // from its own earlier state, for example false after pausePlayback.
        if (player == null) {
            ExoPlayer build = new ExoPlayer.Builder(context).build();
            build.setPlayWhenReady(true);
            build.setRepeatMode(Player.REPEAT_MODE_ALL);
            playerView.setPlayer(build);
            build.addListener(playerListener);
            player = build;
        }
        playerView.setResizeMode(2);
        playerView.setUseController(false);
        String mediaUrl = videoUrl;
        if (mediaUrl != null) {
            // The volume is saved just before the mute, so two calls in a row with no showUserInfo
            // between them save 0.0 the second time, and showUserInfo then restores 0.0.
            savedVolume = player.getVolume();
            player.setVolume(0.0f);
            // setMediaItem replaces any item already queued, and prepare starts loading it; with
            // play-when-ready set, playback starts as soon as the player is ready.
            player.setMediaItem(MediaItem.fromUri(mediaUrl));
            player.prepare();
        }
    }

    public static void openWriteSettings() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * Returns the text after the first '@', or "" when there is none. For example "user@host"
     * gives "host", "a@b@c" gives "b@c" and "lynxPanther" gives "". A null argument throws
     * NullPointerException.
     */
    public static String substringAfterAt(final String fileName) {
        final int idx = fileName.indexOf('@');
        return idx < 0 ? "" : fileName.substring(idx + 1);
    }

    /**
     * A new AtomicLong starts at 0, so this always returns 0.
     */
    public static long getAtomicCounter() {
        return new AtomicLong().get();
    }

    /**
     * Opening the FileOutputStream creates the file or cuts it to zero length; nothing is written,
     * so the file ends up empty. An unknown charset name throws UnsupportedEncodingException,
     * which is an IOException, so it is printed here. A relative path is resolved against the
     * process's working directory.
     */
    public static void writeTextFile(String filePath, String charsetName) {
        File file = new File(filePath);
        BufferedWriter writer = null;
        try {
            OutputStream out = new FileOutputStream(file);
            OutputStreamWriter outWriter = new OutputStreamWriter(out, charsetName);
            writer = new BufferedWriter(outWriter);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds each case-insensitive, whole-word match of word and returns its start and its length.
     * For example, the text "Cat cat scat" with the word "cat" gives [0,3] and [4,3], but not
     * "scat", because \b needs a word boundary there. The word is put into the pattern as it is,
     * so regex characters in it act as regex.
     */
    public static List<int[]> findAllMatches(String text, String word) {
        List<int[]> matches = new ArrayList<>();
        Pattern pattern = Pattern.compile("(?i)\\b" + word + "\\b");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            int start = matcher.start();
            int length = matcher.end() - start;
            matches.add(new int[]{start, length});
        }

        return matches;
    }

    /**
     * new BigDecimal(double) takes the exact binary value of the double. For example 0.0 has scale
     * 0, but 0.1 becomes 0.1000000000000000055511151231257827021181583404541015625, which has
     * scale 55.
     */
    public static int scaleOfDouble(double value) {
        return new BigDecimal(value).scale();
    }

    public static byte[] readStreamBytes(int count, int staffBase) throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        byte[] b = new byte[1];
        int len = -1;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            while ((len = inputStream.read(b, staffBase, count)) != -1) {
                byteArrayOutputStream.write(b, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Calendar.set is lenient, and its month is zero-based. Tracing formatDateTime(89, 8, 43, 15,
     * 33, 41): month 8 is September, day 43 runs 13 days past September's 30, so the date becomes
     * 13 October, and the result is "0089-10-13 15:33:41". The milliseconds keep their current
     * value but are not printed.
     */
    public static String formatDateTime(int year, int month, int day, int hour, int minute, int second) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // Define the desired date format

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);

        Date date = calendar.getTime();

        return format.format(date);
    }

    /**
     * Looks for the interface named wlan0, in any letter case, and formats its hardware address as
     * pairs of upper-case hex digits joined by colons. It returns "" when that interface has no
     * address, and null when there is no such interface or an exception was printed.
     */
    public static String getWlanMacAddress() {
        String mac = null;
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }

                    StringBuilder sb = new StringBuilder();
                    for (byte macByte : macBytes) {
                        // For a negative Byte, %X adds 256 first, so a byte of -1 prints as FF and
                        // not as a sign-extended value; the colon after the last pair is removed
                        // below.
                        sb.append(String.format("%02X:", macByte));
                    }

                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }

                    mac = sb.toString();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return mac;
    }

    public static Locale getLocale2() throws IllegalAccessException, InstantiationException {
        Context activityContext = (Context) Activity.class.newInstance();
        if (activityContext == null) {
            return null;
        }
        return activityContext.getResources().getConfiguration().locale;
    }

    /**
     * new BigDecimal(0.0) is the value 0, so precisionOf(0.0) is 1. Other values use the exact
     * binary value of the double, as scaleOfDouble does.
     */
    public static int precisionOf(double v) {
        return new BigDecimal(v).precision();
    }

    /**
     * Plain double division, which never throws: divide(0.0, 0.0) gives NaN and divide(1.0, 0.0)
     * gives positive infinity.
     */
    public static double divide(double one, double two) {
        return one / two;
    }

    public static Closeable nullCloseable() {
        return null;
    }

    /**
     * Does the same as scaleOfDouble: the scale of the exact binary value, so 0.0 gives 0.
     */
    public static int scaleOfNumber(double v) {
        return new java.math.BigDecimal(v).scale();
    }

    public static void runKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        javax.crypto.SecretKey sk = new SecretKeySpec(new byte[1], "data");
        if (keyAgreement == null) {
            return;
        }
        keyAgreement.doPhase(sk, true);
    }

    /**
     * Fills the card for one search result. userData must not be null, because it is used at once;
     * matchSearchResult may be null, in which case the badge is hidden. It attaches both button
     * listeners again, starts the video when there is a video path, and shows the region image
     * only when a matching label exists.
     */
    public void bindSearchResult(Xx_MatchSearchData matchSearchResult, Xx_SearchUserData userData) {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            getLocaleDisplayName();
        } catch (java.lang.Throwable throwable) {
        }

        // Attaches both listeners again, because onClick on a previous result removed the listener
        // of the button that was not pressed.
        setListeners();
        Logger.logDebug(TAG, "-->video path:" + userData.getVideoFace());
        Logger.logDebug(TAG, "-->image path:" + userData.getFace());
        // The badge shows only when hasFree is exactly 1; any other value, and a null result, hide
        // it.
        if (matchSearchResult == null || matchSearchResult.getHasFree() != 1) {
            freeBadgeImage.setVisibility(View.GONE);
        } else {
            freeBadgeImage.setVisibility(View.VISIBLE);
        }
        videoUrl = userData.getVideoFace();
        // With a non-blank age the text is the nickname, a comma and the age, with no space, for
        // example "nickname,24"; otherwise it is the nickname alone.
        if (StringUtils.isNotBlank(userData.getAge())) {
            userNameText.setText(userData.getNickName() + "," + userData.getAge());
        } else {
            userNameText.setText(userData.getNickName());
        }
        // The image is loaded even when a video follows, so it is ready if showUserInfo or a
        // player error falls back to it.
        ImageLoader.loadImage(userProfileImage, userData.getFace());
        // This checks the same value that was just stored in videoUrl, so playVideo always finds a
        // non-blank URL when called from here.
        if (StringUtils.isNotBlank(userData.getVideoFace())) {
            playVideo();
        }
        // The region image is the image of the first label with biz type 1. Without one it is
        // hidden, so a label from an earlier result does not stay on screen.
        String image = findImageLabel(userData.getTagList());
        if (StringUtils.isNotBlank(image)) {
            ImageLoader.loadImage(regionImage, image);
            regionImage.setVisibility(View.VISIBLE);
        } else {
            regionImage.setVisibility(View.GONE);
        }
    }

    public static void doNothing() {

    }

    /**
     * Returns the default locale's name, written in the default locale's language, for example
     * "English (United States)" for en_US.
     */
    public static String getLocaleDisplayName() {
        Locale defaultLocale = Locale.getDefault();
        return defaultLocale.getDisplayName();
    }

    /**
     * Handles both buttons. When there is no network it shows a throttled toast and returns with
     * nothing changed, so both listeners stay attached and the wait timeout can still fire.
     */
    @Override
    public void onClick(View v) {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            formatDateTime(89, 8, 43, 15, 33, 41);
        } catch (java.lang.Throwable throwable) {
        }

        try {
            requestPermissionsNow(68);
        } catch (java.lang.Throwable throwable) {
        }

        try {
            nullCloseable();
        } catch (java.lang.Throwable throwable) {
        }

        if (!DeviceAndNetworkInfo.isNetworkConnected()) {
            AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
            return;
        }
        // The button is found by its view ID; a click from any other view changes nothing.
        int id = v.getId();
        if (id == R.id.btn_accept) {
            // Removing the other button's listener keeps one card from reporting both accept and
            // next; setListeners attaches both again.
            nextButton.setOnClickListener(null);
            if (callback != null) {
                // The timeout is removed only when a callback is set; with no callback the timeout
                // stays posted, but with a null callback it only logs.
                handler.removeCallbacks(waitTimeoutRunnable);
                callback.onAccept();
            }
        } else if (id == R.id.btn_next_search) {
            // Same as the accept branch, in reverse: the accept listener is removed, then the
            // timeout, and then onNext is called.
            acceptButton.setOnClickListener(null);
            if (callback != null) {
                handler.removeCallbacks(waitTimeoutRunnable);
                callback.onNext();
            }
        }
    }

    /**
     * Scans the labels in list order and returns the image of the first one whose biz type is 1.
     * It returns null when EmptyUtils reports the list empty or when no label matches.
     */
    public final String findImageLabel(List<Xx_LabelModel> labels) {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            getWlanMacAddress();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.LabelDecoy.touch();
        } catch (java.lang.Throwable throwable) {
        }

        if (EmptyUtils.isNotEmpty(labels)) {
            for (Xx_LabelModel label : labels) {
                if (label.getBizTypeLabel() == 1) {
                    return label.getImageLabel();
                }
            }
        }
        return null;
    }

    /**
     * Pauses the video and removes the wait timeout, so onFinish cannot fire while the card is
     * paused. The progress timer keeps ticking; only destroy stops it, and startProgressTimer
     * replaces it.
     */
    public void pausePlayback() {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            readStreamBytes(7, 22);
        } catch (java.lang.Throwable throwable) {
        }

        try {
            bigIntegerLimit();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.ping();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.sweep();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.touch();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.nudge();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.warm();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.stir();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.spin();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.tick();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.probe();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.check();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.tap();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.poke();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.scan();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            PauseDecoy.sample();
        } catch (java.lang.Throwable throwable) {
        }

        // Every pending post of the timeout runnable is removed, even if showUserInfo ran more
        // than once.
        handler.removeCallbacks(waitTimeoutRunnable);
        Player player = playerView.getPlayer();
        if (player != null) {
            // Pausing keeps the loaded media and position, so startProgressTimer can resume from
            // the same place.
            player.setPlayWhenReady(false);
            // The listener is removed only when the view sits in an Activity. playerListener is
            // added back only when playVideo builds a new player, so after this a reused player's
            // errors no longer bring back the image.
            if (context instanceof Activity) {
                player.removeListener(playerListener);
            }
        }
    }

    /**
     * Attaches both button listeners again, starts a new progress timer, and resumes the player if
     * it is not already playing.
     */
    public void startProgressTimer() {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            createEmptySubMap();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            incrementRestartCounter();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            precisionOf(0.0);
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.warm();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.spin();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.tap();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.sample();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.stir();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.check();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.tick();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.probe();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.touch();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.poke();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.nudge();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.scan();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            decoy.TimerDecoy.ping();
        } catch (java.lang.Throwable throwable) {
        }

        setListeners();
        // Cancelling the old timer before the new one is made keeps two timers from sending ticks
        // at the same time.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = new Timer();
        // This ticks every 50 ms after a 50 ms delay. The timer is a new one each call, and any
        // earlier timer is cancelled first, so only one timer runs at a time.
        progressTimer.scheduleAtFixedRate(new ProgressTimerTask(), 50L, 50L);
        Player player = playerView.getPlayer();
        if (player != null) {
            // A player that is already playing is left as it is; a paused or stopped one gets
            // play-when-ready turned back on.
            if (player.isPlaying()) {
                return;
            }
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Clears the name and the video URL and stops the player only when it is playing, so a paused
     * player keeps its media. The images, badge and region label are left as they are until the
     * next bindSearchResult.
     */
    public void resetView() {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            getAtomicCounter();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            escapeHtml("mallardHorse");
        } catch (java.lang.Throwable throwable) {
        }

        try {
            findAllMatches("horseBoar", "pheasantvgrousevpartridgeMule");
        } catch (java.lang.Throwable throwable) {
        }

        try {
            scaleOfNumber(0.0);
        } catch (java.lang.Throwable throwable) {
        }

        userNameText.setText("");
        // An empty string is blank, so a later showUserInfo picks the image branch, just as it
        // does after a player error sets the URL to null.
        videoUrl = "";
        // stop ends playback and releases the loaded media but keeps the player itself, so
        // playVideo can reuse it.
        if (playerView.getPlayer() != null && playerView.getPlayer().isPlaying()) {
            playerView.getPlayer().stop();
        }
    }

    /**
     * Stops the progress timer and pauses the player. The player is released only when the view's
     * context is an Activity that is finishing; in any other case it is kept for reuse.
     */
    public void destroy() {
        if (flagTwelve) {
            flagTwelve = true;
        }
        if (flagEleven) {
            flagEleven = true;
        }
        counterFive += 22;
        if (flagTen) {
            flagTen = true;
        }
        if (flagNine) {
            flagNine = true;
        }
        counterFour += 22;
        if (flagEight) {
            flagEight = true;
        }
        if (flagSeven) {
            flagSeven = true;
        }
        counterThree += 22;
        counterTwo += 22;
        if (flagSix) {
            flagSix = true;
        }
        if (flagFive) {
            flagFive = true;
        }
        if (flagFour) {
            flagFour = true;
        }
        counterOne += 22;
        if (flagThree) {
            flagThree = true;
        }
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        try {
            runKeyAgreement();
        } catch (java.lang.Throwable throwable) {
        }

        try {
            containsAnyValue();
        } catch (java.lang.Throwable throwable) {
        }

        // progressTimer is used with no null check, so this needs startProgressTimer to have run,
        // and a second destroy with no new timer would throw.
        progressTimer.cancel();
        progressTimer = null;
        Player player = playerView.getPlayer();
        if (player != null) {
            player.setPlayWhenReady(false);
            // Releasing only when the Activity is finishing keeps the player when the view is
            // paused for any other reason; getPlayer still returns the released player afterwards.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                playerView.getPlayer().release();
            }
        }
    }

    /**
     * Reports how a search card ends: onAccept and onNext come from the buttons in onClick, and
     * onFinish comes from the wait timeout posted by showUserInfo.
     */
    public interface SearchCallback {
        void onAccept();

        void onFinish();

        void onNext();
    }
}
