// Stand-in for the backend's video-call (rtc channel, queue, match, sales call) and IM endpoints
// (part of the local API server, see ApiServer).
package backend;

import static backend.Backend.i;
import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.s;
import static backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CallRoutes {

    public static void register(Backend b) {
        b.on("/api/v1/rtc/channel/invite", c -> invite(b, c));
        b.on("/api/v1/rtc/channel/acceptInvite", c -> {
            JsonObject ch = channel(b, c, "inviting");
            ch.addProperty("status", "talking");
            ch.addProperty("startTime", System.currentTimeMillis());
            b.providers.get(host(ch)).addProperty("busy", true);
            return obj("callStatus", 1, "rtcChannelName", s(ch, "rtcChannelName"), "rtcChannelType", "1v1",
                    "rtcToken", s(ch, "rtcToken"), "rtcUid", i(ch, "rtcUid"), "signalUid", i(ch, "rtcUid"));
        });
        b.on("/api/v1/rtc/channel/rejectInvite", c -> end(b, channel(b, c, "inviting"), "rejected", c));
        b.on("/api/v1/rtc/channel/cancelInvite", c -> end(b, channel(b, c, "inviting"), "cancelled", c));
        b.on("/api/v1/rtc/channel/close", c -> {
            JsonObject ch = channel(b, c, null);
            if ("talking".equals(s(ch, "status"))) {
                long seconds = (System.currentTimeMillis() - ch.get("startTime").getAsLong()) / 1000;
                long minutes = Math.max(1, (seconds + 59) / 60);
                JsonObject user = b.users.get(s(ch, "fromUserId"));
                double cost = Math.min(b.balance(user), minutes * b.providers.get(host(ch)).get("videoPrice").getAsDouble());
                b.charge(user, cost);
                ch.addProperty("duration", seconds);
                return end(b, ch, "completed", c);
            }
            return "inviting".equals(s(ch, "status")) ? end(b, ch, "cancelled", c) : new JsonObject();
        });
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
            JsonObject p = HostRoutes.recommend(b, c, null);
            int cards = i(c.user, "matchCards");
            if (cards > 0) {
                c.user.addProperty("matchCards", cards - 1);
            }
            b.queue.remove(c.userId);
            return obj("id", b.newId("m"), "providerId", s(p, "userId"), "providerSource", s(p, "regSource"),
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
            return message(b, c, "im");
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
        String id = b.newId("ch");
        JsonObject ch = obj("id", id, "orderId", b.newId("o"), "orderType", "video", "fromUserId", c.userId,
                "toUserId", hostId, "toUserSource", s(p, "regSource"), "source", s(c.body, "source"),
                "type", str(c.body, "type") == null ? "1" : str(c.body, "type"), "bizId", s(c.body, "bizId"),
                "bizType", s(c.body, "bizType"), "bizSource", s(c.body, "bizSource"), "resId", s(c.body, "resId"),
                "resUrl", s(c.body, "resUrl"), "pageSource", s(c.body, "pageSource"),
                "rtcChannelName", "room_" + id, "rtcToken", UUID.randomUUID().toString(), "rtcUid", b.nextId++,
                "signalInviteFlag", 1, "to1V1Type", num(c.body, "to1V1Type", 0), "status", "inviting",
                "created", System.currentTimeMillis());
        b.channels.put(id, ch);
        return ch;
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
