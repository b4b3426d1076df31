package app.api;

import com.pelriren.chat.data.RequestPermissionData;
import com.pelriren.chat.model.BaseResponse;
import com.pelriren.chat.model.BlockAndFollowModel;
import com.pelriren.chat.model.FileModel;
import com.pelriren.chat.model.NullResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiService;
import api.ChatApi;
import app.chat.ChatApiImpl;
import app.net.RetrofitClient;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * API client of the base module (billing, permissions, player and web bridge requests), sent
 * through RetrofitClient's ChatApi.
 */
public class ApiClient {

    public static volatile ApiClient instance;

    public final ChatApi chatApi;

    public ApiClient(ChatApi chatApi) {
        this.chatApi = chatApi;
    }

    /**
     * The service callers hand in is a Retrofit view of ApiService, which has no HTTP annotations
     * of its own, so requests go through RetrofitClient's ChatApi instead.
     */
    public static ApiClient getInstance(ApiService apiService) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(RetrofitClient.getInstance().createService(ChatApi.class));
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<NullResult>> notifyGooglePay(String purchaseData, String outTradeNo) {
        Map<String, Object> body = new HashMap<>();
        body.put("purchaseData", purchaseData);
        body.put("outTradeNo", outTradeNo);
        return chatApi.notifyGooglePay(body);
    }

    public Observable<BaseResponse<NullResult>> subscribeBill(String purchaseData, String outTradeNo) {
        Map<String, Object> body = new HashMap<>();
        body.put("purchaseData", purchaseData);
        body.put("outTradeNo", outTradeNo);
        return chatApi.subscribeBill(body);
    }

    public Observable<BaseResponse<NullResult>> gatherPermissions(RequestPermissionData data) {
        return chatApi.gatherPermissions(data);
    }

    public Observable<BaseResponse<BlockAndFollowModel>> getFollow(String targetId) {
        Map<String, Object> body = new HashMap<>();
        body.put("targetId", targetId);
        return chatApi.getFollow(body);
    }

    /**
     * A blockType of 1 unblocks the user, any other value blocks it (the blacklist calls of
     * ChatApiImpl.sendVerifyCode).
     */
    public Observable<BaseResponse<NullResult>> blockOrUnblockUser(int blockType, String userId) {
        return ChatApiImpl.getInstance(chatApi).sendVerifyCode(blockType, userId);
    }

    public Observable<BaseResponse<List<FileModel>>> uploadFiles(List<MultipartBody.Part> parts) {
        return chatApi.uploadFiles(parts);
    }

    /**
     * The reply body comes back as plain text, whatever JSON it holds.
     */
    public Observable<String> postJson(String url, Map<String, Object> params) {
        return chatApi.postJson(url, params).map(ResponseBody::string);
    }
}
