package app.call;

import com.weltalia.online.model.rt.Xx_RtcStatsModel;

/**
 * Video-call engine events, as RtcEventDispatcher hands them on.
 */
public interface RtcEventListener {

    /**
     * This side joined the channel.
     */
    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    /**
     * The engine asks for a new token.
     */
    void onChannelJoined();

    /**
     * This side left the channel; the call's statistics.
     */
    void onLeaveChannel(Xx_RtcStatsModel stats);

    /**
     * A remote user joined.
     */
    void onUserStateChanged(int uid, int elapsed);

    /**
     * A remote user left or dropped.
     */
    void onUserOffline(int uid, int reason);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onNetworkTypeChanged(int type);

    void onConnectionLost();

    void onError(int error);
}
