// Stand-in for the Agora RTC SDK (io.agora.rtc2.RtcEngine): no media, no network. Channels live
// in this process: joining calls back onJoinChannelSuccess, parties of one channel see each other
// join (onUserJoined, and onFirstRemoteVideoDecoded when the other side sends video) and leave
// (onUserOffline), and leaving calls back onLeaveChannel. Callbacks run later, in order, on the
// engine's event thread, as the SDK's do. Video is drawn into the views handed over with
// setupLocalVideo / setupRemoteVideo.
package io.agora.rtc2;

import android.content.Context;
import android.os.SystemClock;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtcEngine {
    // The SDK's "already in a channel" answer to joinChannel.
    public static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static RtcEngine current;
    private static int nextUid = 1000;
    private static final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtc-events");
        t.setDaemon(true);
        return t;
    });

    private final IRtcEngineEventHandler handler;
    private boolean videoEnabled;
    private int channelProfile;
    private int clientRole;
    private VideoEncoderConfiguration videoConfig = new VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
    private String channel;
    private int uid;
    private long joinedAt;
    public VideoCanvas localCanvas;
    public final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        current = new RtcEngine(handler);
        return current;
    }

    // Releases the engine made last; it leaves its channel without a callback.
    public static void destroy() {
        RtcEngine engine;
        synchronized (RtcEngine.class) {
            engine = current;
            current = null;
        }
        if (engine != null) {
            engine.leave(false);
        }
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        videoConfig = config;
        return 0;
    }

    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    // The remote user's video goes into the canvas's view; a null view stops it.
    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    private static void post(Runnable callback) {
        events.execute(callback);
    }

    /**
     * A uid of 0 gets one assigned. The other parties already in the channel are announced to
     * this one and this one to them.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        List<RtcEngine> others;
        synchronized (RtcEngine.class) {
            if (channel != null) {
                return ERR_JOIN_CHANNEL_REJECTED;
            }
            this.channel = channelName;
            this.uid = uid != 0 ? uid : nextUid++;
            this.joinedAt = SystemClock.elapsedRealtime();
            List<RtcEngine> parties = channels.get(channelName);
            if (parties == null) {
                parties = new ArrayList<>();
                channels.put(channelName, parties);
            }
            others = new ArrayList<>(parties);
            parties.add(this);
        }
        final int self = this.uid;
        post(() -> handler.onJoinChannelSuccess(channelName, self, 0));
        for (RtcEngine other : others) {
            post(() -> other.handler.onUserJoined(self, 0));
            post(() -> handler.onUserJoined(other.uid, 0));
            if (sendsVideo()) {
                post(() -> other.handler.onFirstRemoteVideoDecoded(self, videoConfig.dimensions.width, videoConfig.dimensions.height, 0));
            }
            if (other.sendsVideo()) {
                post(() -> handler.onFirstRemoteVideoDecoded(other.uid, other.videoConfig.dimensions.width, other.videoConfig.dimensions.height, 0));
            }
        }
        return 0;
    }

    // In live broadcasting only a broadcaster sends its video.
    private boolean sendsVideo() {
        return videoEnabled && (channelProfile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING || clientRole == Constants.CLIENT_ROLE_BROADCASTER);
    }

    public int leaveChannel() {
        leave(true);
        return 0;
    }

    // The others hear this party quit (reason 0); this one gets the call's statistics.
    private void leave(boolean callback) {
        List<RtcEngine> others;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return;
            }
            List<RtcEngine> parties = channels.get(channel);
            stats.users = parties.size();
            stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
            parties.remove(this);
            if (parties.isEmpty()) {
                channels.remove(channel);
            }
            others = new ArrayList<>(parties);
            channel = null;
        }
        final int self = uid;
        for (RtcEngine other : others) {
            post(() -> other.handler.onUserOffline(self, 0));
        }
        if (callback) {
            post(() -> handler.onLeaveChannel(stats));
        }
    }
}
