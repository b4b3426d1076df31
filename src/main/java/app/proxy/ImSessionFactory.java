package app.proxy;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import api.ChatApi;
import app.chat.ChatApiImpl;
import app.chat.ServiceObserverFactory;
import app.net.RetrofitClient;

/**
 * Builds the one ApiProxy the view models share: the backend API and the IM message service
 * behind a single object.
 */
public final class ImSessionFactory {

    private ImSessionFactory() {
    }

    public static ApiProxy createSessionWrapper() {
        ChatApiImpl api = ChatApiImpl.getInstance(RetrofitClient.getInstance().createService(ChatApi.class));
        ServiceObserverFactory im = ServiceObserverFactory.getInstance(
                NIMClient.getService(MsgService.class), NIMClient.getService(MsgServiceObserve.class));
        return ApiProxy.getOrCreateInstance(api, im);
    }
}
