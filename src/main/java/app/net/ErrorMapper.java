package app.net;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns a request failure into a code and message for ApiCallback.onFailure. 1002, 1003 and 1005
 * are the network-side codes the screens show as a network error.
 */
public class ErrorMapper {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public static class ApiError {
        public final int code;
        public final String message;

        public ApiError(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    public static ApiError toApiError(Throwable e) {
        if (e instanceof HttpException) {
            return new ApiError(HTTP_ERROR, e.getMessage());
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ApiError(PARSE_ERROR, e.getMessage());
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiError(NETWORK_ERROR, e.getMessage());
        } else if (e instanceof SSLException) {
            return new ApiError(SSL_ERROR, e.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            return new ApiError(TIMEOUT_ERROR, e.getMessage());
        }
        return new ApiError(UNKNOWN, e.getMessage());
    }
}
