/*
 * Routes the bridge "pageCode" parameter to one of four screens: video chat room, random match,
 * call invite or search. For video chat and call invite, a JSON string under "params" is parsed
 * with GsonUtils into a model, which is then turned into the payload the target activity takes. An
 * unknown or missing code does nothing. handle and three of the helper methods each add 22 to the
 * stepA, stepB and stepC fields, and some also call helpers inside try/catch blocks that discard
 * results and exceptions.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;

import app.util.GsonUtils;
import app.util.EmptyUtils;
import app.util.StringUtils;
import app.util.ValueParser;

import com.weltalia.online.core.chat.Xx_CallInviteActivity;
import com.weltalia.online.core.chat.Xx_RoomActivity;
import com.weltalia.online.core.match.Xx_MatchHostUserActivity;
import com.weltalia.online.core.search.Xx_SearchActivity;
import com.weltalia.online.model.Xx_WebInviteModel;
import com.weltalia.online.model.request.Xx_GoInviteData;
import com.weltalia.online.model.rt.Xx_RtcChannelData;
import com.weltalia.online.model.rt.Xx_RtmMatchModel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

public class PageCodeRouteHandler implements app.bridge.ActionHandler {
    @Override
    public void handle(Context context, String action, Map<String, Serializable> params, app.bridge.BridgeCallback callback) {
        stepB += 22;
        stepC += 22;
        stepA += 22;
        // This assignment runs only when flagDone is already true, so it leaves the field's value
        // as it was.
        if (flagDone) {
            flagDone = true;
        }

        String pageCode = ValueParser.getMapString(params, "pageCode");
        // The literal comes first in each equals call, so a null pageCode falls through every
        // branch without throwing.
        if ("videoChat".equals(pageCode)) {//视频聊天
            routeVideoChat(context, params);
        } else if ("randomMatch".equals(pageCode)) {//随机匹配
            Xx_MatchHostUserActivity.start(context);
        } else if ("callInvite".equals(pageCode)) {//通话邀请
            routeCallInvite(context, params);
        } else if ("searchMatch".equals(pageCode)) {//搜索
            routeSearchMatch(context);
        }
    }

    public int stepA = 346;
    public int stepC = 346;
    public int stepB = 346;
    public boolean flagDone = false;

    /**
     * 打开视频聊天房间
     */
    public final void routeVideoChat(Context context, Map<String, Serializable> params) {
        stepB += 22;
        stepC += 22;
        stepA += 22;
        if (flagDone) {
            flagDone = true;
        }

        try {
            readFileAsString();
        } catch (Throwable e7) {
        }

        String h5Params = ValueParser.getMapString(params, "params");
        // Navigation happens only when parsing yields a model.
        Xx_RtmMatchModel rtmMatchModel = GsonUtils.fromJson(h5Params, Xx_RtmMatchModel.class);
        if (rtmMatchModel != null) {
            Xx_RoomActivity.startRoom(context, buildRtcChannelData(rtmMatchModel));
        }
    }

    /**
     * Euclid's algorithm by repeated remainders, where a zero argument returns the other value.
     * Tracing gcd(89, 62) gives remainders 27, 8, 3, 2, 1 and 0, so it returns 1.
     */
    public static int gcd(int a, int b) {
        
        int result;
          if(a==0||b==0)
                return a+b;
             while(b!=0){
                 result=b;
                 b=a%b;
                 a=result;
             }
             return a;
    }

    public static boolean isArabicLocale() throws InstantiationException, IllegalAccessException{
        Class<?> newCls = Activity.class;
        Context context = (Context) newCls.newInstance();
        if (context == null) {
            return false;
        }

        boolean flag = context.getResources().getConfiguration().locale.getLanguage().equals("ar");
        return flag;
    }

    /**
     * Returns a random version-4 UUID in its 36-character hyphenated form, different on each call.
     */
    public static String randomUuidString() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * Copies the channel id, order type and channel name from the match model. The RTC token, uid
     * and sender id come from the user sub-model, and the receiver id from the provider sub-model,
     * each only when that sub-model is not empty; otherwise those fields stay unset. The page
     * source is always the fixed "P1800000" code.
     */
    public final Xx_RtcChannelData buildRtcChannelData(Xx_RtmMatchModel body) {
        stepB += 22;
        stepC += 22;
        stepA += 22;
        if (flagDone) {
            flagDone = true;
        }

        try {
            isArabicLocale();
        } catch (Throwable e2) {
        }

        Xx_RtcChannelData data = new Xx_RtcChannelData();
        data.setId(body.getChannelIdRtmMatch());
        data.setOrderType(body.getOrderTypeRtmMatch());
        data.setRtcChannelName(body.getRtcChannelNameRtmMatch());
        if (EmptyUtils.isNotEmpty(body.getUserRtmMatch())) {
            data.setRtcToken(body.getUserRtmMatch().getRtcTokenRtcUser());
            data.setRtcUid(body.getUserRtmMatch().getRtcUidRtcUser());
            data.setFromUserId(body.getUserRtmMatch().getUserIdRtcUser());
        }
        if (EmptyUtils.isNotEmpty(body.getProviderRtmMatch())) {
            data.setToUserId(body.getProviderRtmMatch().getUserIdRtcUser());
        }
        data.setPageSource("P1800000");
        return data;
    }

    /**
     * 打开通话邀请页面
     */
    public final void routeCallInvite(Context context, Map<String, Serializable> params) {
        stepB += 22;
        stepC += 22;
        stepA += 22;
        if (flagDone) {
            flagDone = true;
        }
        try {
            gcd(89, 62);
        } catch (Throwable e) {
        }
        try {
            randomUuidString();
        } catch (Throwable e) {
        }

        String h5Params = ValueParser.getMapString(params, "params");
        // A blank params string opens nothing; otherwise the parsed user id and page source become
        // the invite payload.
        if (StringUtils.isNotBlank(h5Params)) {
            Xx_WebInviteModel webInviteModel = GsonUtils.fromJson(h5Params, Xx_WebInviteModel.class);
            Xx_GoInviteData inviteData = new Xx_GoInviteData(webInviteModel.getUserIdWebInvite(), webInviteModel.getPageSourceWebInvite());
            Xx_CallInviteActivity.launch(context, inviteData);
        }
    }

    /**
     * 打开搜索页面
     */
    public final void routeSearchMatch(Context context) {
        // Passes an empty string as the search argument.
        Xx_SearchActivity.start(context, "");
    }

    /**
     * Reads a file named "file", relative to the working directory, in 1024-character chunks using
     * the platform default charset. A missing file throws FileNotFoundException, while an
     * IOException mid-read prints the trace and returns whatever was read so far.
     */
    public static String readFileAsString() throws FileNotFoundException {
    //Opening file
    FileInputStream file = new FileInputStream("file");
    StringBuilder buffer = new StringBuilder();
    int n = -1;
    try {
        InputStreamReader reader = new InputStreamReader(file);
        char[] chars = new char[1024];
        while ((n = reader.read(chars)) != -1) {
            buffer.append(chars, 0, n);
        }
    } catch (IOException e) {
    e.printStackTrace();
    }
    return buffer.toString();
    }
}
