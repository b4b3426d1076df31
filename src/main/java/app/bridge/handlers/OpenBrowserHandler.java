/*
 * Bridge action that opens the page's "url" entry in an outside app able to view it.
 */
package app.bridge.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.dialog.AppUtils;
import app.util.ValueParser;

public class OpenBrowserHandler implements ActionHandler {
    @Override
    public void handle(Context context, String action, Map<String, Serializable> data, BridgeCallback callback) {
        try {
            String url = ValueParser.getMapString(data, "url");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector leaves the target to the system's matching of
            // ACTION_VIEW plus the browsable category.
            intent.setComponent(null);
            intent.setSelector(null);
            context.startActivity(intent);
        } catch (Throwable t) {
            AppUtils.showToastThrottled("browser not found");
        }
    }
}
