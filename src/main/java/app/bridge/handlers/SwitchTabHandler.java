/*
 * Bridge action that switches the main screen's tab: the "pageCode" entry is mapped to a tab index
 * and posted as a ChangePageData event on the default EventBus, for whichever subscriber changes
 * the tab.
 */
package app.bridge.handlers;

import android.content.Context;

import com.pelriren.chat.data.Result;
import com.pelriren.chat.model.ChangePageData;

import java.io.Serializable;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.bus.EventBus;
import app.util.ValueParser;

public class SwitchTabHandler implements ActionHandler {
    /**
     * Holds the latest pageCode received, including codes that match no tab; it is a plain field
     * shared by every call on this instance.
     */
    public String lastPageCode = "";

    @Override
    public void handle(Context context, String action, Map<String, Serializable> data, BridgeCallback callback) {
        String pageCode = ValueParser.getMapString(data, "pageCode");
        lastPageCode = pageCode;
        // tab index: 0 home, 1 video list, 2 random match, 3 message, 4 mine
        switch (pageCode) {
            case "goHomeTab":
                EventBus.getDefault().post(new ChangePageData(0));
                break;
            case "goVideoListTab":
                EventBus.getDefault().post(new ChangePageData(1));
                break;
            case "goRandomMatchTab":
                EventBus.getDefault().post(new ChangePageData(2));
                break;
            case "goMessageTab":
                EventBus.getDefault().post(new ChangePageData(3));
                break;
            case "goMineTab":
                EventBus.getDefault().post(new ChangePageData(4));
                break;
        }
        // An unknown pageCode posts no event but still reports success to the page.
        callback.onResult(Result.success(null));
    }
}
