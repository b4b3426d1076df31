package app.net;

import app.config.ApiConstants;
import app.config.AppConfig;
import app.crypto.ByteCipher;
import app.sign.SignUtils;
import app.util.CryptoUtils;
import app.util.DeviceInfo2;
import app.util.Logger;
import app.util.StringUtils;

import com.pelriren.chat.model.RequestModel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import w7.AFa1h7_2;
import w7.J0EhsI_2;
import w7.M3lIs6_2;
import w7.af1qUQ_2;
import w7.pNq1oQ_2;
import w7.sECxwv_2;
import w7.tOb1GV_2;
import w7.uh6fBO_2;
import w7.xn4j1m_2;

/**
 * <pre>
 *     describe: http请求拦截
 * </pre>
 */
public final class RequestSigningInterceptor implements af1qUQ_2 {

    public static final String TAG = "eLWgPM";

    public static final M3lIs6_2 JSON_TYPE = M3lIs6_2.XlPJuK("application/json; charset=utf-8");

    /**
     * Filled once in the constructor, so later AppConfig changes are not picked up by this
     * interceptor.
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
        // Argument order to combine is key, data, nonce, timestamp, which differs from this
        // method's parameter order.
        return ByteCipher.hash(SignUtils.combine(new String[]{key, data, nonce, timestamp}));
    }

    /**
     * Takes headers from the original request but the body from requestModel.request, so
     * parseRequest must run first.
     */
    public final pNq1oQ_2 buildRequest(RequestModel requestModel) {
        pNq1oQ_2 originalRequest = requestModel.request;
        pNq1oQ_2.brkjm7_2 requestBuilder = originalRequest.FcnVtR();
        sECxwv_2.brkjm7_2 headerBuilder = originalRequest.XlPJuK().YCHez1();
        String token = AppConfig.token;
        // The token header is only added when a non-blank token is present.
        if (StringUtils.isNotBlank(token)) {
            headerBuilder.brkjm7("token", token);
            Logger.logInfo(TAG, "-->request token：***");
        }
        headerBuilder.brkjm7("accept-language", AppConfig.acceptLanguage);
        headerBuilder.brkjm7("appsFlyerId", AppConfig.appsFlyerId);
        headerBuilder.brkjm7("channel", AppConfig.channel);
        headerBuilder.brkjm7("reqOrigin", AppConfig.reqOrigin);
        headerBuilder.brkjm7("timeZone", DeviceInfo2.getTimeZoneId());
        String timestamp = String.valueOf(System.currentTimeMillis());
        headerBuilder.brkjm7("timestamp", timestamp);

        // Debug builds and multipart uploads skip signing and send debugEnabled instead; the
        // timestamp is signed only when both are off.
        if (ApiConstants.debug || requestModel.isFile) {
            headerBuilder.brkjm7("debugEnabled", "1");
        } else {
            headerBuilder.brkjm7("key", requestModel.key);
            headerBuilder.brkjm7("nonce", requestModel.nonce);
            headerBuilder.brkjm7("sign", sign(requestModel.key, requestModel.nonce, requestModel.data, timestamp));
        }

        // The size check is always true after the constructor runs, so the rebuilt headers are
        // always applied.
        if (commonHeaders.size() > 0) {
            for (Map.Entry<String, String> entry : commonHeaders.entrySet()) {
                String v = entry.getValue() == null ? "" : entry.getValue();
                headerBuilder.brkjm7(entry.getKey(), v);
            }
            requestBuilder.XlPJuK(headerBuilder.Y7JNnu());
        }
        return requestBuilder.GyFCk9();
    }

    /**
     * Multipart bodies pass through unchanged and are marked as files. Form and raw bodies become
     * a JSON string that is encrypted outside debug builds, with key and nonce kept for signing. A
     * request with no body leaves request null.
     */
    public final RequestModel parseRequest(pNq1oQ_2 originalRequest) {
        RequestModel requestModel = new RequestModel();
        tOb1GV_2 body = originalRequest.brkjm7();
        if (body != null) {
            String originalBodyStr;
            if (body instanceof J0EhsI_2) {
                requestModel.request = originalRequest;
                requestModel.isFile = true;
                return requestModel;
            } else if (body instanceof xn4j1m_2) {
                xn4j1m_2 params = (xn4j1m_2) body;
                originalBodyStr = formBodyToJson(params);
            } else {
                g8.eLWgPM_2 buffer = new g8.eLWgPM_2();
                body.R93PHB(buffer);
                // UTF-8 is the fallback when the body declares no charset.
                Charset charset = Charset.forName("UTF-8");
                M3lIs6_2 contentType = body.GyFCk9();
                if (contentType != null) {
                    charset = contentType.GyFCk9(charset);
                }
                originalBodyStr = buffer.kA6ULY(charset);
            }
            Logger.logInfo(TAG, "-->request JSON-Params：" + originalBodyStr);
            if (!ApiConstants.debug) {
                Map<String, String> map = CryptoUtils.encryptPayload(originalBodyStr);
                String keyStr = map.get("key");
                String nonceStr = map.get("nonce");
                requestModel.key = keyStr;
                requestModel.nonce = nonceStr;
                originalBodyStr = map.get("data");
            }
            tOb1GV_2 requestBody = tOb1GV_2.Y7JNnu(JSON_TYPE, originalBodyStr);
            pNq1oQ_2 newRequest = originalRequest.FcnVtR().YCHez1(requestBody).GyFCk9();
            requestModel.request = newRequest;
            requestModel.data = originalBodyStr;
        }
        return requestModel;
    }

    public final String formBodyToJson(xn4j1m_2 params) {
        // An empty form becomes an empty string, not "{}".
        if (params.pEzbHP() == 0) {
            return "";
        } else {
            j8.eLWgPM_2 jsonObject = new j8.eLWgPM_2();
            for (int i = 0; i < params.pEzbHP(); i++) {
                String name = params.DyhIsP(i);
                String value = params.JoBBlp(i);
                // Values that look like JSON are nested as an object, or as an array if object
                // parsing fails; failed fields are dropped.
                if (StringUtils.isJson(value)) {
                    try {
                        jsonObject.L3DY50(name, new j8.eLWgPM_2(value));
                    } catch (j8.GyFCk9_2 e) {
                        e.printStackTrace();
                        Logger.logDebug("log", "-->not JSONObject, is jsonarray");

                        try {
                            jsonObject.L3DY50(name, new j8.brkjm7_2(value));
                        } catch (j8.GyFCk9_2 exception) {
                            exception.printStackTrace();
                            Logger.logDebug("log", "-->Conversion error");
                        }
                    }
                } else {
                    try {
                        jsonObject.L3DY50(name, value);
                    } catch (j8.GyFCk9_2 e) {
                        e.printStackTrace();
                    }
                }
            }
            return jsonObject.toString();
        }
    }

    @Override
    public AFa1h7_2 brkjm7(af1qUQ_2.brkjm7_2 chain) throws IOException {
        pNq1oQ_2 request = chain.GyFCk9();
        Logger.logWarning(TAG, String.format("-->request url=%s, method=%s", request.R93PHB(), request.YCHez1()));
        RequestModel requestModel;
        String bodyStr;
        // If parsing or signing throws, the original request is sent unmodified with an empty
        // model.
        try {
            requestModel = parseRequest(request);
            request = buildRequest(requestModel);
        } catch (Exception e) {
            e.printStackTrace();
            requestModel = new RequestModel();
        }

        AFa1h7_2 response = chain.Y7JNnu(request);
        Logger.logInfo(TAG, "-->response " + response.AaSmoR().R93PHB());
        // Only encrypted, non-file requests decrypt the body, and only when the response carries a
        // non-blank "key" header.
        if (!ApiConstants.debug && !requestModel.isFile) {
            String responsePrivateKey = response.Bu9lxP().eLWgPM("key");
            Logger.logInfo(TAG, "-->response Key = ***");
            if (StringUtils.isNotBlank(responsePrivateKey)) {
                bodyStr = CryptoUtils.decryptWithPrivateKey(response.brkjm7().DGnh87(), responsePrivateKey);
            } else {
                bodyStr = response.brkjm7().DGnh87();
            }
        } else {
            bodyStr = response.brkjm7().DGnh87();
        }

        Logger.logInfo(TAG, "-->response body = " + bodyStr);
        // The body is consumed above, so the response is rebuilt with the plain text and the
        // original media type.
        uh6fBO_2 responseBody = uh6fBO_2.bDKbni(response.brkjm7().DyhIsP(), bodyStr);
        return response.DGnh87().GyFCk9(responseBody).eLWgPM();
    }
}
