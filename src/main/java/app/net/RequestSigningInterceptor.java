/*
 * OkHttp interceptor that rewrites each outgoing request and decodes each response. intercept
 * first calls parseRequest, which turns form or raw bodies into a JSON string, encrypts it outside
 * debug builds, and records key, nonce and the resulting data in a RequestModel. buildRequest then
 * uses that model to add the token, locale, timestamp, signature and common headers. After the
 * chain proceeds, the response body is decrypted with the response's key header when encryption
 * applies, and it is rewrapped so later readers can consume it.
 */
package app.net;

import app.config.ApiConstants;
import app.config.AppConfig;
import app.crypto.ByteCipher;
import app.sign.SignUtils;
import app.util.CryptoUtils;
import app.util.DeviceAndNetworkInfo;
import app.util.Logger;
import app.util.StringUtils;

import com.pelriren.chat.model.RequestModel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     describe: http请求拦截
 * </pre>
 */
public final class RequestSigningInterceptor implements Interceptor {

    public static final String TAG = "eLWgPM";

    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Snapshot of AppConfig values taken in the constructor; later changes to those AppConfig
     * fields are not seen by this interceptor.
     */
    public final Map<String, String> commonHeaders = new HashMap<>();

    public RequestSigningInterceptor() {
        commonHeaders.put("ver", AppConfig.versionName);
        commonHeaders.put("vcode", AppConfig.versionCode);
        commonHeaders.put("did", AppConfig.deviceId);
        commonHeaders.put("dtype", AppConfig.deviceType);
        commonHeaders.put("productId", AppConfig.productId);
        commonHeaders.put("appId", AppConfig.appId);
        commonHeaders.put("apiVersion", AppConfig.apiVersion);
        commonHeaders.put("country", AppConfig.country);
        commonHeaders.put("sysLanguage", AppConfig.sysLanguage);
        commonHeaders.put("terminal", AppConfig.terminal);
    }

    /**
     * 生成签名
     */
    public static String sign(String key, String nonce, String data, String timestamp) {
        // combine receives key, data, nonce, timestamp, an order that differs from the parameter
        // order; reordering the array changes the resulting hash.
        return ByteCipher.hash(SignUtils.combine(new String[]{key, data, nonce, timestamp}));
    }

    public final Request buildRequest(RequestModel requestModel) {
        Request originalRequest = requestModel.request;
        Request.Builder requestBuilder = originalRequest.newBuilder();
        Headers.Builder headerBuilder = originalRequest.headers().newBuilder();
        String token = AppConfig.token;
        if (StringUtils.isNotBlank(token)) {
            headerBuilder.add("token", token);
            Logger.logInfo(TAG, "-->request token：***");
        }
        headerBuilder.add("accept-language", AppConfig.acceptLanguage);
        headerBuilder.add("appsFlyerId", AppConfig.appsFlyerId);
        headerBuilder.add("channel", AppConfig.channel);
        headerBuilder.add("reqOrigin", AppConfig.reqOrigin);
        headerBuilder.add("timeZone", DeviceAndNetworkInfo.getTimeZoneId());
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Read once so that the timestamp header and the signed timestamp are the same string.
        headerBuilder.add("timestamp", timestamp);

        // Debug builds and multipart uploads skip signing and send debugEnabled instead; the
        // timestamp is signed only when both are off and the body was encrypted.
        if (ApiConstants.debug || requestModel.isFile) {
            headerBuilder.add("debugEnabled", "1");
        } else if (requestModel.key != null) {
            headerBuilder.add("key", requestModel.key);
            headerBuilder.add("nonce", requestModel.nonce);
            headerBuilder.add("sign", sign(requestModel.key, requestModel.nonce, requestModel.data, timestamp));
        }

        // The constructor fills this map, so the branch runs for the shown code. It is also the
        // only place headerBuilder is applied, so every header added above depends on it. add
        // appends, so a name already on the original request ends up there twice.
        if (commonHeaders.size() > 0) {
            for (Map.Entry<String, String> entry : commonHeaders.entrySet()) {
                String v = entry.getValue() == null ? "" : entry.getValue();
                headerBuilder.add(entry.getKey(), v);
            }
            requestBuilder.headers(headerBuilder.build());
        }
        return requestBuilder.build();
    }

    /**
     * Multipart bodies pass through unchanged and are marked as files. Form and raw bodies become
     * a JSON string that is encrypted outside debug builds, with key and nonce kept for signing. A
     * request with no body keeps the original request.
     */
    public final RequestModel parseRequest(Request originalRequest) throws IOException {
        RequestModel requestModel = new RequestModel();
        RequestBody body = originalRequest.body();
        if (body != null) {
            String originalBodyStr;
            if (body instanceof MultipartBody) {
                requestModel.request = originalRequest;
                requestModel.isFile = true;
                return requestModel;
            } else if (body instanceof FormBody) {
                FormBody params = (FormBody) body;
                originalBodyStr = formBodyToJson(params);
            } else {
                // The raw body is copied into a buffer and decoded with the charset from its
                // content type, falling back to UTF-8.
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                originalBodyStr = buffer.readString(charset);
            }
            Logger.logInfo(TAG, "-->request JSON-Params：" + originalBodyStr);
            if (!ApiConstants.debug) {
                // The map supplies key, nonce and data; the encrypted data replaces the body
                // string, so both the sent body and the signed data are ciphertext.
                Map<String, String> map = CryptoUtils.encryptPayload(originalBodyStr);
                String keyStr = map.get("key");
                String nonceStr = map.get("nonce");
                requestModel.key = keyStr;
                requestModel.nonce = nonceStr;
                originalBodyStr = map.get("data");
            }
            RequestBody requestBody = RequestBody.create(JSON_TYPE, originalBodyStr);
            // The rebuilt request always uses POST with the JSON media type, whatever the original
            // method or content type was.
            Request newRequest = originalRequest.newBuilder().post(requestBody).build();
            requestModel.request = newRequest;
            requestModel.data = originalBodyStr;
        } else {
            requestModel.request = originalRequest;
        }
        return requestModel;
    }

    public final String formBodyToJson(FormBody params) {
        // An empty form gives an empty string, not "{}", and that empty string is what gets
        // encrypted and sent.
        if (params.size() == 0) {
            return "";
        } else {
            JSONObject jsonObject = new JSONObject();
            for (int i = 0; i < params.size(); i++) {
                String name = params.name(i);
                String value = params.value(i);
                // Values accepted by StringUtils.isJson are nested as objects. If object parsing
                // fails, they are tried as arrays, so "[1,2]" ends up as an array. If both fail,
                // the field is left out. Every other value is stored as a plain string.
                if (StringUtils.isJson(value)) {
                    try {
                        jsonObject.put(name, new JSONObject(value));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.logDebug("log", "-->not JSONObject, is jsonarray");

                        try {
                            jsonObject.put(name, new JSONArray(value));
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                            Logger.logDebug("log", "-->Conversion error");
                        }
                    }
                } else {
                    try {
                        jsonObject.put(name, value);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return jsonObject.toString();
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Logger.logWarning(TAG, String.format("-->request url=%s, method=%s", request.url(), request.method()));
        RequestModel requestModel;
        String bodyStr;
        // If parsing or building throws, request still holds the original and an empty
        // RequestModel is used, so the request goes out unchanged and the response is treated as
        // non-file.
        try {
            requestModel = parseRequest(request);
            request = buildRequest(requestModel);
        } catch (Exception e) {
            e.printStackTrace();
            requestModel = new RequestModel();
        }

        Response response = chain.proceed(request);
        Logger.logInfo(TAG, "-->response " + response.request().url());
        // Decryption is tried only outside debug, only for non-multipart requests, and only when
        // the response has a non-blank key header; otherwise the body is read as is.
        if (!ApiConstants.debug && !requestModel.isFile) {
            String responsePrivateKey = response.headers().get("key");
            Logger.logInfo(TAG, "-->response Key = ***");
            if (StringUtils.isNotBlank(responsePrivateKey)) {
                bodyStr = CryptoUtils.decryptWithPrivateKey(response.body().string(), responsePrivateKey);
            } else {
                bodyStr = response.body().string();
            }
        } else {
            bodyStr = response.body().string();
        }

        Logger.logInfo(TAG, "-->response body = " + bodyStr);
        // A response body can be read only once, so the decoded string is wrapped in a new body
        // with the original content type for converters further on.
        ResponseBody responseBody = ResponseBody.create(response.body().contentType(), bodyStr);
        return response.newBuilder().body(responseBody).build();
    }
}
