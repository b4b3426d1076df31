// Stand-in for the Agora RTC SDK (io.agora.rtc2.IRtcEngineEventHandler): the engine's callbacks,
// each doing nothing unless overridden.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    // Call statistics handed over when leaving a channel.
    public static class RtcStats {
        // Seconds in the channel.
        public int totalDuration;
        // Parties in the channel, this one included.
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRequestToken() {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onNetworkTypeChanged(int type) {
    }

    public void onConnectionLost() {
    }

    public void onError(int err) {
    }
}
