/*
 * Holds one process-wide RTC engine together with the flags the call screens read to tell whether
 * the user is busy, in a room, or looking at an invitation. getInstance creates the single object
 * on first use, initEngine builds the engine with the dispatcher as its event handler, enableVideo
 * switches it to broadcasting with a fixed encoder setup, and joinRoom joins a channel. Every
 * engine call is skipped while the engine is null, so initEngine must run first. leaveRoom, reset
 * and release undo this in that order. Many methods also bump counters and call a helper inside a
 * try that swallows any Throwable before doing their real work.
 */
package app.call;

import android.util.Log;

import app.util.Logger;

import com.pelriren.chat.base.BaseApplication;

import app.track.EventTracker;
import app.track.TrackEvent;
import app.util2.AppState;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Singleton object (just one in a running process) holding the RTC engine and call state.
 */
public class AppStateManager{
    /**
     * Only records state: none of the shown methods pass these flags to the engine, so callers
     * must not read them as the engine's actual audio, video, mute or speaker state.
     */
    public boolean audioEnabled = false;
    public boolean videoEnabled = false;
    public boolean isSpeakerOn = false;
    public boolean localMuted = false;
    /**
     * Changed only through setInitialized; creating or destroying the engine here does not touch
     * it.
     */
    public boolean isInitialized = false;
    // Call state shared by the call screens.
    public boolean busy = false;
    public boolean inRoom = false;
    public boolean inviteActive = false;
    public boolean invitePageShown = false;
    public boolean active = false;

    // Counters and flag bumped by most calls; their values are never read.
    public int tickCount = 346;
    public int stepCount = 346;
    public boolean busyFlag = false;
    public int callCount = 346;

    /**
     * Filled lazily by getInstance; being public and non-final, any code can also overwrite it.
     */
    public static AppStateManager instance;
    public RtcEngine engine;
    /**
     * Built with the object and handed to RtcEngine.create, so engine callbacks reach whatever
     * listeners it holds. Because it outlives destroyEngine, listeners added before a later
     * initEngine stay registered.
     */
    public final RtcEventDispatcher eventHandler = new RtcEventDispatcher();

    /**
     * Create an instance if instance is null.
     */
    public static AppStateManager getInstance() {
        // The first caller creates the object; after that every call returns the same one.
        if (instance == null) {
            instance = new AppStateManager();
        }
        return instance;
    }

    public RtcEngine getEngine() {
        return engine;
    }

    public void setAudioEnabled(boolean enabled){
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        // Any Throwable from the helper is swallowed, so the setter always reaches the assignment
        // below.
        try {
            minOf(0.0, 0.0);
        } catch (Throwable e) {}
        this.audioEnabled = enabled;
    }

    public boolean isAudioEnabled(){
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            cpuCount();
        } catch (Throwable e) {}
        return audioEnabled;
    }

    public void setVideoEnabled(boolean enabled){
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            doubledSum(0.0, 0.0);
        } catch (Throwable e) {}
        this.videoEnabled = enabled;
    }

    public boolean isVideoEnabled(){
        return videoEnabled;
    }

    public void setLocalMuted(boolean muted){
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            endOfYearMillis(41);
        } catch (Throwable e) {}
        try {
            clearBits(99, 57);
        } catch (Throwable e) {}
        this.localMuted = muted;
    }

    public boolean isLocalMuted(){
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            // The text has no digits, so the helper takes its fallback branch and returns {0.0,
            // 0.0}.
            parseCoordinates("woodcockPony");
        } catch (Throwable e) {}
        return localMuted;
    }

    public boolean isSpeakerOn(){
        return isSpeakerOn;
    }

    public void setSpeakerOn(boolean on){
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            isFalse("lynxPeacock");
        } catch (Throwable e) {}
        this.isSpeakerOn = on;
    }

    /***************** Event Handler ********************/
    public void addEventListener(RtcEventListener listener) {
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            dayOfWeek(24, 40, 5, 69, 34, 22);
        } catch (Throwable e) {}
        // Works even before initEngine, since the dispatcher exists from construction.
        eventHandler.addListener(listener);
    }

    public void removeEventListener(RtcEventListener listener) {
        eventHandler.removeListener(listener);
    }

    /***************** Engine Control ********************/
    public void initEngine() {
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        // Creates the engine only once; repeated calls do nothing while an engine exists.
        if (engine == null) {
            try {
                // A null anywhere in this chain throws a NullPointerException, which the catch
                // below turns into the failure path.
                String agoraAppId = AppState.getInstance().getInitModel().getInitConfigInit().getAgoraAppIdInitConfig();
                engine = RtcEngine.create(BaseApplication.getContext(), agoraAppId, eventHandler);
                // A success event is tracked here. On failure a different event is tracked and a
                // RuntimeException carrying the stack trace is thrown, so a failed init propagates
                // to the caller.
                EventTracker.dispatch(
                        null,
                        "custom",
                        new TrackEvent.Builder().setEvent("C1100001"));
            } catch (Exception e) {
                Logger.logDebug(TAG, "-->initRtcEngine error：" + e.getMessage());
                EventTracker.dispatch(null, "custom",
                        new TrackEvent.Builder().setEvent("C1100002"));
                throw new RuntimeException(
                        "NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }
        }
    }

    public void destroyEngine() {
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            parseTime("peacockPeacock", "peacockGuanaco");
        } catch (Throwable e) {}
        // RtcEngine.destroy is static and tears down the SDK's engine. Clearing the field lets a
        // later initEngine create a new one.
        if (engine != null) {
            RtcEngine.destroy();
            engine = null;
        }
    }

    /***************** Engine Channel Control ****************/
    public void enableVideoMode() {
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        if (getEngine() != null) {
            engine.enableVideo(); // video mode
            // The live-broadcasting profile with the broadcaster role makes the local stream one
            // that is sent to the channel.
            engine.setChannelProfile(io.agora.rtc2.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            engine.setClientRole(io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER);
        }
    }

    public void configureVideoEncoder() {
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        if (getEngine() != null) {
            // 640x360 at 15 fps, locked to portrait, with the bitrate taken from STANDARD_BITRATE.
            VideoEncoderConfiguration config = new VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_640x360,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    STANDARD_BITRATE,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
            getEngine().setVideoEncoderConfiguration(config);
        }
    }

    public void joinRoom(String channel, String token, int rtcUid) {
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            remainingFileSize();
        } catch (Throwable e) {}
        Logger.logInfo("room", "-->rtc joinRoom");
        Logger.logInfo("room", "-->rtc channel:" + channel);
        // Only whether a token is present is logged, never its value.
        Logger.logInfo("room", "-->rtc token:" + (token == null ? "null" : "***"));
        Logger.logInfo("room", "-->rtc rtcUid:" + rtcUid);

        if (getEngine() != null) {
            // The SDK takes the token before the channel, the reverse of this method's parameters.
            // The null argument is the optional info string.
            engine.joinChannel(token, channel, null, rtcUid);
        }
    }

    public void leaveRoom() {
        callCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            setSocketBroadcast(false);
        } catch (Throwable e) {}
        try {
            formatScaled(0.0, 37);
        } catch (Throwable e) {}
        Logger.logInfo(TAG, "-->rtc leaveRoom");
        if (getEngine() != null) {
            // The flags below are reset even when no engine exists.
            engine.leaveChannel();
        }
        // The audio and speaker flags are reset here, and the room is no longer busy. Video and
        // mute state keep their values.
        setAudioEnabled(false);
        setSpeakerOn(false);
        inRoom = false;
        busy = false;
    }

    /***************** Call screens ********************/
    // The room screen calls the engine methods above under these names.

    public void addRtcListener(RtcEventListener listener) {
        addEventListener(listener);
    }

    public void removeRtcListener(RtcEventListener listener) {
        removeEventListener(listener);
    }

    public void setupEngine() {
        initEngine();
    }

    /**
     * Video mode with the standard encoder settings.
     */
    public void enableVideo() {
        // The mode is set before the encoder configuration. The video flag is set even when the
        // engine is null and both engine steps were skipped.
        enableVideoMode();
        configureVideoEncoder();
        setVideoEnabled(true);
    }

    public void enableAudio() {
        setAudioEnabled(true);
    }

    public void joinChannel(String channel, String token, int rtcUid) {
        joinRoom(channel, token, rtcUid);
    }

    /**
     * Set while a call room is open, so other calls see the user as busy.
     */
    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * Set once this side has joined the room's channel; leaveRoom clears it.
     */
    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    /**
     * Set while an incoming invitation other than a plain call is being shown.
     */
    public void setInviteActive(boolean inviteActive) {
        this.inviteActive = inviteActive;
    }

    public void setInvitePageShown(boolean shown) {
        this.invitePageShown = shown;
    }

    /**
     * Set while the search (matching) screen is open.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * True while a call room is open or joined.
     */
    public boolean isInCall() {
        // For example, busy=true with inRoom=false still counts as in a call, so a room that is
        // open but not yet joined blocks other calls.
        return busy || inRoom;
    }

    public boolean isCallActive() {
        return isInCall();
    }

    public boolean isCalling() {
        return isInCall();
    }

    /**
     * True while an invitation page is up.
     */
    public boolean isMeetingActive() {
        // Either flag alone is enough; the search-screen flag active is not part of this check.
        return inviteActive || invitePageShown;
    }

    public boolean isBackground() {
        // Only a runState of exactly 1 counts as background.
        return BaseApplication.runState == 1;
    }

    /**
     * Leaves any room and clears the call state, e.g. when the user logs out.
     */
    public void reset() {
        // The channel is left only when inRoom is set; with just busy set, no engine call is made
        // and the flags are simply cleared.
        if (inRoom) {
            leaveRoom();
        }
        busy = false;
        inRoom = false;
        inviteActive = false;
        invitePageShown = false;
        active = false;
        // These go through the setters because leaveRoom keeps video and mute state, so reset must
        // clear them itself.
        setVideoEnabled(false);
        setLocalMuted(false);
    }

    /**
     * Resets the call state and destroys the engine when the main screen goes away.
     */
    public void release() {
        // Reset runs first so leaveChannel still has a live engine before destroyEngine nulls it.
        reset();
        destroyEngine();
    }

    /*********************************************/
    public static final String TAG = "eLWgPM";
    private static final int STANDARD_BITRATE = 0;

    public boolean isInitialized() {
        return isInitialized;
    }

    public void setInitialized(boolean val){
        isInitialized = val;
    }

    /***************** Helpers called by the methods above; results unused ********************/
    public static int cpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static double minOf(double first, double second) {
        // BigDecimal keeps the exact binary value of each double. For example, minOf(1.5, 2.0)
        // returns 1.5.
        return new BigDecimal(first).min(new BigDecimal(second)).doubleValue();
    }

    public static double formatScaled(double value, int factor) {
        // The product is formatted to two decimals and parsed back. For example, 1.234 with factor
        // 2 gives 2.468, formatted as "2.47", giving 2.47.
        return Double.parseDouble(new DecimalFormat("#.00").format(value * factor));
    }

    public static boolean isFalse(String text) {
        if (text == null) {
            return false;
        }
        // Matches "false" in any case, such as "FALSE". Null and every other text give false.
        return text.equalsIgnoreCase("false");
    }

    public static double[] parseCoordinates(String text) {
        // Needs two decimal numbers, each with a fractional part, joined by a comma. "12.5,3.25"
        // gives {12.5, 3.25}, while "12,3" does not match.
        Matcher matcher = Pattern.compile("(\\d+\\.\\d+),(\\d+\\.\\d+)").matcher(text);
        if (matcher.find()) {
            return new double[]{Double.parseDouble(matcher.group(1)), Double.parseDouble(matcher.group(2))};
        }
        return new double[]{0.0, 0.0};
    }

    public static long endOfYearMillis(int year) {
        Calendar calendar = Calendar.getInstance();
        // set leaves the time-of-day fields at the current clock time, so the result is December
        // 31 at that time in the default time zone.
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.getTimeInMillis();
    }

    public static int dayOfWeek(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based and the default calendar is lenient. A month such as 40
        // rolls forward into later years instead of failing.
        calendar.set(year, month, day, hour, minute, second);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static void setSocketBroadcast(boolean broadcast) throws SocketException {
        // The socket is bound to any free local port before the broadcast option is set; a bind
        // failure surfaces as SocketException.
        new DatagramSocket().setBroadcast(broadcast);
    }

    public static long parseTime(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            // An unparsable text or pattern is printed and yields 0. An invalid pattern string
            // throws from the constructor above, outside this try.
            return format.parse(text).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static void clearBits(int fromIndex, int toIndex) {
        // BitSet.clear throws IndexOutOfBoundsException when fromIndex is greater than toIndex, as
        // with (99, 57); the caller swallows it.
        new BitSet().clear(fromIndex, toIndex);
    }

    public static long remainingFileSize() throws FileNotFoundException {
        // The relative path is resolved against the process's working directory. A missing file
        // throws FileNotFoundException to the caller.
        FileInputStream stream = new FileInputStream("file14");
        long remaining = 0L;
        try {
            // A freshly opened stream is at position 0, so this equals the file size.
            remaining = stream.getChannel().size() - stream.getChannel().position();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return remaining;
    }

    public static double doubledSum(double first, double second) {
        // For example, (1.0, 2.0) gives (1.0 + 2.0) * 2.0 = 6.0.
        return (first + second) * 2.0;
    }
}
