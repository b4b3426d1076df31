package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.config.ApiConstants;
import app.config.AppConfig;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util5.MediaPickerPlugin;

import api.ChatApi;
import backend.ApiServer;

import com.lamour.call.R;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.model.BaseResponse;
import com.pelriren.chat.model.FileModel;
import com.pelriren.chat.model.NullResult;
import com.pelriren.chat.model.PageListModel;
import com.sun.net.httpserver.HttpContext;
import com.weltalia.online.model.list.Xx_HotModel;
import com.weltalia.online.model.user.Xx_FollowingModel;
import com.weltalia.online.model.user.Xx_LoginModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * RetrofitClient, as the app builds it, against the backend stand-in: a login, a host page and a
 * follow, once with plain debug requests and once signed and encrypted; and a picked file's upload
 * that OkHttp sends twice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RetrofitClientBackendTest {

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        // the API address as the config screen saves it; ApiConstants reads it when it loads
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        // the key pair as MyApplication.initBaseSdks reads it
        SessionState.cachedData = raw(R.raw.png_g_y);
        SessionState.cachedKey = raw(R.raw.png_s_y);
        AppConfig.token = "";
    }

    @Test
    public void debugRequestsGetRealAnswers() {
        ApiConstants.debug = true;
        loginHostPageAndFollow(1);
    }

    @Test
    public void signedRequestsGetRealAnswers() {
        ApiConstants.debug = false;
        loginHostPageAndFollow(2);
    }

    @Test
    public void anUploadRetriedAfter408IsSentWhole() throws Exception {
        ApiConstants.debug = true;
        ChatApi api = RetrofitClient.getInstance().createService(ChatApi.class);
        AppConfig.token = loginAsDemo(api).getData().getTokenLogin();
        // the first upload is answered 408, which OkHttp retries by itself, writing the body again
        AtomicInteger tries = new AtomicInteger();
        HttpContext once = ApiServer.running.server.createContext("/api/v1/sys/file/upload", exchange -> {
            if (tries.incrementAndGet() > 1) {
                ApiServer.running.handle(exchange);
                return;
            }
            ApiServer.readAll(exchange.getRequestBody());
            exchange.sendResponseHeaders(408, -1);
            exchange.close();
        });
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), "a picked photo".getBytes(StandardCharsets.UTF_8));
        try {
            BaseResponse<List<FileModel>> sent = api.uploadFiles(Collections.singletonList(
                    new MediaPickerPlugin().buildFormPart("file", photo, "image/jpeg"))).blockingFirst();
            assertEquals(sent.getMsg(), 200, sent.getCode());
            assertEquals(2, tries.get());
            String path = new URL(sent.getData().get(0).getFileUrl()).getPath();
            assertEquals("a picked photo",
                    new String(ApiServer.running.backend.files.get(path).data, StandardCharsets.UTF_8));
        } finally {
            ApiServer.running.server.removeContext(once);
        }
    }

    /** Logs in as the seeded demo account and follows the host at position pick of the hot page. */
    private void loginHostPageAndFollow(int pick) {
        ChatApi api = RetrofitClient.getInstance().createService(ChatApi.class);

        BaseResponse<Xx_LoginModel> loggedIn = loginAsDemo(api);
        assertEquals(loggedIn.getMsg(), 200, loggedIn.getCode());
        assertEquals("u2001", loggedIn.getData().getUserIdLogin());
        AppConfig.token = loggedIn.getData().getTokenLogin();

        Map<String, Object> filter = new HashMap<>();
        filter.put("pageCode", "P1302000");
        Map<String, Object> page = new HashMap<>();
        page.put("parmas", filter);
        page.put("pageNum", 1);
        page.put("pageSize", 3);
        BaseResponse<PageListModel<Xx_HotModel>> hosts = api.getPopularHostPage(page).blockingFirst();
        assertEquals(hosts.getMsg(), 200, hosts.getCode());
        assertEquals(3, hosts.getData().getList().size());
        // most popular first
        assertEquals("Alina", hosts.getData().getList().get(0).getNickNameHot());
        String hostId = hosts.getData().getList().get(pick).getUserIdHot();

        Map<String, Object> follow = new HashMap<>();
        follow.put("toUserId", hostId);
        BaseResponse<NullResult> followed = api.followUser(follow).blockingFirst();
        assertEquals(followed.getMsg(), 200, followed.getCode());

        Map<String, Object> list = new HashMap<>();
        list.put("pageNum", 1);
        list.put("pageSize", 20);
        BaseResponse<PageListModel<Xx_FollowingModel>> following = api.getFollowingList(list).blockingFirst();
        boolean found = false;
        for (Xx_FollowingModel m : following.getData().getList()) {
            found |= hostId.equals(m.getToUserIdFollowing());
        }
        assertTrue(hostId + " in the following list", found);
    }

    /** Logs in with the seeded demo account's name and password. */
    private static BaseResponse<Xx_LoginModel> loginAsDemo(ChatApi api) {
        Map<String, Object> login = new HashMap<>();
        login.put("loginWay", 4);
        login.put("userName", "demo");
        login.put("passWord", "demo123");
        return api.login(login).blockingFirst();
    }

    private static String raw(int id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (InputStream in = app.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
