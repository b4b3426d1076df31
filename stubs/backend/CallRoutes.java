// Stand-in for the backend's video-call (rtc channel, queue, match, sales call) and IM endpoints
// (part of the local API server, see ApiServer), and for what the servers push: the IM profiles of
// users and hosts, sent texts delivered through IM, and the notices and call events the server
// sends over RTM (match found, low balance, call closed). A call is billed by the minute on the
// device's clock (SystemClock, the RTC stand-in's clock), checked by a watcher thread.
package backend;

import static backend.Backend.i;
import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.s;
import static backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import android.os.SystemClock;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CallRoutes {

    /** The RTM notice of a found match, and the one that carries a call event's code. */
    public static final String MATCH_NOTIFY = "RTC_MATCH_NOTIFY";
    public static final String CHANNEL_EVENT = "RTC_CHANNEL_EVENT";
    /** Call event codes: balance below the next minute, closed by the other side, dropped by it. */
    public static final int EVENT_LOW_BALANCE = 70008;
    public static final int EVENT_CLOSED = 70009;
    public static final int EVENT_DROPPED = 70015;
    /** The server's own RTM account. */
    public static final String RTM_ACCOUNT = "backend";
    public static final long MINUTE_MS = 60_000;

    static RtmClient rtm;

    public static void register(Backend b) {
        LocalIm.get().setProfileServer(account -> profile(b, account));
        Thread watcher = new Thread(() -> watchCalls(b), "backend-calls");
        watcher.setDaemon(true);
        watcher.start();
        b.on("/api/v1/rtc/channel/invite", c -> invite(b, c));
        b.on("/api/v1/rtc/channel/acceptInvite", c -> {
            JsonObject ch = channel(b, c, "inviting");
            talk(b, ch);
            return obj("callStatus", 1, "rtcChannelName", s(ch, "rtcChannelName"), "rtcChannelType", "1v1",
                    "rtcToken", s(ch, "rtcToken"), "rtcUid", i(ch, "rtcUid"), "signalUid", i(ch, "rtcUid"),
                    "processStrategy", s(ch, "processStrategy"), "destroyStrategy", s(ch, "destroyStrategy"));
        });
        b.on("/api/v1/rtc/channel/rejectInvite", c -> end(b, channel(b, c, "inviting"), "rejected", c));
        b.on("/api/v1/rtc/channel/cancelInvite", c -> end(b, channel(b, c, "inviting"), "cancelled", c));
        b.on("/api/v1/rtc/channel/close", c -> close(b, channel(b, c, null), c));
        b.on("/api/v1/rtc/channel/queryInfo", c -> {
            List<JsonObject> list = new ArrayList<>();
            String bizType = str(c.body, "bizType");
            for (JsonElement e : b.seed.getAsJsonArray("reminders")) {
                if (bizType == null || bizType.equals(s(e.getAsJsonObject(), "bizType"))) {
                    list.add(e.getAsJsonObject());
                }
            }
            return b.page(list, c.body);
        });
        b.on("/api/v1/rtc/order/historyByPage", c -> {
            String type = str(Backend.parmas(c.body), "type");
            List<JsonObject> list = new ArrayList<>();
            for (int k = b.callHistory.size() - 1; k >= 0; k--) {
                JsonObject r = b.callHistory.get(k);
                if (c.userId.equals(s(r, "userId")) && (type == null || type.equals(s(r, "type")))) {
                    list.add(r);
                }
            }
            return b.page(list, c.body);
        });
        b.on("/api/v1/rtc/channelEvent/push", c -> {
            b.event("channelEvent", c.userId, c.body);
            return new JsonObject();
        });

        // queue and match
        b.on("/api/v1/rtc/queue/match", c -> {
            if (i(c.user, "matchCards") <= 0 && !b.isVip(c.user)) {
                throw new ApiError(Backend.NO_MATCH_CARDS, "no match cards left");
            }
            JsonObject state = obj("id", b.newId("q"), "type", str(c.body, "type") == null ? "1" : str(c.body, "type"));
            b.queue.put(c.userId, state);
            return state;
        });
        b.on("/api/v1/rtc/queue/cancel", c -> {
            b.queue.remove(c.userId);
            return new JsonObject();
        });
        b.on("/api/v1/rtc/queue/getIndex", c -> queueIndex(b, c));
        b.on("/api/v1/rtc/queue/getInfo", c -> queueIndex(b, c));
        b.on("/api/v1/rtc/match/next", c -> {
            b.event("matchNext", c.userId, c.body);
            // the host of the match skipped is left out of the user's next search
            if (s(c.user, "matchId").equals(str(c.body, "id"))) {
                c.user.addProperty("skippedHost", s(c.user, "matchHost"));
            }
            return new JsonObject();
        });
        b.on("/api/v1/rtc/card/getMatchCardPage", c -> {
            int online = 0;
            for (JsonObject p : b.providers.values()) {
                online += b.onlineStatus(p) == 1 ? 1 : 0;
            }
            return obj("cards", i(c.user, "matchCards"), "matchNumber", online);
        });
        b.on("/api/v1/rtc/matchOrder/getAggInfo", c -> obj("usableBalance", String.valueOf((long) b.balance(c.user)),
                "vipStatus", i(c.user, "vipStatus"), "userType", 1, "menuTrees", new JsonArray()));
        b.on("/api/v1/rtc/match/search", c -> {
            JsonObject p = HostRoutes.recommend(b, c, s(c.user, "skippedHost"));
            int cards = i(c.user, "matchCards");
            if (cards > 0) {
                c.user.addProperty("matchCards", cards - 1);
            }
            b.queue.remove(c.userId);
            c.user.addProperty("matchId", b.newId("m"));
            c.user.addProperty("matchHost", s(p, "userId"));
            return obj("id", s(c.user, "matchId"), "providerId", s(p, "userId"), "providerSource", s(p, "regSource"),
                    "bizId", b.newId("b"), "bizType", "match", "type", "1", "resId", s(p, "userId"),
                    "resUrl", s(p, "videoFace"), "hasFree", cards > 0 ? 1 : 0,
                    "freeText", cards > 0 ? "Free match card used" : "", "partitionKey", s(p, "region"),
                    "statusTagPrimary", "online", "statusTagSecondary", "");
        });

        // sales calls: a host's offer of a call, created, then accepted / refused / confirmed
        b.on("/api/v3/rtc/salesCall/create", c -> {
            String id = b.newId("sc");
            b.orders.put(id, obj("id", id, "kind", "salesCall", "userId", c.userId, "status", "created", "body", c.body));
            return new JsonObject();
        });
        b.on("/api/v3/rtc/salesCall/accept", c -> {
            salesCall(b, c).addProperty("status", "accepted");
            return obj("userFirstChargeStatus", String.valueOf(i(c.user, "userFirstChargeStatus")));
        });
        b.on("/api/v3/rtc/salesCall/refuse", c -> {
            salesCall(b, c).addProperty("status", "refused");
            return new JsonObject();
        });
        b.on("/api/v3/rtc/salesCall/confirmed", c -> {
            salesCall(b, c).addProperty("status", "confirmed");
            return new JsonObject();
        });

        // messages
        b.on("/api/v3/rtm/strategyMessage/create", c -> message(b, c, "strategy"));
        b.on("/api/v3/rtm/strategyMessage/reply", c -> message(b, c, "strategyReply"));
        b.on("/api/v1/im/message/send", c -> {
            JsonObject to = b.anyone(Backend.need(c.body, "toUserImId", "toUserId"));
            if (!b.isVip(c.user) || !b.rules.get("freeMessagesForVip").getAsBoolean()) {
                b.charge(c.user, i(b.rules, "messagePrice"));
            }
            c.body.addProperty("toUserId", s(to, "userId"));
            JsonObject sent = message(b, c, "im");
            deliver(c.user, to, c.body);
            return sent;
        });
        // not a translator: the text comes back marked with the target language
        b.on("/api/v1/im/message/translate", c -> obj("text",
                "[" + Backend.need(c.body, "targetLanguage") + "] " + s(c.body, "text")));
    }

    public static JsonObject invite(Backend b, Backend.Call c) throws ApiError {
        JsonObject p = b.provider(Backend.need(c.body, "toUserId", "providerId"));
        String hostId = s(p, "userId");
        if (b.blocked(c.userId, hostId)) {
            throw new ApiError(Backend.BAD_STATE, "you blocked this host");
        }
        int status = b.onlineStatus(p);
        if (status == 0) {
            throw new ApiError(Backend.HOST_OFFLINE, s(p, "nickName") + " is offline");
        } else if (status == 2) {
            throw new ApiError(Backend.HOST_BUSY, s(p, "nickName") + " is in another call");
        }
        if (b.balance(c.user) < p.get("videoPrice").getAsDouble()) {
            throw new ApiError(Backend.LOW_BALANCE, "insufficient balance");
        }
        return open(b, c.userId, p, c.body);
    }

    /** A new channel from the user to the host, inviting; the body names its source. */
    public static JsonObject open(Backend b, String userId, JsonObject p, JsonObject body) {
        String hostId = s(p, "userId");
        String id = b.newId("ch");
        JsonObject ch = obj("id", id, "orderId", b.newId("o"), "orderType", "video", "fromUserId", userId,
                "toUserId", hostId, "toUserSource", s(p, "regSource"), "source", s(body, "source"),
                "type", str(body, "type") == null ? "1" : str(body, "type"), "bizId", s(body, "bizId"),
                "bizType", s(body, "bizType"), "bizSource", s(body, "bizSource"), "resId", s(body, "resId"),
                "resUrl", s(body, "resUrl"), "pageSource", s(body, "pageSource"),
                "rtcChannelName", "room_" + id, "rtcToken", UUID.randomUUID().toString(), "rtcUid", b.nextId++,
                "signalInviteFlag", 1, "to1V1Type", num(body, "to1V1Type", 0), "status", "inviting",
                "created", System.currentTimeMillis());
        strategy(b, ch, 0);
        b.channels.put(id, ch);
        return ch;
    }

    /**
     * "topUp" when the balance will not pay the minute after the given number of minutes: the
     * room then offers a recharge, and a close sends the user to one.
     */
    public static boolean strategy(Backend b, JsonObject ch, long minutes) {
        double price = b.providers.get(host(ch)).get("videoPrice").getAsDouble();
        boolean low = b.balance(b.users.get(s(ch, "fromUserId"))) < (minutes + 2) * price;
        ch.addProperty("processStrategy", low ? "topUp" : "");
        ch.addProperty("destroyStrategy", low ? "topUp" : "");
        return low;
    }

    /** The call is up: the host is busy and the minutes count from now. */
    public static void talk(Backend b, JsonObject ch) {
        ch.addProperty("status", "talking");
        ch.addProperty("startTime", System.currentTimeMillis());
        ch.addProperty("startClock", clock());
        b.providers.get(host(ch)).addProperty("busy", true);
        strategy(b, ch, 0);
    }

    /**
     * Ends the channel: a call that was up is billed by the minute started (at most the balance)
     * and completed, an invitation is cancelled.
     */
    public static JsonObject close(Backend b, JsonObject ch, Backend.Call c) throws ApiError {
        if ("talking".equals(s(ch, "status"))) {
            long seconds = (clock() - ch.get("startClock").getAsLong()) / 1000;
            long minutes = Math.max(1, (seconds + 59) / 60);
            JsonObject user = b.users.get(s(ch, "fromUserId"));
            double cost = Math.min(b.balance(user), minutes * b.providers.get(host(ch)).get("videoPrice").getAsDouble());
            b.charge(user, cost);
            ch.addProperty("duration", seconds);
            return end(b, ch, "completed", c);
        }
        return "inviting".equals(s(ch, "status")) ? end(b, ch, "cancelled", c) : new JsonObject();
    }

    /**
     * The host's side ends the call (its client's close, or its connection dropped): the channel
     * is closed and the user hears of it (70009, dropped 70015).
     */
    public static void hostClose(Backend b, String channelId, boolean dropped) throws ApiError {
        synchronized (b) {
            JsonObject ch = b.channels.get(channelId);
            if (ch == null) {
                throw new ApiError(Backend.NO_SUCH_USER, "no such channel");
            }
            Backend.Call c = new Backend.Call();
            c.body = obj("reason", dropped ? "dropped" : "hangUp");
            close(b, ch, c);
            callEvent(b, ch, dropped ? EVENT_DROPPED : EVENT_CLOSED, s(c.body, "reason"));
        }
    }

    /**
     * Bills the calls that are up: at each minute's end, a balance that won't pay the next one
     * gets the user the low-balance event (once a call).
     */
    static void watchCalls(Backend b) {
        while (true) {
            try {
                Thread.sleep(100);
                synchronized (b) {
                    for (JsonObject ch : b.channels.values()) {
                        if ("talking".equals(s(ch, "status")) && !ch.has("lowBalance")) {
                            long minutes = (clock() - ch.get("startClock").getAsLong()) / MINUTE_MS;
                            if (minutes > 0 && strategy(b, ch, minutes - 1)) {
                                ch.addProperty("lowBalance", true);
                                callEvent(b, ch, EVENT_LOW_BALANCE, "insufficient balance");
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {
                return;
            } catch (RuntimeException e) {
                // one broken channel must not stop the billing of the others
            }
        }
    }

    /** The device's clock, which the RTC stand-in's calls run on; the JVM's where there is none. */
    public static long clock() {
        try {
            return SystemClock.elapsedRealtime();
        } catch (Throwable e) {
            return System.nanoTime() / 1_000_000;
        }
    }

    /** A call event for the user, over RTM: its code, reason and channel. */
    public static void callEvent(Backend b, JsonObject ch, int code, String reason) {
        rtm(s(ch, "fromUserId"), obj("eventType", CHANNEL_EVENT, "payload",
                obj("eventCode", code, "reason", reason, "channelId", s(ch, "id"), "channelName", s(ch, "rtcChannelName"))));
    }

    /** Sends a notice to the user's RTM account (the user id the app logs in with) from the server's; lost when offline. */
    public static synchronized void rtm(String peer, JsonObject notice) {
        try {
            if (rtm == null) {
                rtm = RtmClient.createInstance(null, RTM_ACCOUNT, new RtmClientListener() {
                    public void onConnectionStateChanged(int state, int reason) {
                    }

                    public void onMessageReceived(RtmMessage message, String peerId) {
                    }

                    public void onTokenExpired() {
                    }

                    public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {
                    }
                });
                rtm.login(null, RTM_ACCOUNT, null);
            }
        } catch (Exception e) {
            return;
        }
        rtm.sendMessageToPeer(peer, rtm.createMessage(notice.toString()), new SendMessageOptions(), null);
    }

    /**
     * The matcher, run when a waiting user asks for the queue: the first free online host whose
     * price the balance pays gets the call (a match card used) and the user the match notice.
     */
    public static void match(Backend b, Backend.Call c) {
        if (!b.queue.containsKey(c.userId)) {
            return;
        }
        for (JsonObject p : b.providers.values()) {
            if (b.onlineStatus(p) != 1 || b.blocked(c.userId, s(p, "userId"))
                    || b.balance(c.user) < p.get("videoPrice").getAsDouble()) {
                continue;
            }
            JsonObject q = b.queue.remove(c.userId);
            int cards = i(c.user, "matchCards");
            if (cards > 0) {
                c.user.addProperty("matchCards", cards - 1);
            }
            JsonObject ch = open(b, c.userId, p, obj("type", s(q, "type"), "bizType", "match", "source", "match",
                    "bizId", s(q, "id"), "pageSource", "P1800000"));
            ch.addProperty("orderType", "2");
            talk(b, ch);
            rtm(c.userId, obj("eventType", MATCH_NOTIFY, "payload", obj("channelId", s(ch, "id"),
                    "orderType", s(ch, "orderType"), "rtcChannelName", s(ch, "rtcChannelName"),
                    "processStrategy", s(ch, "processStrategy"),
                    "user", obj("userId", c.userId, "imId", s(c.user, "imId"), "nickName", s(c.user, "nickName"),
                            "face", s(c.user, "face"), "rtcToken", s(ch, "rtcToken"), "rtcUid", i(ch, "rtcUid")),
                    "provider", obj("userId", s(p, "userId"), "imId", s(p, "imId"), "nickName", s(p, "nickName"),
                            "face", s(p, "face"), "source", s(p, "regSource")))));
            return;
        }
    }

    /** The IM profile of a user or host (by IM id or user id): nickname, face, and its user id. */
    public static NimUserInfo profile(Backend b, String account) {
        synchronized (b) {
            try {
                JsonObject u = b.anyone(account);
                return new NimUserInfo(account, s(u, "nickName"), s(u, "face"),
                        obj("userId", s(u, "userId"), "regSource", s(u, "regSource")).toString());
            } catch (ApiError e) {
                return null;
            }
        }
    }

    /** The server hands a sent text to IM, from the sender's IM account to the recipient's. */
    public static void deliver(JsonObject from, JsonObject to, JsonObject body) {
        JsonElement e = body.get("body");
        if (num(body, "messageType", 0) != 0 || e == null) {
            return;
        }
        String text = e.isJsonObject() ? s(e.getAsJsonObject(), "msg") : e.getAsString();
        LocalIm.get().insertLocalMessage(MessageBuilder.createTextMessage(s(to, "imId"), SessionTypeEnum.P2P, text), s(from, "imId"));
    }

    /** The channel named by "id" that the caller is part of, optionally in a given status. */
    public static JsonObject channel(Backend b, Backend.Call c, String status) throws ApiError {
        JsonObject ch = b.channels.get(Backend.need(c.body, "id", "channelId"));
        if (ch == null || !(c.userId.equals(s(ch, "fromUserId")) || c.userId.equals(s(ch, "toUserId")))) {
            throw new ApiError(Backend.NO_SUCH_USER, "no such channel");
        }
        if (status != null && !status.equals(s(ch, "status"))) {
            throw new ApiError(Backend.BAD_STATE, "the call is " + s(ch, "status"));
        }
        return ch;
    }

    /** Calls here are always a user inviting a host. */
    public static String host(JsonObject ch) {
        return s(ch, "toUserId");
    }

    /** Ends a call and adds it to the call history (Xx_VideoRecordModel). */
    public static JsonObject end(Backend b, JsonObject ch, String status, Backend.Call c) {
        ch.addProperty("status", status);
        ch.addProperty("reason", s(c.body, "reason"));
        JsonObject p = b.providers.get(host(ch));
        p.addProperty("busy", false);
        b.callHistory.add(obj("id", s(ch, "orderId"), "userId", s(ch, "fromUserId"), "providerId", s(p, "userId"),
                "providerImId", s(p, "imId"), "providerNickName", s(p, "nickName"), "providerFace", s(p, "face"),
                "providerSource", s(p, "regSource"), "duration", ch.has("duration") ? ch.get("duration").getAsLong() : 0,
                "onlineStatus", Backend.onlineState(b.onlineStatus(p)), "orderTime", String.valueOf(System.currentTimeMillis()),
                "status", status, "statusDesc", status, "type", s(ch, "type")));
        return new JsonObject();
    }

    public static JsonObject queueIndex(Backend b, Backend.Call c) {
        match(b, c);
        int index = new ArrayList<>(b.queue.keySet()).indexOf(c.userId) + 1;
        return obj("count", b.queue.size(), "index", index);
    }

    public static JsonObject salesCall(Backend b, Backend.Call c) throws ApiError {
        JsonObject o = b.orders.get(Backend.need(c.body, "id"));
        if (o == null || !"salesCall".equals(s(o, "kind"))) {
            throw new ApiError(Backend.NO_SUCH_USER, "no such sales call");
        }
        return o;
    }

    public static JsonObject message(Backend b, Backend.Call c, String kind) {
        JsonObject m = obj("id", b.newId("msg"), "kind", kind, "fromUserId", c.userId, "body", c.body,
                "time", System.currentTimeMillis());
        b.messages.add(m);
        return obj("messageId", s(m, "id"), "time", m.get("time"));
    }
}
