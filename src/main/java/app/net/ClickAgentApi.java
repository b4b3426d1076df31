package app.net;

import app.config.ApiConstants;
import app.config.AppConfig;
import app.util.GsonUtils;
import app.util.Logger;

import com.pelriren.chat.data.EventData;
import com.pelriren.chat.model.BaseResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import w7.AFa1h7_2;
import w7.M3lIs6_2;
import w7.VoH86e_2;
import w7.XlPJuK_2;
import w7.Y7JNnu_2;
import w7.pNq1oQ_2;
import w7.sECxwv_2;
import w7.tOb1GV_2;

/**
 * <pre>
 *     describe: 事件统计
 * </pre>
 */
public class ClickAgentApi {

    public static final String TAG = "Y7JNnu";
    public static ClickAgentApi instance;

    /**
     * Content type for every event body; the charset is declared so the JSON string is sent as
     * UTF-8.
     */
    public static final M3lIs6_2 JSON_TYPE = M3lIs6_2.XlPJuK("application/json; charset=utf-8");
    public final w7.VoH86e_2 client;
    public final Map<String, String> commonParams;

    public ClickAgentApi() {
        // Dedicated client with 30-second timeouts; it has no signing interceptor, so event posts
        // go out unencrypted and unsigned.
        client = new VoH86e_2.GyFCk9_2()
                .XlPJuK(30, TimeUnit.SECONDS)
                .Y7JNnu(30, TimeUnit.SECONDS)
                .GyFCk9();
        // Snapshot of AppConfig taken once at construction; later changes to those fields are not
        // seen by this instance.
        commonParams = new HashMap<>();
        commonParams.put("appId", AppConfig.appId);
        commonParams.put("productId", AppConfig.productId);
        commonParams.put("ver", AppConfig.versionName);
        commonParams.put("vcode", AppConfig.versionCode);
        commonParams.put("channel", AppConfig.channel);
        commonParams.put("apiVersion", AppConfig.apiVersion);
        commonParams.put("did", AppConfig.deviceId);
        commonParams.put("sysLanguage", AppConfig.sysLanguage);
        commonParams.put("country", AppConfig.country);
    }

    /**
     * Lazy singleton without locking; two threads calling this at once can each build an instance.
     */
    public static ClickAgentApi getInstance() {
        if (instance == null) {
            instance = new ClickAgentApi();
        }
        return instance;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Adds the event type as "dtype", then the common parameters; a null config value is sent as
     * an empty string instead of being skipped.
     */
    public final void addHeaders(sECxwv_2.brkjm7_2 builder, String type) {
        builder.brkjm7("dtype", type);
        builder.brkjm7("accept-language", AppConfig.acceptLanguage);
        for (Map.Entry<String, String> entry : commonParams.entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            builder.brkjm7(entry.getKey(), value);
        }
    }

    public void sendEvent(String type, EventData event) {
        sECxwv_2.brkjm7_2 builder = new sECxwv_2.brkjm7_2();
        addHeaders(builder, type);

        // The event is serialized with GsonUtils and posted as a raw JSON body to the click-agent
        // URL.
        String json = GsonUtils.toJson(event);
        postJson(builder, json);
    }

    public final void postJson(sECxwv_2.brkjm7_2 builder, String json) {
        tOb1GV_2 body = tOb1GV_2.Y7JNnu(JSON_TYPE, json);
        pNq1oQ_2 request = new pNq1oQ_2.brkjm7_2()
                .R93PHB(ApiConstants.clickAgentUrl)
                .XlPJuK(builder.Y7JNnu())
                .YCHez1(body)
                .GyFCk9();
        // Asynchronous call whose results are only logged; no outcome reaches the caller.
        client.GyFCk9(request).Hu87uf(new Y7JNnu_2() {
            @Override
            public void GyFCk9(XlPJuK_2 call, AFa1h7_2 response) {
                // A non-success HTTP status is logged and the body is never read.
                if (!response.mKoPGD()) {
                    Logger.logDebug(getTag(), "-->clickAgent onFailure：" + response.Zu5mi2());
                    return;
                }
                String rawJson = response.brkjm7().DGnh87();
                BaseResponse b = GsonUtils.fromJson(rawJson, BaseResponse.class);
                // Success is logged only when the body parses and its code is 200; other codes
                // pass silently.
                if (b != null && b.getCode() == 200) {
                    Logger.logInfo(getTag(), "-->clickAgent onSuccess");
                }
            }

            @Override
            public void brkjm7(XlPJuK_2 call, IOException e) {
                Logger.logDebug(getTag(), "-->clickAgent onError：" + e.getMessage());
            }
        });
    }

}
