package base;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.serial.JsonMap;
import app.serial.JsonValue;
import app.serial.Value;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request to url: a POST of the JSON body when there is one, else a GET.
 */
@AnyThread
public abstract class HttpClientBase {

    @NonNull public final Context context;
    @NonNull public final Uri url;
    @Nullable public final JsonValue body;
    /**
     * The request headers.
     */
    @NonNull public final Map<String, String> requestOptions;

    public HttpClientBase(@NonNull Context context, @NonNull Uri url, @Nullable JsonValue body) {
        this.context = context;
        this.url = url;
        this.body = body;
        final Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        if (body != null) {
            headers.put("Content-Type", "application/json; charset=UTF-8");
        }
        this.requestOptions = Collections.unmodifiableMap(headers);
    }

    /**
     * Sends the request and returns the response body, parsed as JSON where it is JSON. The status
     * code goes into log. A status outside 2xx, like a network failure, throws.
     */
    @NonNull
    @WorkerThread
    public static JsonValue performRequest(@NonNull JsonMap log, @NonNull Context context,
            @NonNull Uri url, @Nullable JsonValue body, @NonNull Map<String, String> requestOptions,
            int timeoutMillis) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setUseCaches(false);
            for (Map.Entry<String, String> header : requestOptions.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                final byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(bytes.length);
                final OutputStream out = connection.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            } else {
                connection.setRequestMethod("GET");
            }

            final int statusCode = connection.getResponseCode();
            log.putInt("status_code", statusCode);
            if (statusCode < 200 || statusCode > 299) {
                throw new IOException("Request failed with status " + statusCode);
            }

            final String text = readText(connection.getInputStream());
            return text.isEmpty() ? Value.ofString("") : Value.parse(text);
        } finally {
            connection.disconnect();
        }
    }

    @NonNull
    private static String readText(@NonNull InputStream in) throws IOException {
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    /**
     * The default wait before retry number attempt: 1 s doubling each attempt, at most 5 minutes.
     */
    public long retryDelayMillis(int attempt) {
        final int doublings = Math.max(0, Math.min(attempt - 1, 9));
        return Math.min(1000L << doublings, 300000L);
    }
}
