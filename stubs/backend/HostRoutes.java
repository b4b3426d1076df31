// Stand-in for the backend's app-frame, dictionary, menu and host (provider) endpoints (part of the
// local API server, see ApiServer).
package backend;

import static backend.Backend.i;
import static backend.Backend.num;
import static backend.Backend.obj;
import static backend.Backend.s;
import static backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class HostRoutes {

    public static void register(Backend b) {
        // the pages and pictures the seed's links name, served from /files/; the placeholder
        // picture is also every face, album item, poster and gift icon (Backend.PICTURES)
        for (Map.Entry<String, JsonElement> e : b.seed.getAsJsonObject("pages").entrySet()) {
            String title = e.getValue().getAsString();
            b.files.put(e.getKey(), file("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)));
        }
        b.picture = file("image/png", Base64.getDecoder().decode(s(b.seed, "placeholderImage")));
        for (String path : Backend.strings(b.seed.get("images"))) {
            b.files.put(path, b.picture);
        }
        b.open("/api/v1/app/frame/appInit", c -> {
            b.event("appInit", c.userId, c.body);
            JsonObject init = b.seed.getAsJsonObject("init").deepCopy();
            // an update is offered when a release newer than the client's version code is known
            String vcode = c.headers.getFirst("vcode");
            if (b.upgrade != null && i(b.upgrade, "versionNo") > (vcode == null || vcode.isEmpty() ? 0 : Integer.parseInt(vcode))) {
                init.addProperty("updateStatus", 1);
                init.addProperty("updateForce", i(b.upgrade, "updateForce"));
            }
            return init;
        });
        b.open("/api/v1/app/upInfo/getAppUpInfo", c -> b.upgrade == null ? null : b.upgrade.deepCopy());
        b.open("/api/v2/sys/dictData/queryDictListByType", c -> dict(b, Backend.need(c.body, "dictType")));
        b.open("/api/v1/sys/dictData/queryDictCollectionByType", c -> {
            JsonElement e = b.seed.getAsJsonObject("copyWriting").get(Backend.need(c.body, "dictType"));
            return e == null ? new JsonObject() : e.deepCopy();
        });
        b.open("/api/v1/sys/dictData/queryDictDataListByRandom", c -> {
            JsonArray all = dict(b, Backend.need(c.body, "dictType"));
            List<JsonElement> list = new ArrayList<>();
            all.forEach(list::add);
            Collections.shuffle(list);
            JsonArray out = new JsonArray();
            for (int k = 0; k < list.size() && k < num(c.body, "count", list.size()); k++) {
                out.add(list.get(k));
            }
            return out;
        });
        b.on("/api/v1/ums/tag/queryTagFilter", c -> obj("tagLanguage", dict(b, "tag_language"), "tagRegion", dict(b, "tag_region")));
        // queryMenu answers both the discover menu and the user-centre functions: the code picks
        b.on("/api/v1/app/menu/queryMenu", c -> {
            JsonElement e = b.seed.getAsJsonObject("menus").get(s(c.body, "code"));
            return e == null ? new JsonObject() : e.deepCopy();
        });
        b.on("/api/v2/app/menu/treeMenu", c -> {
            JsonElement e = b.seed.getAsJsonObject("treeMenus").get(s(c.body, "code"));
            return e == null ? new JsonArray() : e.deepCopy();
        });
        b.on("/api/v1/app/menu/queryHomePage", c -> b.seed.get("homePage").deepCopy());
        // the files of a multipart upload are kept and served back from /files/...
        b.on("/api/v1/sys/file/upload", c -> {
            JsonArray out = new JsonArray();
            for (Multipart.Part part : c.parts == null ? new ArrayList<Multipart.Part>() : c.parts) {
                if (part.filename != null) {
                    String path = Backend.FILES + b.newId("f") + "/" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
                    b.files.put(path, part);
                    out.add(obj("fileUrl", b.baseUrl + path));
                }
            }
            return out;
        });

        // host lists
        b.on("/api/v4/provider/info/selectUmsIndexPopularPage", c -> {
            List<JsonObject> hosts = hosts(b, c);
            hosts.sort(Comparator.comparingInt((JsonObject p) -> i(p, "popularity")).reversed());
            return b.page(entries(b, c, hosts), c.body);
        });
        b.on("/api/v4/provider/info/selectUmsIndexNewPage", c -> {
            List<JsonObject> hosts = hosts(b, c);
            hosts.sort(Comparator.comparing((JsonObject p) -> s(p, "joined")).reversed());
            return b.page(entries(b, c, hosts), c.body);
        });

        // one host
        b.on("/api/v5/provider/info/selectProviderIndex", c -> providerIndex(b, c, b.provider(Backend.need(c.body, "providerId", "userId", "toUserId"))));
        b.on("/api/v1/provider/info/infoByInvite", c -> providerUser(b, c, byCallOrId(b, c)));
        b.on("/api/v1/provider/info/infoByCalling", c -> providerUser(b, c, byCallOrId(b, c)));
        // the host a match found (providerId), else one recommended
        b.on("/api/v1/provider/info/infoByRecommend", c -> searchUser(b, c, str(c.body, "providerId") == null
                ? recommend(b, c, null) : b.provider(str(c.body, "providerId"))));
        b.on("/api/v1/rtc/recommend/info", c -> obj("providerId", s(recommend(b, c, str(c.body, "providerId")), "userId")));
        b.on("/api/v1/provider/info/getInfoOnIm", c -> {
            JsonObject p = b.provider(Backend.need(c.body, "providerId", "userId", "imId", "toUserId"));
            JsonArray album = new JsonArray();
            int k = 0;
            for (String url : Backend.strings(p.get("album"))) {
                album.add(obj("id", s(p, "userId") + "_" + (++k), "type", 1, "url", url, "thumbnailUrl", url, "sortCode", k));
            }
            return obj("userId", s(p, "userId"), "imId", s(p, "imId"), "nickName", s(p, "nickName"), "face", s(p, "face"),
                    "age", i(p, "age"), "gender", 2, "region", s(p, "region"), "regionCode", s(p, "region"),
                    "regionFlag", s(p, "regionFlag"), "country", s(p, "region"), "language", s(p, "language"),
                    "secondLanguage", "", "source", s(p, "regSource"), "album", album);
        });
        b.on("/api/v1/provider/state/list", c -> {
            JsonArray out = new JsonArray();
            for (String id : Backend.strings(c.body.get("providerIdList"))) {
                JsonObject p = b.providers.get(id);
                String state = Backend.onlineState(p == null ? 0 : b.onlineStatus(p));
                out.add(obj("providerId", id, "onlineState", state, "rtmState", state));
            }
            return out;
        });
        // the search screen's background pictures: every host's face, online or not
        b.on("/api/v5/provider/info/getFaceList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : b.providers.values()) {
                out.add(obj("faceUrl", s(p, "face")));
            }
            return out;
        });
    }

    /**
     * A dictionary of the seed as Xx_DictionaryModel entries ([key, label] or [key, label, value] in
     * the seed): the key is what the app sends, the value what it shows (the label, or a picture).
     */
    public static JsonArray dict(Backend b, String type) {
        JsonArray out = new JsonArray();
        JsonElement pairs = b.seed.getAsJsonObject("dicts").get(type);
        if (pairs != null) {
            int k = 0;
            for (JsonElement e : pairs.getAsJsonArray()) {
                JsonArray pair = e.getAsJsonArray();
                k++;
                out.add(obj("id", type + "_" + k, "dictType", type, "dictKey", pair.get(0), "dictValue", pair.get(pair.size() > 2 ? 2 : 1),
                        "dictLabel", pair.get(1), "dictSort", k, "weight", 1));
            }
        }
        return out;
    }

    /** A file served from /files/. */
    public static Multipart.Part file(String contentType, byte[] data) {
        Multipart.Part part = new Multipart.Part();
        part.contentType = contentType;
        part.data = data;
        return part;
    }

    /** The hosts a list may show: the "parmas" region/language filter, blocked ones left out. */
    public static List<JsonObject> hosts(Backend b, Backend.Call c) {
        JsonObject filter = Backend.parmas(c.body);
        String region = str(filter, "region");
        String language = str(filter, "language");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : b.providers.values()) {
            if ((region == null || region.equalsIgnoreCase(s(p, "region")))
                    && (language == null || language.equalsIgnoreCase(s(p, "language")))
                    && !b.blocked(c.userId, s(p, "userId"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** Xx_HotModel / Xx_NewHostModel entries. */
    public static List<JsonObject> entries(Backend b, Backend.Call c, List<JsonObject> hosts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : hosts) {
            int status = b.onlineStatus(p);
            JsonArray faces = new JsonArray();
            faces.add(obj("type", 1, "url", s(p, "face"), "poster", s(p, "poster")));
            out.add(obj("userId", s(p, "userId"), "imId", s(p, "imId"), "nickName", s(p, "nickName"),
                    "age", s(p, "age"), "regSource", s(p, "regSource"), "online", status,
                    "talkStatus", Backend.onlineState(status), "talkPrice", s(p, "videoPrice"),
                    "face", s(p, "face"), "poster", s(p, "poster"), "videoFace", s(p, "videoFace"),
                    "videoFaceCover", s(p, "poster"), "faceList", faces, "tagList", p.get("tags"),
                    "followStatus", b.follows(c.userId, s(p, "userId")) ? 1 : 0));
        }
        return out;
    }

    public static JsonObject providerIndex(Backend b, Backend.Call c, JsonObject p) {
        String id = s(p, "userId");
        JsonArray album = new JsonArray();
        // Xx_ProviderMediaModel: type 1 is a video, 2 a picture
        for (String url : Backend.strings(p.get("album"))) {
            album.add(obj("type", 2, "url", url, "thumbnailUrl", url));
        }
        JsonArray info = new JsonArray();
        info.add(obj("title", "Age", "content", s(p, "age"), "icon", ""));
        info.add(obj("title", "Region", "content", s(p, "region"), "icon", ""));
        info.add(obj("title", "Language", "content", s(p, "language"), "icon", ""));
        return obj("userId", id, "imId", s(p, "imId"), "userCode", s(p, "userCode"), "nickName", s(p, "nickName"),
                "online", b.onlineStatus(p), "regSource", s(p, "regSource"), "selfIntroduction", s(p, "selfIntroduction"),
                "tagList", p.get("tags"), "operationTagList", new JsonArray(), "basicInformationList", info,
                "providerAlbumList", album, "talkPrice", s(p, "videoPrice"), "videoPrice", p.get("videoPrice"),
                "videoPriceFormat", s(p, "videoPrice") + "/min", "followStatus", b.follows(c.userId, id) ? 1 : 0,
                "blackStatus", b.blocked(c.userId, id) ? 1 : 0);
    }

    /** Xx_ProviderUserModel. */
    public static JsonObject providerUser(Backend b, Backend.Call c, JsonObject p) {
        String id = s(p, "userId");
        return obj("providerId", id, "imId", s(p, "imId"), "nickName", s(p, "nickName"), "face", s(p, "face"),
                "selfIntroduction", s(p, "selfIntroduction"), "regionFlag", s(p, "regionFlag"), "regSource", s(p, "regSource"),
                "videoFace", s(p, "videoFace"), "region", s(p, "region"), "age", i(p, "age"),
                "videoPrice", p.get("videoPrice"), "videoPriceFormat", s(p, "videoPrice") + "/min",
                "videoPriceTip", s(p, "videoPrice") + " coins per minute",
                "follow", b.follows(c.userId, id) ? 1 : 0, "blacklist", b.blocked(c.userId, id) ? 1 : 0);
    }

    /** Xx_SearchUserData. */
    public static JsonObject searchUser(Backend b, Backend.Call c, JsonObject p) {
        return obj("providerId", s(p, "userId"), "imId", s(p, "imId"), "nickName", s(p, "nickName"), "face", s(p, "face"),
                "age", s(p, "age"), "regSource", s(p, "regSource"), "regionFlag", s(p, "regionFlag"),
                "selfIntroduction", s(p, "selfIntroduction"), "videoFace", s(p, "videoFace"), "tagList", p.get("tags"));
    }

    /** The other side of a call (by channel id) or the host named in the body. */
    public static JsonObject byCallOrId(Backend b, Backend.Call c) throws ApiError {
        String id = Backend.need(c.body, "providerId", "id", "channelId", "toUserId", "userId");
        JsonObject channel = b.channels.get(id);
        if (channel != null) {
            String from = s(channel, "fromUserId");
            return b.provider(from.equals(c.userId) ? s(channel, "toUserId") : from);
        }
        return b.provider(id);
    }

    /** An online, free host other than the one named, most popular first. */
    public static JsonObject recommend(Backend b, Backend.Call c, String except) throws ApiError {
        JsonObject best = null;
        for (JsonObject p : b.providers.values()) {
            String id = s(p, "userId");
            if (b.onlineStatus(p) == 1 && !id.equals(except) && !b.blocked(c.userId, id)
                    && (best == null || i(p, "popularity") > i(best, "popularity"))) {
                best = p;
            }
        }
        if (best == null) {
            throw new ApiError(Backend.NO_HOST_FOUND, "no host is free right now");
        }
        return best;
    }
}
