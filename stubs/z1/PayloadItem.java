// Stand-in for the Kochava attribution SDK's payload (z1.PayloadItem): one request it would send, kept as a map.
package z1;

import android.content.Context;

import app.http.FetchResponse;
import app.serial.JsonMap;

public interface PayloadItem {
    JsonMap getMap();

    // The same map, under the name the session window reads it by.
    JsonMap getData();

    // Sends it now and returns the answer.
    FetchResponse send(Context context, long startTimeMillis, long timeoutMillis);
}
