package app.call;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelriren.chat.model.ErrorItem;
import com.weltalia.online.event.Xx_RtmInvitationEvent;
import com.weltalia.online.model.rt.Xx_RtcChannelData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bus.EventBus;
import app.net.ApiCallback;
import app.util.GsonUtils;
import app.util.Logger;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * Call invitations between two users, signalled as RTM peer messages of the form
 * {"signal": "invite" | "accept" | "refuse" | "cancel", "content": channel json}; a peer's
 * "refuse" may carry its reject reason json instead, or nothing.
 * Holds our outgoing invitation and the incoming ones not yet answered. Once our answer or cancel
 * has gone out, the listeners hear its outcome as for the peer's: onChannelLeft for an accepted
 * call, 1002 for our cancelled invitation, 2003 for the refused invitation being shown (none is
 * shown while our own invitation is out: that refusal reaches no listener).
 */
public class RtmCallController {
    private static final String TAG = "RtmCallController";

    public static final String SIGNAL_INVITE = "invite";
    public static final String SIGNAL_ACCEPT = "accept";
    public static final String SIGNAL_REFUSE = "refuse";
    public static final String SIGNAL_CANCEL = "cancel";

    /**
     * Posted on the bus for an incoming invitation: 70005 to show it, 70003 when the user is
     * already in a call or inviting.
     */
    public static final int EVENT_INVITATION = 70005;
    public static final int EVENT_INVITATION_BUSY = 70003;

    /**
     * Error code when there is no invitation to answer or cancel.
     */
    public static final int ERROR_NO_INVITATION = -1000;

    private static RtmCallController instance;

    /**
     * One invitation: the other user and the channel json it carries.
     */
    public static class Invitation {
        public final String peerId;
        public final String content;

        public Invitation(String peerId, String content) {
            this.peerId = peerId;
            this.content = content;
        }
    }

    public final List<RtcChannelListener> listeners = new CopyOnWriteArrayList<>();
    public Invitation localInvitation;
    // Incoming invitations by order id, oldest first; the oldest is the one being shown, unless
    // localInvitation is set (then all came while busy and none is shown).
    public final Map<String, Invitation> remoteInvitations = new LinkedHashMap<>();

    public static synchronized RtmCallController getInstance() {
        if (instance == null) {
            instance = new RtmCallController();
        }
        return instance;
    }

    public void addListener(RtcChannelListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RtcChannelListener listener) {
        listeners.remove(listener);
    }

    /**
     * True while we are inviting someone or someone's invitation is unanswered.
     */
    public synchronized boolean isCalling() {
        return localInvitation != null || !remoteInvitations.isEmpty();
    }

    public synchronized boolean hasActiveInvitation() {
        return !remoteInvitations.isEmpty();
    }

    /**
     * Invites toUserId to the channel described by channelJson.
     */
    public void sendInvitation(String toUserId, String channelJson, ApiCallback<Void> callback) {
        final Invitation invitation = new Invitation(toUserId, channelJson);
        synchronized (this) {
            localInvitation = invitation;
        }
        send(toUserId, SIGNAL_INVITE, channelJson, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                synchronized (RtmCallController.this) {
                    if (localInvitation == invitation) {
                        localInvitation = null;
                    }
                }
                callback.onError(toErrorItem(errorInfo));
            }
        });
    }

    /**
     * Withdraws our invitation.
     */
    public void cancelInvitation(ApiCallback<Void> callback) {
        Invitation invitation;
        synchronized (this) {
            invitation = localInvitation;
            localInvitation = null;
        }
        if (invitation == null) {
            callback.onError(new ErrorItem(ERROR_NO_INVITATION, "invitation does not exist"));
            return;
        }
        send(invitation.peerId, SIGNAL_CANCEL, invitation.content,
                answer(callback, () -> notifyFailure(1002, new ErrorItem(0, "cancelled"))));
    }

    /**
     * Accepts the incoming invitation being shown (the oldest one).
     */
    public void acceptInvitation(ApiCallback<Void> callback) {
        Invitation invitation = null;
        synchronized (this) {
            Iterator<Invitation> it = remoteInvitations.values().iterator();
            if (it.hasNext()) {
                invitation = it.next();
                it.remove();
            }
        }
        if (invitation == null) {
            callback.onError(new ErrorItem(ERROR_NO_INVITATION, "invitation does not exist"));
            return;
        }
        send(invitation.peerId, SIGNAL_ACCEPT, invitation.content, answer(callback, this::notifyAccepted));
    }

    /**
     * Refuses the incoming invitation of the given order; 2003 follows only for the one being shown.
     */
    public void rejectInvitationByOrderId(String orderId, ApiCallback<Void> callback) {
        Invitation invitation;
        boolean shown;
        synchronized (this) {
            String key = orderId == null ? "" : orderId;
            // a busy refusal (of a later invitation, or of any while ours is out) ends no screen
            shown = localInvitation == null && !remoteInvitations.isEmpty()
                    && remoteInvitations.keySet().iterator().next().equals(key);
            invitation = remoteInvitations.remove(key);
        }
        if (invitation == null) {
            callback.onError(new ErrorItem(ERROR_NO_INVITATION, "invitation does not exist"));
            return;
        }
        send(invitation.peerId, SIGNAL_REFUSE, invitation.content,
                answer(callback, shown ? () -> notifyFailure(2003, new ErrorItem(0, "refused")) : null));
    }

    /**
     * Handles a peer message if it is a call signal; RtmManager passes every message here first.
     *
     * @return false when the message is not a call signal
     */
    public boolean onPeerMessage(String peerId, String text) {
        String signal;
        String content;
        try {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            if (!json.has("signal")) {
                return false;
            }
            signal = json.get("signal").getAsString();
            content = json.has("content") && !json.get("content").isJsonNull() ? json.get("content").getAsString() : null;
        } catch (Exception e) {
            return false;
        }
        Logger.logInfo(TAG, "-->signal " + signal + " from " + peerId);
        switch (signal) {
            case SIGNAL_INVITE:
                onInvited(peerId, content);
                break;
            case SIGNAL_ACCEPT:
                if (takeLocal(peerId)) {
                    notifyAccepted();
                }
                break;
            case SIGNAL_REFUSE:
                if (takeLocal(peerId)) {
                    // the screen reads the host's reject reason from the message
                    notifyFailure(1003, new ErrorItem(0, content));
                }
                break;
            case SIGNAL_CANCEL:
                if (takeRemote(peerId, content)) {
                    notifyFailure(2002, new ErrorItem(0, "cancelled"));
                }
                break;
            default:
                return false;
        }
        return true;
    }

    private void onInvited(String peerId, String content) {
        Xx_RtcChannelData channel = GsonUtils.fromJson(content, Xx_RtcChannelData.class);
        if (channel == null) {
            return;
        }
        boolean busy;
        synchronized (this) {
            busy = isCalling() || AppStateManager.getInstance().isInCall();
            remoteInvitations.put(orderIdOf(channel), new Invitation(peerId, content));
        }
        EventBus.getDefault().post(new Xx_RtmInvitationEvent(busy ? EVENT_INVITATION_BUSY : EVENT_INVITATION, channel));
    }

    private synchronized boolean takeLocal(String peerId) {
        if (localInvitation != null && TextUtils.equals(localInvitation.peerId, peerId)) {
            localInvitation = null;
            return true;
        }
        return false;
    }

    private synchronized boolean takeRemote(String peerId, String content) {
        Xx_RtcChannelData channel = GsonUtils.fromJson(content, Xx_RtcChannelData.class);
        String orderId = channel == null ? "" : orderIdOf(channel);
        Invitation invitation = remoteInvitations.get(orderId);
        if (invitation != null && TextUtils.equals(invitation.peerId, peerId)) {
            remoteInvitations.remove(orderId);
            return true;
        }
        return false;
    }

    private void notifyAccepted() {
        for (RtcChannelListener listener : new ArrayList<>(listeners)) {
            listener.onChannelLeft();
        }
    }

    private void notifyFailure(int reason, ErrorItem error) {
        for (RtcChannelListener listener : new ArrayList<>(listeners)) {
            listener.onFailure(reason, error);
        }
    }

    private void send(String peerId, String signal, String content, ResultCallback<Void> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("signal", signal);
        json.addProperty("content", content);
        RtmManager.getInstance().sendMessage(peerId, json.toString(), callback);
    }

    /**
     * Reports the send to callback; on success the outcome (may be null) follows.
     */
    private static ResultCallback<Void> answer(final ApiCallback<Void> callback, final Runnable outcome) {
        return new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                callback.onSuccess(null);
                if (outcome != null) {
                    outcome.run();
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                callback.onError(toErrorItem(errorInfo));
            }
        };
    }

    private static ErrorItem toErrorItem(ErrorInfo info) {
        return new ErrorItem(info.getErrorCode(), info.getErrorDescription());
    }

    private static String orderIdOf(Xx_RtcChannelData channel) {
        return channel.getOrderId() == null ? "" : channel.getOrderId();
    }
}
