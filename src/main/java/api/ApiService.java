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

import n8.ItemTypeSource;
import u4.ApiCall;

/**
 * Each call returns an ApiCall wrapping a BaseResponse. Calls that send data but expect no payload
 * use NullResult as the result type. Lists, pages and models are the only result shapes, so a new
 * endpoint should follow one of them.
 */
public interface ApiService {
    ApiCall<BaseResponse<Xx_RtmLoginModel>> getRtmLogin();

    ApiCall<BaseResponse<Xx_RtcChannelData>> inviteRtcChannel(Xx_RequestInviteData inviteModel);
    ApiCall<BaseResponse<NullResult>> updateStatus(String status);
    /**
     * The account id and the count travel together as one update; count is a plain int.
     */
    ApiCall<BaseResponse<NullResult>> updateCount(String accountId, int count);
    ApiCall<BaseResponse<Xx_RtcChannelData>> joinRtcChannel(Xx_RtcChannelData channelData);
    ApiCall<BaseResponse<Xx_MatchQueueModel>> getQueueStatus();
    ApiCall<BaseResponse<Xx_MatchQueueModel>> getMatchQueue();
    /**
     * Takes a batch of ids, so one request can return relations for many users; getOnlineUsers
     * takes a batch the same way.
     */
    ApiCall<BaseResponse<List<Xx_RelationModel>>> getRelations(List<String> toUserIds);
    ApiCall<BaseResponse<NullResult>> followUser(String followedUserId, String notice);
    ApiCall<BaseResponse<NullResult>> blockUser(String targetUserId);
    /**
     * Query-style calls take a free-form string map, so adding a parameter does not change this
     * signature.
     */
    ApiCall<BaseResponse<Xx_ProviderModel>> getProvider(Map<String, String> with);
    ApiCall<BaseResponse<Xx_ProviderChatModel>> getProviderChat(Map<String,String> with);
    ApiCall<BaseResponse<List<Xx_ChatOnlineModel>>> getOnlineUsers(List<String> toUserId);
    ApiCall<BaseResponse<Xx_ProviderUserModel>> getProviderUser(String userId);
    ApiCall<BaseResponse<Xx_ProviderUserModel>> findProviderUser(String fromUserId, String target);
    ApiCall<BaseResponse<Xx_ChatUserModel>> getChatUser(String toUserId);
    ApiCall<BaseResponse<Xx_ChatSetModel>> getChatSettings(String myUserId);
    ApiCall<BaseResponse<Xx_MatchModel>> getMatch();
    ApiCall<BaseResponse<Xx_MatchInfoModel>> getMatchInfo();
    ApiCall<BaseResponse<Xx_MatchSearchData>> searchMatch();
    ApiCall<BaseResponse<Xx_MatchStateModel>> getMatchState(String matchId);
    /**
     * The two file URL arguments are passed separately and in this order, after the free-text
     * message.
     */
    ApiCall<BaseResponse<NullResult>> reportUser(String toUserId, String reason, String message, String fileUrl1, String fileUrl2);
    ApiCall<BaseResponse<Xx_UserFuncModel>> getUserFunc(String targetAccountId);
    ApiCall<BaseResponse<Xx_UserBalanceModel>> getUserBalance();
    ApiCall<BaseResponse<NullResult>> updateField(String action, String value);
    ApiCall<BaseResponse<Xx_UserBalanceData>> getBalanceData();
    ApiCall<BaseResponse<Xx_VipOrderModel>> createVipOrder(Xx_VipOrderData body);
    ApiCall<BaseResponse<List<SkuServerInfo>>> getSkuList();
    /**
     * The price is an int, and the payment channels go as one string.
     */
    ApiCall<BaseResponse<Xx_RechargeOrderModel>> createRechargeOrder(String skuId, int productPrice, String payChannels, String callBackUrl);
    ApiCall<BaseResponse<NullResult>> sendFeedback(String content);
    ApiCall<BaseResponse<NullResult>> updatePassword(String newPassword, String verifyCode);
    ApiCall<BaseResponse<List<Xx_CalledTabModel>>> getCalledTabs(String country);
    ApiCall<BaseResponse<NullResult>> logoutUser();
    ApiCall<BaseResponse<NullResult>> deleteAccount(String email);
    ApiCall<BaseResponse<Xx_MainModel>> getMainInfo();
    ApiCall<BaseResponse<Xx_MySelfModel>> getMySelf(String userId);
    /**
     * Year and month are separate ints, and grouped is passed as a string rather than a boolean.
     */
    ApiCall<BaseResponse<PageListModel<Xx_VideoRecordModel>>> getVideoRecords(String type, int year, int month, String grouped);
    ApiCall<BaseResponse<Xx_UserModel>> getUser();
    /**
     * The page size comes before the page number here and in getFollowingPage, so swapping the
     * arguments changes paging without any compile error.
     */
    ApiCall<BaseResponse<PageListModel<Xx_FollowersModel>>> getFollowers(int pageSize, int pageNo);
    ApiCall<BaseResponse<PageListModel<Xx_FollowingModel>>> getFollowingPage(int pageSize, int pageNo);
    ApiCall<BaseResponse<NullResult>> modifyUserInfo(String region, String age);
    /**
     * Listing calls take a Map of Object values, unlike the string maps used by the lookup calls.
     */
    ApiCall<BaseResponse<PageListModel<Xx_NewHostModel>>> getNewHostList(Map<String, Object> with);
    ApiCall<BaseResponse<PageListModel<Xx_HotModel>>> getHotList(Map<String,Object> with);
    ApiCall<BaseResponse<Xx_RecommendUserModel>> getRecommendUser(String targetAccountId);
    /**
     * The payload map is marked with ItemTypeSource, as are reportEvent and getGiftList; keep that
     * annotation when adding similar map-based calls.
     */
    ApiCall<BaseResponse<Object>> submitPayload(@ItemTypeSource Map<String, Object> payload);
    ApiCall<BaseResponse<NullResult>> reportEvent(@ItemTypeSource Map<String, Object> payload);
    ApiCall<BaseResponse<Xx_DiscoverMenuModel>> getDiscoverMenu(Map<String, String> with);
    ApiCall<BaseResponse<Xx_FilterModel>> getFilter();
    ApiCall<BaseResponse<NullResult>> updateContact(String type, String email);
    ApiCall<BaseResponse<NullResult>> bindPhone(String areaCode, String phoneNumber);
    ApiCall<BaseResponse<NullResult>> bindThirdParty(String serviceProvider, String accessToken);
    /**
     * The account type is an int here and in sendVerifyCode, but a String in verifyCode, so
     * callers must convert it between the two.
     */
    ApiCall<BaseResponse<Xx_LoginModel>> loginByCode(int accountType, String account, String code, String extra, String channelCode);
    ApiCall<BaseResponse<Xx_LoginModel>> loginByDevice();
    ApiCall<BaseResponse<Xx_LoginModel>> register(Xx_RegisterModel body);
    ApiCall<BaseResponse<NullResult>> sendVerifyCode(int accountType, String account);
    ApiCall<BaseResponse<NullResult>> verifyCode(String account, String verifyCode, String accountType);
    ApiCall<BaseResponse<NullResult>> submitKey(KeyModel body);
    ApiCall<BaseResponse<Xx_CopyWritingModel>> getCopyWriting(String tag);
    ApiCall<BaseResponse<List<Xx_FaceUrlData>>> getFaceUrls(String faceUserAccount);
    ApiCall<BaseResponse<PageListModel<Xx_GiftModel>>> getGiftList(@ItemTypeSource Map<String, Object> with);
    ApiCall<BaseResponse<NullResult>> submitVerification(String realName, String idCode, String idFrontUrl);
    ApiCall<BaseResponse<Xx_ChargeStatusModel>> getChargeStatus(String orderId);
    ApiCall<BaseResponse<List<Xx_RandomFaceModel>>> getRandomFaces(String targetUserId, int count);
    ApiCall<BaseResponse<NullResult>> updateNotifySetting(String settingKey, String settingValue);
    ApiCall<BaseResponse<List<Xx_SettingNewModel>>> getSettings(String country);
    ApiCall<BaseResponse<Xx_RecommendSkus>> getRecommendSkus();
    ApiCall<BaseResponse<Xx_AppUpgradeModel>> getAppUpgrade();
    /**
     * Despite the parameter name, this takes a whole string map rather than a single id.
     */
    ApiCall<BaseResponse<Xx_InitModel>> getInitData(Map<String, String> deviceId);
    ApiCall<BaseResponse<PageListModel<Xx_RoomReminderModel>>> getRoomReminders(String defaultLanguage);
    ApiCall<BaseResponse<Xx_SearchUserData>> searchUser(String country, String botType);
    ApiCall<BaseResponse<Xx_AnswerCallModel>> getAnswerCall(String accountId);
    ApiCall<BaseResponse<List<Xx_DictionaryModel>>> getDictionary(Map<String, String> with);
    ApiCall<BaseResponse<NullResult>> updateProfileField(String field, String value);
    ApiCall<BaseResponse<Xx_TranslationModel>> translateText(String text, String source);
    ApiCall<BaseResponse<Xx_UserCenterModel>> getUserCenter();
}
