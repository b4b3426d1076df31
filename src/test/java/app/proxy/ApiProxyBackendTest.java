package app.proxy;

import static org.junit.Assert.assertEquals;

import app.config.ApiConstants;
import app.config.AppConfig;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

import backend.ApiServer;

import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.model.BaseResponse;
import com.weltalia.online.model.Xx_AnswerCallModel;
import com.weltalia.online.model.login.Xx_RegisterModel;
import com.weltalia.online.model.request.Xx_RequestInviteData;
import com.weltalia.online.model.rt.Xx_RtcChannelData;
import com.weltalia.online.model.user.Xx_ChatOnlineModel;
import com.weltalia.online.model.user.Xx_LoginModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The view models' ApiProxy, as ImSessionFactory builds it, against the backend stand-in: two joined
 * calls, getOnlineUsers (provider/state/list) and answerCall (rtc/channel/acceptInvite).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ApiProxyBackendTest {

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        // as in RetrofitClientBackendTest; plain debug requests (signing is tested there)
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        ApiConstants.debug = true;
        AppConfig.token = "";
    }

    @Test
    public void answeringACallMakesTheHostBusy() {
        ApiProxy api = ImSessionFactory.createSessionWrapper();

        // the login screen's account login
        Xx_RegisterModel account = new Xx_RegisterModel(4, null);
        account.setAccountRegister("vip");
        account.setPwdRegister("vip123");
        BaseResponse<Xx_LoginModel> loggedIn = api.register(account).blockingFirst();
        assertEquals(loggedIn.getMsg(), 200, loggedIn.getCode());
        AppConfig.token = loggedIn.getData().getTokenLogin();

        String host = "h1002";
        assertEquals("online", onlineState(api, host));

        Xx_RequestInviteData invite = new Xx_RequestInviteData();
        invite.setToUserId(host);
        BaseResponse<Xx_RtcChannelData> invited = api.inviteRtcChannel(invite).blockingFirst();
        assertEquals(invited.getMsg(), 200, invited.getCode());
        String channelId = invited.getData().getId();

        BaseResponse<Xx_AnswerCallModel> answered = api.answerCall(channelId).blockingFirst();
        assertEquals(answered.getMsg(), 200, answered.getCode());
        assertEquals(1, answered.getData().getCallStatus());
        assertEquals(invited.getData().getRtcChannelName(), answered.getData().getRtcChannelName());
        assertEquals("busy", onlineState(api, host));

        // hang up (the room's close call), which frees the host again
        assertEquals(200, api.updateStatus(channelId).blockingFirst().getCode());
        assertEquals("online", onlineState(api, host));
    }

    private static String onlineState(ApiProxy api, String hostId) {
        BaseResponse<List<Xx_ChatOnlineModel>> states = api.getOnlineUsers(Arrays.asList(hostId)).blockingFirst();
        assertEquals(states.getMsg(), 200, states.getCode());
        assertEquals(1, states.getData().size());
        assertEquals(hostId, states.getData().get(0).getProviderId());
        return states.getData().get(0).getOnlineStateChatOnline();
    }
}
