// Stand-in for the backend's account, profile, relation and settings endpoints (part of the local
// API server, see ApiServer).
package backend;

import static backend.Backend.i;
import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.s;
import static backend.Backend.set;
import static backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AccountRoutes {

    /** loginWay values: phone, Facebook, Google, account, visitor (device). */
    public static final int PHONE = 1;
    public static final int FACEBOOK = 2;
    public static final int GOOGLE = 3;
    public static final int ACCOUNT = 4;
    public static final int VISITOR = 5;

    /** Login statusCode of an account whose profile is not complete: the app asks for the language. */
    public static final int INFO_INCOMPLETE = 6007;

    public static void register(Backend b) {
        b.open("/api/v2/ums/account/userLogin", c -> login(b, c));
        b.on("/api/v2/ums/account/bind/accountBind", c -> bind(b, c));
        b.on("/api/v2/ums/account/renewToken", c -> {
            b.tokens.remove(c.token);
            return loginModel(b, c.user, b.newToken(c.userId));
        });
        b.on("/api/v1/ums/account/logout", c -> {
            b.tokens.remove(c.token);
            b.queue.remove(c.userId);
            return new JsonObject();
        });
        b.on("/api/v3/ums/account/keepalive", c -> {
            c.user.addProperty("lastSeen", System.currentTimeMillis());
            c.user.addProperty("appProcess", s(c.body, "appProcess"));
            c.user.addProperty("rtmState", s(c.body, "rtmState"));
            return new JsonObject();
        });
        b.on("/api/v2/rtm/token", c -> obj("token", UUID.randomUUID().toString(), "userId", s(c.user, "imId")));
        b.on("/api/v1/ums/device/submitThirdInfo", c -> {
            c.user.add("thirdInfo", c.body);
            return new JsonObject();
        });
        b.on("/api/v1/ums/transfer/binding", c -> {
            b.event("transferBinding", c.userId, c.body);
            return new JsonObject();
        });
        // the invitation code of a login that popped its dialog; that login has saved no token yet,
        // so the account is the one waiting for a code that last signed in on this device
        b.open("/api/v2/ums/account/checkVerifyCode", c -> {
            if (!s(b.rules, "verifyCode").equals(s(c.body, "verifyCode"))) {
                throw new ApiError(Backend.LOGIN_FAILED, "wrong verification code");
            }
            JsonObject who = c.user;
            for (JsonObject u : c.user == null ? b.users.values() : new ArrayList<JsonObject>()) {
                if (u.has("invitationCode") && s(u, "invitationCode").isEmpty()
                        && s(u, "did").equals(ApiServer.nz(c.headers.getFirst("did")))) {
                    who = u;
                }
            }
            if (who != null && who.has("invitationCode")) {
                who.addProperty("invitationCode", s(c.body, "verifyCode"));
            }
            return new JsonObject();
        });
        b.on("/api/v1/ums/device/gatherPermissions", c -> {
            c.user.add("permissions", c.body.get("permissions"));
            return new JsonObject();
        });
        b.on("/api/v1/ums/info/getUserInfo", c -> userInfo(b, c.user));
        b.on("/api/v2/ums/info/completeUserInfo", c -> {
            for (String key : new String[]{"language", "secondLanguage", "nickName", "face", "region", "birthday"}) {
                if (str(c.body, key) != null) {
                    c.user.addProperty(key, str(c.body, key));
                }
            }
            if (str(c.body, "sex") != null) {
                c.user.addProperty("sex", num(c.body, "sex", 1));
            }
            c.user.addProperty("infoCompleteStatus", 1);
            return new JsonObject();
        });
        b.on("/api/v2/ums/info/getUmsCenter", c -> obj(
                "userId", c.userId, "nickName", s(c.user, "nickName"), "face", s(c.user, "face"),
                "language", s(c.user, "language"), "followers", set(b.fans, c.userId).size(),
                "following", set(b.following, c.userId).size(), "matchCard", i(c.user, "matchCards"),
                "userBalance", String.valueOf((long) b.balance(c.user)), "tagList", new JsonArray(),
                "vipInfo", obj("vipStatus", i(c.user, "vipStatus"), "vipExpireTime", s(c.user, "vipExpireTime"))));
        b.on("/api/v2/ums/info/getUserSelfIndex", c -> selfIndex(b, c));
        b.on("/api/v1/ums/info/queryUserInfoOnIm", c -> {
            JsonObject who = b.anyone(Backend.need(c.body, "toUserId", "userId", "imId"));
            String id = s(who, "userId");
            return obj("userId", id, "imId", s(who, "imId"), "source", b.providers.containsKey(id) ? "provider" : "user",
                    "blackStatus", b.blocked(c.userId, id) ? 1 : 0);
        });

        // relations
        b.on("/api/v1/ums/relation/userFollowUser", c -> {
            String target = s(b.anyone(Backend.need(c.body, "toUserId", "providerUserId", "providerId")), "userId");
            if (target.equals(c.userId)) {
                throw new ApiError(Backend.BAD_REQUEST, "cannot follow yourself");
            }
            set(b.following, c.userId).add(target);
            set(b.fans, target).add(c.userId);
            return new JsonObject();
        });
        b.on("/api/v1/ums/relation/userUnFollowUser", c -> {
            String target = s(b.anyone(Backend.need(c.body, "toUserId", "providerUserId", "providerId")), "userId");
            set(b.following, c.userId).remove(target);
            set(b.fans, target).remove(c.userId);
            return new JsonObject();
        });
        b.on("/api/v1/ums/relation/userBlacklistUser", c -> {
            String target = s(b.anyone(Backend.need(c.body, "toUserId", "providerId")), "userId");
            set(b.blacklist, c.userId).add(target);
            set(b.following, c.userId).remove(target);
            set(b.fans, target).remove(c.userId);
            return new JsonObject();
        });
        b.on("/api/v1/ums/relation/userUnBlacklistUser", c -> {
            set(b.blacklist, c.userId).remove(Backend.need(c.body, "toUserId", "providerId"));
            return new JsonObject();
        });
        b.on("/api/v1/ums/relation/selectFollowList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : set(b.following, c.userId)) {
                list.add(relationEntry(b.anyone(id), c.userId, id));
            }
            return b.page(list, c.body);
        });
        b.on("/api/v1/ums/relation/selectFansList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : set(b.fans, c.userId)) {
                list.add(relationEntry(b.anyone(id), id, c.userId));
            }
            return b.page(list, c.body);
        });
        b.on("/api/v1/ums/relation/getFollow", c -> {
            JsonObject who = b.anyone(Backend.need(c.body, "targetId", "toUserId"));
            String id = s(who, "userId");
            return obj("targetId", id, "targetName", s(who, "nickName"),
                    "followFlag", b.follows(c.userId, id) ? 1 : 0, "blackFlag", b.blocked(c.userId, id) ? 1 : 0);
        });
        // the Following page sends the IM ids of its conversations: each is answered as sent
        b.on("/api/v1/ums/relation/states", c -> {
            JsonArray out = new JsonArray();
            JsonElement ids = c.body.get("toUserIdList");
            for (String id : Backend.strings(ids)) {
                String userId = id;
                try {
                    userId = s(b.anyone(id), "userId");
                } catch (ApiError e) {
                    // nobody known by that id: neither followed nor blocked
                }
                out.add(obj("toUserId", id, "follow", b.follows(c.userId, userId) ? 1 : 0, "blacklist", b.blocked(c.userId, userId) ? 1 : 0));
            }
            return out;
        });

        // settings
        b.on("/api/v3/ums/setting/getImSet", c -> obj(
                "translateStatus", i(c.user, "translateStatus"), "translateLanguage", s(c.user, "translateLanguage")));
        b.on("/api/v1/ums/setting/saveSet", c -> {
            String key = Backend.need(c.body, "key");
            settings(b, c.userId).addProperty(key, s(c.body, "value"));
            // the translate dialog's language key; getImSet answers it as translateLanguage
            if ("translate_language".equals(key)) {
                c.user.addProperty("translateLanguage", s(c.body, "value"));
            }
            if (c.user.has(key)) {
                c.user.add(key, c.body.get("value"));
            }
            return new JsonObject();
        });
        b.on("/api/v3/ums/setting/translate/saveSet", c -> {
            // the chat's auto-translate switch as TranslateLanguageDialog sends it: targetUserId, status
            c.user.addProperty("translateStatus", num(c.body, "status", 1));
            return new JsonObject();
        });
    }

    public static JsonElement login(Backend b, Backend.Call c) throws ApiError {
        int way = num(c.body, "loginWay", 0);
        JsonObject user;
        switch (way) {
            case ACCOUNT: {
                String name = Backend.need(c.body, "userName");
                user = find(b, ACCOUNT, "userName", name);
                if (user == null || !s(user, "passWord").equals(s(c.body, "passWord"))) {
                    throw new ApiError(Backend.LOGIN_FAILED, "wrong user name or password");
                }
                break;
            }
            case PHONE: {
                String phone = Backend.need(c.body, "thirdToken", "mobile");
                if (!s(b.rules, "verifyCode").equals(s(c.body, "verifyCode"))) {
                    throw new ApiError(Backend.LOGIN_FAILED, "wrong verification code");
                }
                user = find(b, PHONE, "thirdToken", phone);
                if (user == null) {
                    user = newUser(b, c, PHONE, phone);
                    user.addProperty("mobile", phone);
                }
                break;
            }
            case FACEBOOK:
            case GOOGLE: {
                String id = Backend.need(c.body, "thirdToken");
                user = find(b, way, "thirdToken", id);
                if (user == null) {
                    user = newUser(b, c, way, id);
                }
                break;
            }
            case VISITOR: {
                String device = ApiServer.nz(c.headers.getFirst("did"));
                user = find(b, VISITOR, "thirdToken", device);
                if (user == null) {
                    user = newUser(b, c, VISITOR, device);
                }
                break;
            }
            default:
                throw new ApiError(Backend.BAD_REQUEST, "unknown loginWay " + way);
        }
        user.addProperty("did", ApiServer.nz(c.headers.getFirst("did")));
        return loginModel(b, user, b.newToken(s(user, "userId")));
    }

    /** Binds the signed-in (visitor) account to a third-party login. */
    public static JsonElement bind(Backend b, Backend.Call c) throws ApiError {
        // the bind screen's ways are 1 Google and 2 Facebook; the login ways keep 3 for Google
        int way = num(c.body, "bindWay", 0) == 1 ? 3 : num(c.body, "bindWay", 0);
        String id = Backend.need(c.body, "thirdToken");
        JsonObject owner = find(b, way, "thirdToken", id);
        if (owner != null && owner != c.user) {
            throw new ApiError(Backend.BAD_STATE, "this account is bound to another user");
        }
        c.user.addProperty("loginWay", way);
        c.user.addProperty("thirdToken", id);
        String name = str(c.body, "nickName", "name");
        if (name != null) {
            c.user.addProperty("nickName", name);
        }
        if (str(c.body, "face") != null) {
            c.user.addProperty("face", str(c.body, "face"));
        }
        return loginModel(b, c.user, c.token);
    }

    public static JsonObject find(Backend b, int way, String key, String value) {
        for (JsonObject u : b.users.values()) {
            if (i(u, "loginWay") == way && value.equals(s(u, key))) {
                return u;
            }
        }
        return null;
    }

    public static JsonObject newUser(Backend b, Backend.Call c, int way, String thirdToken) {
        String id = b.newId("u");
        String name = str(c.body, "nickName", "name");
        String language = ApiServer.nz(c.headers.getFirst("sysLanguage"));
        JsonObject u = obj("userId", id, "imId", id, "loginWay", way, "thirdToken", thirdToken,
                "nickName", name == null ? "Guest" + id.substring(1) : name, "face", s(c.body, "face"),
                "region", ApiServer.nz(c.headers.getFirst("country")), "language", language.isEmpty() ? "en" : language,
                "secondLanguage", "", "sex", 1, "infoCompleteStatus", 0, "vipStatus", 0, "vipExpireTime", "",
                "balance", i(b.rules, "newUserBalance"), "matchCards", i(b.rules, "newUserMatchCards"),
                "translateStatus", 0, "translateLanguage", "", "userFirstChargeStatus", 0, "invitationCode", "");
        b.users.put(id, u);
        return u;
    }

    /** The login answer; a new account is asked for an invitation code (popupStatus 1) until it gives one. */
    public static JsonObject loginModel(Backend b, JsonObject u, String token) {
        return obj("token", token, "userId", s(u, "userId"), "imId", s(u, "imId"),
                "imToken", "im-" + token, "rtmToken", "rtm-" + token, "loginWay", i(u, "loginWay"), "userType", 1,
                "expireTime", System.currentTimeMillis() + 30L * 24 * 3600 * 1000, "statusCode",
                i(u, "infoCompleteStatus") == 1 ? 0 : INFO_INCOMPLETE,
                "introductionPage", "", "mobile", s(u, "mobile"), "third_name", s(u, "nickName"),
                "third_avatar_url", s(u, "face"), "transferControl", obj("forceStatus", 0,
                        "popupStatus", u.has("invitationCode") && s(u, "invitationCode").isEmpty() ? 1 : 0));
    }

    public static JsonObject userInfo(Backend b, JsonObject u) {
        return obj("userId", s(u, "userId"), "imId", s(u, "imId"), "nickName", s(u, "nickName"),
                "face", s(u, "face"), "region", s(u, "region"), "regionFlag", s(u, "regionFlag"),
                "language", s(u, "language"), "sex", i(u, "sex"), "infoCompleteStatus", i(u, "infoCompleteStatus"),
                "vipStatus", i(u, "vipStatus"), "translateStatus", i(u, "translateStatus"),
                "userFirstChargeStatus", i(u, "userFirstChargeStatus"));
    }

    /** The profile page of a host or user (Xx_MySelfModel). */
    public static JsonElement selfIndex(Backend b, Backend.Call c) throws ApiError {
        String id = str(c.body, "toUserId", "userId", "providerId");
        JsonObject who = id == null ? c.user : b.anyone(id);
        String whoId = s(who, "userId");
        JsonArray album = who.has("album") ? who.getAsJsonArray("album") : new JsonArray();
        return obj("userId", whoId, "nickName", s(who, "nickName"), "poster", s(who, "poster"), "face", s(who, "face"),
                "album", album, "tagList", who.has("tags") ? who.get("tags") : new JsonArray(),
                "userCode", s(who, "userCode"), "regSource", s(who, "regSource"), "imId", s(who, "imId"),
                "blackStatus", b.blocked(c.userId, whoId) ? 1 : 0, "selfIntroduction", s(who, "selfIntroduction"),
                "videoFace", s(who, "videoFace"), "videoFaceCover", s(who, "poster"),
                "followStatus", b.follows(c.userId, whoId) ? 1 : 0, "priceButtonStatus", 1, "chatButtonStatus", 1,
                "talkPrice", s(who, "videoPrice"));
    }

    /** Xx_FollowingModel / Xx_FollowersModel. */
    public static JsonObject relationEntry(JsonObject other, String from, String to) {
        return obj("fromUserId", from, "toUserId", to, "nickName", s(other, "nickName"), "face", s(other, "face"),
                "region", s(other, "region"), "regionFlag", s(other, "regionFlag"));
    }

    public static JsonObject settings(Backend b, String userId) {
        JsonObject o = b.settings.get(userId);
        if (o == null) {
            o = new JsonObject();
            b.settings.put(userId, o);
        }
        return o;
    }
}
