package api;

import com.pelriren.chat.model.BaseResponse;
import com.pelriren.chat.model.KeyModel;
import com.pelriren.chat.model.NullResult;
import com.pelriren.chat.model.PageListModel;
import com.weltalia.online.manager.pay.entity.SkuServerInfo;
import com.weltalia.online.model.Xx_AnswerCallModel;
import com.weltalia.online.model.Xx_AppUpgradeModel;
import com.weltalia.online.model.Xx_CalledTabModel;
import com.weltalia.online.model.Xx_ChargeStatusModel;
import com.weltalia.online.model.Xx_CopyWritingModel;
import com.weltalia.online.model.Xx_DictionaryModel;
import com.weltalia.online.model.Xx_FaceUrlData;
import com.weltalia.online.model.Xx_FilterModel;
import com.weltalia.online.model.Xx_MainModel;
import com.weltalia.online.model.Xx_MatchInfoModel;
import com.weltalia.online.model.Xx_MatchModel;
import com.weltalia.online.model.Xx_MatchQueueModel;
import com.weltalia.online.model.Xx_MatchSearchData;
import com.weltalia.online.model.Xx_MatchStateModel;
import com.weltalia.online.model.Xx_MySelfModel;
import com.weltalia.online.model.Xx_RandomFaceModel;
import com.weltalia.online.model.Xx_RecommendSkus;
import com.weltalia.online.model.Xx_RelationModel;
import com.weltalia.online.model.Xx_RoomReminderModel;
import com.weltalia.online.model.Xx_SettingNewModel;
import com.weltalia.online.model.Xx_TranslationModel;
import com.weltalia.online.model.Xx_UserBalanceData;
import com.weltalia.online.model.Xx_VideoRecordModel;
import com.weltalia.online.model.chat.Xx_ChatSetModel;
import com.weltalia.online.model.chat.Xx_ChatUserModel;
import com.weltalia.online.model.chat.Xx_GiftModel;
import com.weltalia.online.model.chat.Xx_RecommendUserModel;
import com.weltalia.online.model.chat.Xx_SearchUserData;
import com.weltalia.online.model.init.Xx_InitModel;
import com.weltalia.online.model.list.Xx_DiscoverMenuModel;
import com.weltalia.online.model.list.Xx_HotModel;
import com.weltalia.online.model.list.Xx_NewHostModel;
import com.weltalia.online.model.login.Xx_RegisterModel;
import com.weltalia.online.model.order.Xx_RechargeOrderModel;
import com.weltalia.online.model.order.Xx_VipOrderModel;
import com.weltalia.online.model.request.Xx_RequestInviteData;
import com.weltalia.online.model.request.Xx_VipOrderData;
import com.weltalia.online.model.rt.Xx_RtcChannelData;
import com.weltalia.online.model.rt.Xx_RtmLoginModel;
import com.weltalia.online.model.user.Xx_ChatOnlineModel;
import com.weltalia.online.model.user.Xx_FollowersModel;
import com.weltalia.online.model.user.Xx_FollowingModel;
import com.weltalia.online.model.user.Xx_LoginModel;
import com.weltalia.online.model.user.Xx_ProviderChatModel;
import com.weltalia.online.model.user.Xx_ProviderModel;
import com.weltalia.online.model.user.Xx_ProviderUserModel;
import com.weltalia.online.model.user.Xx_UserBalanceModel;
import com.weltalia.online.model.user.Xx_UserCenterModel;
import com.weltalia.online.model.user.Xx_UserFuncModel;
import com.weltalia.online.model.user.Xx_UserModel;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import io.reactivex.Observable;

/**
 * Each call returns an Observable wrapping a BaseResponse. Calls that send data but expect no payload
 * use NullResult as the result type. Lists, pages and models are the only result shapes, so a new
 * endpoint should follow one of them.
 */
public interface ApiService {
    Observable<BaseResponse<Xx_RtmLoginModel>> getRtmLogin();

    Observable<BaseResponse<Xx_RtcChannelData>> inviteRtcChannel(Xx_RequestInviteData inviteModel);
    Observable<BaseResponse<NullResult>> updateStatus(String status);
    /**
     * The account id and the count travel together as one update; count is a plain int.
     */
    Observable<BaseResponse<NullResult>> updateCount(String accountId, int count);
    Observable<BaseResponse<Xx_RtcChannelData>> joinRtcChannel(Xx_RtcChannelData channelData);
    Observable<BaseResponse<Xx_MatchQueueModel>> getQueueStatus();
    Observable<BaseResponse<Xx_MatchQueueModel>> getMatchQueue();
    /**
     * Takes a batch of ids, so one request can return relations for many users; getOnlineUsers
     * takes a batch the same way.
     */
    Observable<BaseResponse<List<Xx_RelationModel>>> getRelations(List<String> toUserIds);
    Observable<BaseResponse<NullResult>> followUser(String followedUserId, String notice);
    Observable<BaseResponse<NullResult>> blockUser(String targetUserId);
    /**
     * Query-style calls take a free-form string map, so adding a parameter does not change this
     * signature.
     */
    Observable<BaseResponse<Xx_ProviderModel>> queryProvider(Map<String, String> with);
    Observable<BaseResponse<Xx_ProviderChatModel>> getProviderChat(Map<String,String> with);
    Observable<BaseResponse<List<Xx_ChatOnlineModel>>> getOnlineUsers(List<String> toUserId);
    Observable<BaseResponse<Xx_ProviderUserModel>> getProviderUser(String userId);
    Observable<BaseResponse<Xx_ProviderUserModel>> findProviderUser(String fromUserId, String target);
    Observable<BaseResponse<Xx_ChatUserModel>> getChatUser(String toUserId);
    Observable<BaseResponse<Xx_ChatSetModel>> getChatSettings(String myUserId);
    Observable<BaseResponse<Xx_MatchModel>> getMatch();
    Observable<BaseResponse<Xx_MatchInfoModel>> getMatchInfo();
    Observable<BaseResponse<Xx_MatchSearchData>> searchMatch();
    Observable<BaseResponse<Xx_MatchStateModel>> getMatchState(String matchId);
    /**
     * The two file URL arguments are passed separately and in this order, after the free-text
     * message.
     */
    Observable<BaseResponse<NullResult>> reportUser(String toUserId, String reason, String message, String fileUrl1, String fileUrl2);
    Observable<BaseResponse<Xx_UserFuncModel>> getUserFunc(String targetAccountId);
    Observable<BaseResponse<Xx_UserBalanceModel>> getUserBalance();
    Observable<BaseResponse<NullResult>> triggerVideo(String providerUserId, String eventCode);
    Observable<BaseResponse<Xx_UserBalanceData>> getBalanceData();
    Observable<BaseResponse<Xx_VipOrderModel>> createVipOrder(Xx_VipOrderData body);
    Observable<BaseResponse<List<SkuServerInfo>>> getAllSkuItems();
    /**
     * The price is an int, and the payment channels go as one string.
     */
    Observable<BaseResponse<Xx_RechargeOrderModel>> createRechargeOrder(String skuId, int productPrice, String payChannels, String callBackUrl);
    Observable<BaseResponse<NullResult>> sendFeedback(String content);
    Observable<BaseResponse<NullResult>> updatePassword(String newPassword, String verifyCode);
    Observable<BaseResponse<List<Xx_CalledTabModel>>> getCalledTabs(String country);
    Observable<BaseResponse<NullResult>> logoutUser();
    Observable<BaseResponse<NullResult>> deleteAccount(String email);
    Observable<BaseResponse<Xx_MainModel>> getMainInfo();
    Observable<BaseResponse<Xx_MySelfModel>> getMySelf(String userId);
    /**
     * Year and month are separate ints, and grouped is passed as a string rather than a boolean.
     */
    Observable<BaseResponse<PageListModel<Xx_VideoRecordModel>>> getVideoRecords(String type, int year, int month, String grouped);
    Observable<BaseResponse<Xx_UserModel>> getUser();
    /**
     * The page size comes before the page number here and in getFollowingPage, so swapping the
     * arguments changes paging without any compile error.
     */
    Observable<BaseResponse<PageListModel<Xx_FollowersModel>>> getFollowers(int pageSize, int pageNo);
    Observable<BaseResponse<PageListModel<Xx_FollowingModel>>> getFollowingPage(int pageSize, int pageNo);
    Observable<BaseResponse<NullResult>> modifyUserInfo(String region, String age);
    /**
     * Listing calls take a Map of Object values, unlike the string maps used by the lookup calls.
     */
    Observable<BaseResponse<PageListModel<Xx_NewHostModel>>> getNewHostList(Map<String, Object> with);
    Observable<BaseResponse<PageListModel<Xx_HotModel>>> getHotList(Map<String,Object> with);
    Observable<BaseResponse<Xx_RecommendUserModel>> getRecommendUser(String targetAccountId);
    /**
     * The payload map is marked with Body, as are reportEvent and getGiftList; keep that
     * annotation when adding similar map-based calls.
     */
    Observable<BaseResponse<Object>> submitPayload(@Body Map<String, Object> payload);
    Observable<BaseResponse<NullResult>> reportEvent(@Body Map<String, Object> payload);
    Observable<BaseResponse<Xx_DiscoverMenuModel>> getDiscoverMenu(Map<String, String> with);
    Observable<BaseResponse<Xx_FilterModel>> getFilter();
    Observable<BaseResponse<NullResult>> keepAlive(String appProcess, String rtmState);
    Observable<BaseResponse<NullResult>> bindPhone(String areaCode, String phoneNumber);
    Observable<BaseResponse<NullResult>> bindThirdParty(String serviceProvider, String accessToken);
    /**
     * The account type is an int here and in sendVerifyCode.
     */
    Observable<BaseResponse<Xx_LoginModel>> loginByCode(int accountType, String account, String code, String extra, String channelCode);
    Observable<BaseResponse<Xx_LoginModel>> loginByDevice();
    Observable<BaseResponse<Xx_LoginModel>> register(Xx_RegisterModel body);
    Observable<BaseResponse<NullResult>> sendVerifyCode(int accountType, String account);
    Observable<BaseResponse<NullResult>> replyMessage(String recordDetailId, String replyId, String content);
    Observable<BaseResponse<NullResult>> submitKey(KeyModel body);
    Observable<BaseResponse<Xx_CopyWritingModel>> getCopyWriting(String tag);
    Observable<BaseResponse<List<Xx_FaceUrlData>>> getFaceUrls(String faceUserAccount);
    Observable<BaseResponse<PageListModel<Xx_GiftModel>>> getGiftList(@Body Map<String, Object> with);
    Observable<BaseResponse<NullResult>> submitVerification(String realName, String idCode, String idFrontUrl);
    Observable<BaseResponse<Xx_ChargeStatusModel>> getChargeStatus(String orderId);
    Observable<BaseResponse<List<Xx_RandomFaceModel>>> getRandomFaces(String targetUserId, int count);
    Observable<BaseResponse<NullResult>> updateNotifySetting(String settingKey, String settingValue);
    Observable<BaseResponse<List<Xx_SettingNewModel>>> getSettings(String country);
    Observable<BaseResponse<Xx_RecommendSkus>> getRecommendSkus();
    Observable<BaseResponse<Xx_AppUpgradeModel>> getAppUpgrade();
    /**
     * Despite the parameter name, this takes a whole string map rather than a single id.
     */
    Observable<BaseResponse<Xx_InitModel>> requestInitConfig(Map<String, String> deviceId);
    Observable<BaseResponse<PageListModel<Xx_RoomReminderModel>>> getRoomReminders(String defaultLanguage);
    Observable<BaseResponse<Xx_SearchUserData>> searchUser(String country, String botType);
    Observable<BaseResponse<Xx_AnswerCallModel>> answerCall(String id);
    Observable<BaseResponse<List<Xx_DictionaryModel>>> getDictionary(Map<String, String> with);
    Observable<BaseResponse<NullResult>> updateProfileField(String field, String value);
    Observable<BaseResponse<Xx_TranslationModel>> translateText(String text, String source);
    Observable<BaseResponse<Xx_UserCenterModel>> getUserCenter();
}
