// Stand-in for the app's backend service logic (part of the local API server, see ApiServer):
// in-memory state seeded from seed.json, the dispatch of the ChatApi paths, and the BaseResponse
// envelope (code, msg, data) the app reads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Backend {

    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int NOT_FOUND = 404;
    /** ApiCallback posts the login-state event on this code. */
    public static final int TOKEN_INVALID = 6001;
    /** Codes the screens branch on. */
    public static final int NO_MATCH_CARDS = 4001;
    public static final int LOW_BALANCE = 4002;
    public static final int HOST_BUSY = 4012;
    public static final int HOST_OFFLINE = 4013;
    public static final int NO_HOST_FOUND = 4016;
    /** Codes of this stand-in that no screen branches on. */
    public static final int LOGIN_FAILED = 1001;
    public static final int NO_SUCH_USER = 1004;
    public static final int BAD_STATE = 1006;

    /** One ChatApi path. */
    public interface Route {
        JsonElement handle(Call call) throws ApiError;
    }

    /** One request: its body, headers and the signed-in user (null on open paths without token). */
    public static class Call {
        public JsonObject body;
        public Headers headers;
        public String userId;
        public JsonObject user;
        public String token;
        /** The parts of a multipart upload, else null. */
        public List<Multipart.Part> parts;
    }

    /** Where uploaded files are served from. */
    public static final String FILES = "/files/";
    /** The paths of the seed's host faces, album items, posters and gift icons: each is the placeholder picture. */
    public static final String PICTURES = "/static/(face|album|poster|gift)/.*";

    public final Map<String, Route> routes = new HashMap<>();
    public final Set<String> openPaths = new HashSet<>();
    /** Paths whose clients post plain JSON without signing (the click-agent report). */
    public final Set<String> unsignedPaths = new HashSet<>();

    public final JsonObject seed;
    public final JsonObject rules;
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, JsonObject> providers = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, Set<String>> following = new HashMap<>();
    public final Map<String, Set<String>> fans = new HashMap<>();
    public final Map<String, Set<String>> blacklist = new HashMap<>();
    public final Map<String, JsonObject> settings = new HashMap<>();
    public final Map<String, JsonObject> channels = new LinkedHashMap<>();
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public final Map<String, JsonObject> queue = new LinkedHashMap<>();
    public final List<JsonObject> callHistory = new ArrayList<>();
    public final List<JsonObject> messages = new ArrayList<>();
    public final List<JsonObject> events = new ArrayList<>();
    public final Map<String, Multipart.Part> files = new HashMap<>();
    /** The seed's placeholder picture (a PNG), served for every path PICTURES matches. */
    public Multipart.Part picture;
    /** The newest release (seed "upgrade"), offered when newer than the client; null: none. */
    public JsonObject upgrade;
    public final String baseUrl;
    public int nextId = 3000;

    public Backend(JsonObject seed, String baseUrl) {
        this.seed = seed;
        this.baseUrl = baseUrl;
        this.rules = seed.getAsJsonObject("rules");
        this.upgrade = seed.has("upgrade") ? seed.getAsJsonObject("upgrade") : null;
        for (JsonElement e : seed.getAsJsonArray("providers")) {
            JsonObject p = e.getAsJsonObject();
            providers.put(p.get("userId").getAsString(), p);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            String id = u.get("userId").getAsString();
            users.put(id, u);
            set(following, id).addAll(strings(u.remove("following")));
            set(fans, id).addAll(strings(u.remove("fans")));
            set(blacklist, id).addAll(strings(u.remove("blacklist")));
        }
        AccountRoutes.register(this);
        HostRoutes.register(this);
        CallRoutes.register(this);
        WalletRoutes.register(this);
    }

    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** A path that answers without a signed-in user. */
    public void open(String path, Route route) {
        routes.put(path, route);
        openPaths.add(path);
    }

    public synchronized JsonObject call(String path, Headers headers, String body, List<Multipart.Part> parts) {
        Route route = routes.get(path);
        if (route == null) {
            return envelope(NOT_FOUND, "no such path: " + path, null);
        }
        Call call = new Call();
        call.headers = headers;
        call.parts = parts;
        call.body = body == null || body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        call.token = headers.getFirst("token");
        call.userId = call.token == null ? null : tokens.get(call.token);
        call.user = call.userId == null ? null : users.get(call.userId);
        if (call.user == null && !openPaths.contains(path)) {
            return envelope(TOKEN_INVALID, "token invalid, please log in again", null);
        }
        try {
            return envelope(OK, "success", route.handle(call));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    /** The BaseResponse shape: code, msg, data. */
    public static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    // ----------------------------------------------------------------- helpers

    /** Builds an object from key, value pairs. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    public static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object o : (Iterable<?>) v) {
                a.add(json(o));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** The first of the keys that the body has as a non-blank value, or null. */
    public static String str(JsonObject body, String... keys) {
        for (String k : keys) {
            JsonElement e = body.get(k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().trim().isEmpty()) {
                return e.getAsString().trim();
            }
        }
        return null;
    }

    public static String need(JsonObject body, String... keys) throws ApiError {
        String v = str(body, keys);
        if (v == null) {
            throw new ApiError(BAD_REQUEST, "missing parameter " + keys[0]);
        }
        return v;
    }

    public static int num(JsonObject body, String key, int otherwise) {
        String v = str(body, key);
        return v == null ? otherwise : (int) Double.parseDouble(v);
    }

    public static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public static List<String> strings(JsonElement array) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    public static Set<String> set(Map<String, Set<String>> map, String id) {
        Set<String> s = map.get(id);
        if (s == null) {
            s = new LinkedHashSet<>();
            map.put(id, s);
        }
        return s;
    }

    /** One page of a PageListModel: list, total, pageNum, pageSize (pageNum starts at 1). */
    public JsonObject page(List<JsonObject> all, JsonObject body) {
        int pageNum = Math.max(1, num(body, "pageNum", 1));
        int pageSize = Math.max(1, num(body, "pageSize", i(rules, "pageSize")));
        JsonArray list = new JsonArray();
        for (int k = (pageNum - 1) * pageSize; k < all.size() && k < pageNum * pageSize; k++) {
            list.add(all.get(k));
        }
        return obj("list", list, "total", all.size(), "pageNum", pageNum, "pageSize", pageSize,
                "pages", (all.size() + pageSize - 1) / pageSize);
    }

    /** The filter map the list screens nest under "parmas" (sic), or an empty one. */
    public static JsonObject parmas(JsonObject body) {
        JsonElement e = body.get("parmas");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public String newId(String prefix) {
        return prefix + (nextId++);
    }

    public String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public JsonObject provider(String id) throws ApiError {
        JsonObject p = id == null ? null : providers.get(id);
        if (p == null && id != null) {
            for (JsonObject q : providers.values()) {
                if (id.equals(s(q, "imId"))) {
                    return q;
                }
            }
        }
        if (p == null) {
            throw new ApiError(NO_SUCH_USER, "no such host: " + id);
        }
        return p;
    }

    /** A host or a user, by id or IM id. */
    public JsonObject anyone(String id) throws ApiError {
        JsonObject u = id == null ? null : users.get(id);
        if (u != null) {
            return u;
        }
        for (JsonObject q : users.values()) {
            if (id != null && id.equals(s(q, "imId"))) {
                return q;
            }
        }
        return provider(id);
    }

    /** 0 offline, 1 online, 2 busy (the list adapters' values). */
    public int onlineStatus(JsonObject p) {
        if (i(p, "online") == 0) {
            return 0;
        }
        return p.has("busy") && p.get("busy").getAsBoolean() ? 2 : 1;
    }

    public static String onlineState(int status) {
        return status == 0 ? "offline" : status == 2 ? "busy" : "online";
    }

    public boolean follows(String me, String target) {
        return me != null && set(following, me).contains(target);
    }

    public boolean blocked(String me, String target) {
        return me != null && set(blacklist, me).contains(target);
    }

    public double balance(JsonObject user) {
        return user.get("balance").getAsDouble();
    }

    /** Takes coins from the balance, or fails with the low-balance code. */
    public void charge(JsonObject user, double coins) throws ApiError {
        if (balance(user) < coins) {
            throw new ApiError(LOW_BALANCE, "insufficient balance");
        }
        user.addProperty("balance", balance(user) - coins);
    }

    public boolean isVip(JsonObject user) {
        return i(user, "vipStatus") == 1;
    }

    public void event(String type, String userId, JsonObject body) {
        events.add(obj("type", type, "userId", userId, "body", body, "time", System.currentTimeMillis()));
    }
}
