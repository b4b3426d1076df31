package app.util5;

import android.content.Context;
import android.content.Intent;

import com.weltalia.online.core.main.Xx_MainActivity;

import java.io.Serializable;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;

/**
 * Bridge handler that opens the main activity on its message (im) tab.
 */
public class MessageTabRouteHandler implements ActionHandler {

    @Override
    public void handle(Context context, String action, Map<String, Serializable> params, BridgeCallback callback) {
        Intent intent = new Intent(context, Xx_MainActivity.class);
        // The "tab" extra set to "im" selects the message tab.
        intent.putExtra("tab", "im");
        context.startActivity(intent);
    }
}
