// Stand-in for the Agora RTM SDK (io.agora.rtm.RtmClient): peer messaging inside this process.
// Clients logged in here are the online peers: a message to one of them reaches its listener,
// and subscribers hear when a peer logs in or out. Callbacks run on the calling thread.
package io.agora.rtm;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtmClient {
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
    public static final int CONNECTION_CHANGE_REASON_LOGOUT = 5;
    public static final int PEER_ONLINE_STATE_ONLINE = 0;
    public static final int PEER_ONLINE_STATE_OFFLINE = 2;
    // Error codes of the SDK's login and peer-message calls.
    public static final int LOGIN_ERR_INVALID_ARGUMENT = 3;
    public static final int LOGIN_ERR_ALREADY_LOGIN = 8;
    public static final int PEER_MESSAGE_ERR_PEER_UNREACHABLE = 3;
    public static final int PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN = 102;

    private static final Map<String, RtmClient> online = new HashMap<>();
    private static final List<RtmClient> clients = new ArrayList<>();

    private final RtmClientListener listener;
    private final Set<String> subscribed = new HashSet<>();
    private String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        RtmClient client = new RtmClient(listener);
        synchronized (RtmClient.class) {
            clients.add(client);
        }
        return client;
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (TextUtils.isEmpty(userId)) {
                fail(callback, LOGIN_ERR_INVALID_ARGUMENT, "invalid user id");
                return;
            }
            if (this.userId != null) {
                fail(callback, LOGIN_ERR_ALREADY_LOGIN, "already logged in");
                return;
            }
            this.userId = userId;
            online.put(userId, this);
        }
        listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
        if (callback != null) {
            callback.onSuccess(null);
        }
        announce(userId, PEER_ONLINE_STATE_ONLINE);
    }

    public void logout(ResultCallback<Void> callback) {
        String left;
        synchronized (RtmClient.class) {
            left = userId;
            if (left != null) {
                online.remove(left);
                userId = null;
            }
        }
        if (left != null) {
            listener.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_LOGOUT);
            announce(left, PEER_ONLINE_STATE_OFFLINE);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /**
     * Reaches the peer's listener when the peer is logged in here; an offline peer is unreachable.
     */
    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        RtmClient peer;
        String from;
        synchronized (RtmClient.class) {
            from = userId;
            peer = online.get(peerId);
        }
        if (from == null) {
            fail(callback, PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (peer == null) {
            fail(callback, PEER_MESSAGE_ERR_PEER_UNREACHABLE, "peer unreachable");
            return;
        }
        peer.listener.onMessageReceived(new RtmMessage(message.getText()), from);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    // Answers the peers' current states now and reports each later change.
    public void subscribePeersOnlineStatus(Set<String> peerIds, ResultCallback<Void> callback) {
        Map<String, Integer> states = new HashMap<>();
        synchronized (RtmClient.class) {
            subscribed.addAll(peerIds);
            for (String peer : peerIds) {
                states.put(peer, online.containsKey(peer) ? PEER_ONLINE_STATE_ONLINE : PEER_ONLINE_STATE_OFFLINE);
            }
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
        listener.onPeersOnlineStatusChanged(states);
    }

    private static void announce(String peer, int state) {
        List<RtmClient> watchers = new ArrayList<>();
        synchronized (RtmClient.class) {
            for (RtmClient client : clients) {
                if (client.subscribed.contains(peer)) {
                    watchers.add(client);
                }
            }
        }
        for (RtmClient client : watchers) {
            client.listener.onPeersOnlineStatusChanged(Collections.singletonMap(peer, state));
        }
    }

    private static void fail(ResultCallback<Void> callback, int code, String description) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(code, description));
        }
    }
}
