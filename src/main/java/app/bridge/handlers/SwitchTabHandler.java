package app.bridge.handlers;

import android.content.Context;

import com.pelriren.chat.model.ChangePageData;

import java.io.Serializable;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.event.EventDispatcher;
import app.util.ValueParser;

public class SwitchTabHandler implements ActionHandler {
    public String lastPageCode = "";

    @Override
    public void handle(Context context, String action, Map<String, Serializable> data, BridgeCallback callback) {
        String pageCode = ValueParser.getMapString(data, "pageCode");
        lastPageCode = pageCode;
        // tab index: 0 home, 1 video list, 2 random match, 3 message, 4 mine
        switch (pageCode) {
            case "goHomeTab":
                EventDispatcher.getDefault().post(new ChangePageData(0));
                break;
            case "goVideoListTab":
                EventDispatcher.getDefault().post(new ChangePageData(1));
                break;
            case "goRandomMatchTab":
                EventDispatcher.getDefault().post(new ChangePageData(2));
                break;
            case "goMessageTab":
                EventDispatcher.getDefault().post(new ChangePageData(3));
                break;
            case "goMineTab":
                EventDispatcher.getDefault().post(new ChangePageData(4));
                break;
        }
    }
}
