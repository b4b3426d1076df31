/*
 * Sends analytics events to the click-agent endpoint as JSON POSTs and does not wait for the
 * result. One shared instance holds an OkHttp client and a map of app and device values copied
 * from AppConfig when it is built. sendEvent turns the event type and those values into headers,
 * serializes the event with Gson, and passes both to postJson. postJson queues the call and only
 * logs what comes back, so callers receive no result.
 */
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * <pre>
 *     describe: 事件统计
 * </pre>
 */
public class ClickAgentApi {

    public static final String TAG = "Y7JNnu";
    public static ClickAgentApi instance;

    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    public final OkHttpClient client;
    /**
     * Filled once in the constructor, so assigning new values to AppConfig fields later does not
     * change what this instance sends.
     */
    public final Map<String, String> commonParams;

    public ClickAgentApi() {
        client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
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
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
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
     * The dtype header carries the event type passed in, not AppConfig.deviceType. A null common
     * value is sent as an empty string because Headers.Builder.add does not accept null values.
     */
    public final void addHeaders(Headers.Builder builder, String type) {
        builder.add("dtype", type);
        builder.add("accept-language", AppConfig.acceptLanguage);
        for (Map.Entry<String, String> entry : commonParams.entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            builder.add(entry.getKey(), value);
        }
    }

    public void sendEvent(String type, EventData event) {
        Headers.Builder builder = new Headers.Builder();
        addHeaders(builder, type);

        String json = GsonUtils.toJson(event);
        postJson(builder, json);
    }

    public final void postJson(Headers.Builder builder, String json) {
        RequestBody body = RequestBody.create(JSON_TYPE, json);
        Request request = new Request.Builder()
                .url(ApiConstants.clickAgentUrl)
                .headers(builder.build())
                .post(body)
                .build();
        // enqueue runs the call on OkHttp's dispatcher threads, so this callback runs off the
        // caller's thread and sendEvent returns at once.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    Logger.logDebug(getTag(), "-->clickAgent onFailure：" + response.message());
                    return;
                }
                // A non-2xx status is only logged above. A 2xx body is parsed as BaseResponse, and
                // success is logged only when parsing gives an object whose code is 200; any other
                // code is passed over silently.
                String rawJson = response.body().string();
                BaseResponse b = GsonUtils.fromJson(rawJson, BaseResponse.class);
                if (b != null && b.getCode() == 200) {
                    Logger.logInfo(getTag(), "-->clickAgent onSuccess");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Logger.logDebug(getTag(), "-->clickAgent onError：" + e.getMessage());
            }
        });
    }

}
