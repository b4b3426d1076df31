package app.call;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pelriren.chat.base.BaseApplication;
import com.weltalia.online.event.Xx_RtmMsgEvent;
import com.weltalia.online.model.Xx_ChargeStatusModel;
import com.weltalia.online.model.Xx_ChargeVipStatusModel;
import com.weltalia.online.model.rt.Xx_RtmMarketCallModel;
import com.weltalia.online.model.rt.Xx_RtmMatchModel;
import com.weltalia.online.model.rt.Xx_RtmNotifyModel;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bus.EventBus;
import app.util.GsonUtils;
import app.util.Logger;
import app.util2.AppState;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

/**
 * The user's RTM (signalling) connection: login and logout, peer messages, and the server's
 * notifications ({"eventType": ..., "payload": ...}) handed to the registered listeners on the
 * main thread. Call invitation signals go to RtmCallController; the server's call events
 * (RTC_CHANNEL_EVENT: eventCode, reason, channelName) go on the bus as Xx_RtmMsgEvent.
 */
public class RtmManager implements RtmClientListener {
    private static final String TAG = "RtmManager";
    public static final String CHANNEL_EVENT = "RTC_CHANNEL_EVENT";

    private static RtmManager instance;

    public RtmClient client;
    public final List<RtmNotifyListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized RtmManager getInstance() {
        if (instance == null) {
            instance = new RtmManager();
        }
        return instance;
    }

    /**
     * Creates the RTM client once, with the Agora app id of the init config.
     */
    public synchronized void init(Context context) {
        if (client != null) {
            return;
        }
        try {
            String appId = AppState.getInstance().getInitModel().getInitConfigInit().getAgoraAppIdInitConfig();
            client = RtmClient.createInstance(context, appId, this);
        } catch (Exception e) {
            Logger.logDebug(TAG, "-->rtm init error: " + e.getMessage());
        }
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        RtmClient c = client;
        if (c == null) {
            fail(callback, "rtm not initialised");
            return;
        }
        c.login(token, userId, callback);
    }

    public void logout(ResultCallback<Void> callback) {
        RtmClient c = client;
        if (c == null) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        c.logout(callback);
    }

    /**
     * Sends text to one peer; the peer must be online.
     */
    public void sendMessage(String peerId, String text, ResultCallback<Void> callback) {
        RtmClient c = client;
        if (c == null) {
            fail(callback, "rtm not initialised");
            return;
        }
        c.sendMessageToPeer(peerId, c.createMessage(text), new SendMessageOptions(), callback);
    }

    public void addListener(RtmNotifyListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RtmNotifyListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onMessageReceived(RtmMessage message, String peerId) {
        String text = message.getText();
        if (RtmCallController.getInstance().onPeerMessage(peerId, text)) {
            return;
        }
        final Xx_RtmNotifyModel notify = parseNotify(text);
        if (notify == null) {
            Logger.logDebug(TAG, "-->unknown rtm message from " + peerId);
            return;
        }
        if (CHANNEL_EVENT.equals(notify.getEventTypeRtmNotify())) {
            EventBus.getDefault().post(notify.getPayload());
            return;
        }
        BaseApplication.postToMainThread(() -> {
            for (RtmNotifyListener listener : listeners) {
                listener.onNotify(notify);
            }
        });
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        Logger.logInfo(TAG, "-->rtm connection state " + state + ", reason " + reason);
    }

    @Override
    public void onTokenExpired() {
        Logger.logInfo(TAG, "-->rtm token expired");
    }

    @Override
    public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {
    }

    /**
     * Reads a notification, typing its payload by the event type; null when text is not one.
     */
    public static Xx_RtmNotifyModel parseNotify(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) {
                return null;
            }
            JsonObject json = element.getAsJsonObject();
            if (!json.has("eventType")) {
                return null;
            }
            Type type = TypeToken.getParameterized(Xx_RtmNotifyModel.class,
                    payloadType(json.get("eventType").getAsString())).getType();
            return GsonUtils.getGson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    private static Class<?> payloadType(String eventType) {
        switch (eventType) {
            case "UP_EVENT_OPEN_VIP_SUCCESS":
            case "UP_EVENT_VIP_EXPIRE":
                return Xx_ChargeVipStatusModel.class;
            case "RTC_MATCH_NOTIFY":
                return Xx_RtmMatchModel.class;
            case CHANNEL_EVENT:
                return Xx_RtmMsgEvent.class;
            case "RTM_EVENT_STRATEGY_MESSAGE_RECHARGE_SUCCESS":
                return Xx_ChargeStatusModel.class;
            case "RTC_EVENT_SALES_CALL":
            case "RTC_SALES_NOTICE":
            case "RTC_SALES_VIDEO_NOTICE":
                return Xx_RtmMarketCallModel.class;
            default:
                return Object.class;
        }
    }

    private static void fail(ResultCallback<Void> callback, String description) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(-1, description));
        }
    }
}
