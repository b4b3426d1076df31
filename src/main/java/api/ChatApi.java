/*
 * Declares the chat app's backend calls as a Retrofit service interface in which each method sends
 * one POST to a root-relative path. Callers get an RxJava Observable. With Retrofit's RxJava
 * adapter the request is sent when the Observable is subscribed, and each new subscription sends
 * it again. Apart from postJson, every reply is decoded into BaseResponse wrapping the model named
 * in the signature, with NullResult where the call returns no data of its own. Request data goes
 * out as untyped maps, a few typed objects, or multipart parts, all encoded by the converter the
 * Retrofit instance is built with.
 */
package api;

import com.pelriren.chat.data.RequestPermissionData;
import com.pelriren.chat.model.BaseResponse;
import com.pelriren.chat.model.BlockAndFollowModel;
import com.pelriren.chat.model.FileModel;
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

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import io.reactivex.Observable;

/**
 * Retrofit's create() turns this interface into a working client, so no class implements it by
 * hand. Each path begins with a slash, so it resolves from the host root of the base URL and drops
 * any path segments in that base URL. Map bodies have no compile-time check on their keys: a
 * caller must use the exact field names the server reads, and a key left out of the map is simply
 * not sent.
 */
public interface ChatApi {

    //获取初始化数据
    @POST("/api/v1/app/frame/appInit")
    Observable<BaseResponse<Xx_InitModel>> initApp(@Body Map<String, String> body);

    //按类型查询字典列表
    @POST("/api/v2/sys/dictData/queryDictListByType")
    Observable<BaseResponse<List<Xx_DictionaryModel>>> getDictListByType(@Body Map<String, String> body);

    //用户登录
    @POST("/api/v2/ums/account/userLogin")
    Observable<BaseResponse<Xx_LoginModel>> login(@Body Map<String, Object> body);

    //账号绑定
    @POST("/api/v2/ums/account/bind/accountBind")
    Observable<BaseResponse<Xx_LoginModel>> bindAccount(@Body Map<String, Object> body);

    //校验验证码
    @POST("/api/v2/ums/account/checkVerifyCode")
    Observable<BaseResponse<NullResult>> checkVerifyCode(@Body Map<String, Object> body);

    //提交第三方信息
    @POST("/api/v1/ums/device/submitThirdInfo")
    Observable<BaseResponse<NullResult>> submitThirdPartyInfo(@Body Map<String, Object> body);

    //拉黑用户
    @POST("/api/v1/ums/relation/userBlacklistUser")
    Observable<BaseResponse<NullResult>> blacklistUser(@Body Map<String, String> body);

    /**
     * Undoes blacklistUser and takes the same String-to-String body shape. Its NullResult reply
     * means the outcome can only be read from the BaseResponse wrapper itself.
     */
    @POST("/api/v1/ums/relation/userUnBlacklistUser")
    Observable<BaseResponse<NullResult>> unblacklistUser(@Body Map<String, String> body);

    //获取报价币列表
    @POST("/api/v7/wallet/pay/allItems")
    Observable<BaseResponse<List<SkuServerInfo>>> getAllSkuItems();

    //推荐币报价
    @POST("/api/v7/wallet/pay/recommendMarketItem")
    Observable<BaseResponse<Xx_RecommendSkus>> getRecommendSkus(@Body Map<String, Object> body);

    //充值
    @POST("/api/v4/wallet/rechargeorder/unifiedorder")
    Observable<BaseResponse<Xx_RechargeOrderModel>> createRechargeOrder(@Body Map<String, Object> body);

    //接受推销通话
    @POST("/api/v3/rtc/salesCall/accept")
    Observable<BaseResponse<Xx_ChargeStatusModel>> acceptSalesCall(@Body Map<String, Object> body);

    //拒绝推销通话
    @POST("/api/v3/rtc/salesCall/refuse")
    Observable<BaseResponse<NullResult>> refuseSalesCall(@Body Map<String, Object> body);

    /**
     * Posts the confirmation step of a sales call. Like refuseSalesCall it returns NullResult, so
     * there is no payload to inspect. Only acceptSalesCall in this group returns a model,
     * Xx_ChargeStatusModel.
     */
    @POST("/api/v3/rtc/salesCall/confirmed")
    Observable<BaseResponse<NullResult>> confirmSalesCall(@Body Map<String, Object> body);

    /**
     * Creates a sales call on the server. Unlike inviteToChannel it returns NullResult, so nothing
     * in the reply identifies the call that was made.
     */
    @POST("/api/v3/rtc/salesCall/create")
    Observable<BaseResponse<NullResult>> createSalesCall(@Body Map<String, Object> body);

    //购买VIP
    @POST("/api/v2/up/vipOrder/buyVipItem")
    Observable<BaseResponse<Xx_VipOrderModel>> buyVipItem(@Body Xx_VipOrderData body);

    //发起通话邀请
    @POST("/api/v1/rtc/channel/invite")
    Observable<BaseResponse<Xx_RtcChannelData>> inviteToChannel(@Body Xx_RequestInviteData body);

    /**
     * Posts to the same invite path as inviteToChannel and decodes the same Xx_RtcChannelData. It
     * takes a loose map instead of an Xx_RequestInviteData, so a caller can send a field set
     * without building the typed object. The two methods differ only in how the body is
     * serialized.
     */
    @POST("/api/v1/rtc/channel/invite")
    Observable<BaseResponse<Xx_RtcChannelData>> inviteToChannelByMap(@Body Map<String, Object> body);

    /**
     * Of the four channel calls that follow an invite (accept, reject, cancel, close), this is the
     * only one whose reply carries a model, Xx_AnswerCallModel. The other three return NullResult.
     */
    @POST("/api/v1/rtc/channel/acceptInvite")
    Observable<BaseResponse<Xx_AnswerCallModel>> acceptInvite(@Body Map<String, Object> body);

    /**
     * Takes an Object-valued map like the other channel calls, so numbers and strings can be mixed
     * in the body without converting them first.
     */
    @POST("/api/v1/rtc/channel/rejectInvite")
    Observable<BaseResponse<NullResult>> rejectInvite(@Body Map<String, Object> body);

    /**
     * Returns only the wrapper. Whether the cancel took effect must be judged from BaseResponse,
     * because NullResult holds nothing.
     */
    @POST("/api/v1/rtc/channel/cancelInvite")
    Observable<BaseResponse<NullResult>> cancelInvite(@Body Map<String, Object> body);

    /**
     * Closes the channel on the server with a NullResult reply. It shares the Object-map body
     * shape of the invite-handling calls above.
     */
    @POST("/api/v1/rtc/channel/close")
    Observable<BaseResponse<NullResult>> closeChannel(@Body Map<String, Object> body);

    /**
     * Despite sitting under the channel path, it decodes into a PageListModel of
     * Xx_RoomReminderModel. The reply is therefore one page of reminders, not a single record.
     */
    @POST("/api/v1/rtc/channel/queryInfo")
    Observable<BaseResponse<PageListModel<Xx_RoomReminderModel>>> getRoomReminders(@Body Map<String, Object> body);

    //----------------------------------------------------------- [ match ]
    @POST("/api/v1/rtc/queue/getIndex")
    Observable<BaseResponse<Xx_MatchQueueModel>> getMatchQueueIndex();

    @POST("/api/v1/rtc/queue/getInfo")
    Observable<BaseResponse<Xx_MatchQueueModel>> getMatchQueueInfo();

    //加入匹配队列
    @POST("/api/v1/rtc/queue/match")
    Observable<BaseResponse<Xx_MatchStateModel>> startMatch(@Body Map<String, Object> body);

    //退出匹配队列
    @POST("/api/v1/rtc/queue/cancel")
    Observable<BaseResponse<NullResult>> cancelMatchQueue(@Body Map<String, Object> body);

    //下一个匹配
    @POST("/api/v1/rtc/match/next")
    Observable<BaseResponse<NullResult>> nextMatch(@Body Map<String, Object> body);

    //获取推荐信息
    @POST("/api/v1/rtc/recommend/info")
    Observable<BaseResponse<Xx_RecommendUserModel>> getRecommendUser(@Body Map<String, Object> body);

    /**
     * Another parameterless POST: the body is empty and the reply is a single Xx_MatchModel, not a
     * list or page.
     */
    @POST("/api/v1/rtc/card/getMatchCardPage")
    Observable<BaseResponse<Xx_MatchModel>> getMatchCardPage();

    /**
     * Returns Xx_MatchInfoModel from the aggregate-info path. The Object-valued map lets numeric
     * and string fields travel with their own JSON types under the usual converters.
     */
    @POST("/api/v1/rtc/matchOrder/getAggInfo")
    Observable<BaseResponse<Xx_MatchInfoModel>> getMatchOrderInfo(@Body Map<String, Object> body);

    /**
     * Unlike most match calls, the body map is String-to-String. Numeric search values must be
     * turned into strings before they are put in it.
     */
    @POST("/api/v1/rtc/match/search")
    Observable<BaseResponse<Xx_MatchSearchData>> searchMatch(@Body Map<String, String> body);

    /**
     * Posts a channel event and returns NullResult, so the caller only learns through the wrapper
     * whether the server accepted it.
     */
    @POST("/api/v1/rtc/channelEvent/push")
    Observable<BaseResponse<NullResult>> pushChannelEvent(@Body Map<String, Object> body);

    // ---------------------------------------------------------------[ variety ]
    //  发现菜单
    @POST("/api/v1/app/menu/queryMenu")
    Observable<BaseResponse<Xx_DiscoverMenuModel>> getDiscoverMenu(@Body Map<String, String> body);

    //----------------------------------------------------- [ user ]
    //转移绑定
    @POST("/api/v1/ums/transfer/binding")
    Observable<BaseResponse<NullResult>> bindTransferAccount(@Body Map<String, Object> body);

    /**
     * Returns a plain List of Xx_FaceUrlData, not a PageListModel, so the whole set arrives in one
     * reply with no paging.
     */
    @POST("/api/v5/provider/info/getFaceList")
    Observable<BaseResponse<List<Xx_FaceUrlData>>> getFaceList(@Body Map<String, Object> body);

    //获取用户信息
    @POST("/api/v1/ums/info/getUserInfo")
    Observable<BaseResponse<Xx_UserModel>> getUserInfo();

    //完善用户信息
    @POST("/api/v2/ums/info/completeUserInfo")
    Observable<BaseResponse<NullResult>> completeUserInfo(@Body Map<String, Object> body);

    //退出登录
    @POST("/api/v1/ums/account/logout")
    Observable<BaseResponse<NullResult>> logout();

    //keep alive
    @POST("/api/v3/ums/account/keepalive")
    Observable<BaseResponse<NullResult>> keepAlive(@Body Map<String, Object> body);

    //---------------------------------------------------------------[ strategy message ]
    @POST("/api/v3/rtm/strategyMessage/create")
    Observable<BaseResponse<NullResult>> createStrategyMessage(@Body Map<String, Object> body);

    /**
     * Pairs with createStrategyMessage. Both take an Object-valued map and return NullResult.
     */
    @POST("/api/v3/rtm/strategyMessage/reply")
    Observable<BaseResponse<NullResult>> replyStrategyMessage(@Body Map<String, Object> body);

    //-----------------------------------------------------------[ message ]
    @POST("/api/v1/im/message/send")
    Observable<BaseResponse<Object>> sendMessage(@Body Map<String, Object> body);

    /**
     * Takes a String-to-String map and returns Xx_TranslationModel. sendMessage above decodes its
     * data as plain Object, so callers of that method must cast or inspect the result themselves.
     */
    @POST("/api/v1/im/message/translate")
    Observable<BaseResponse<Xx_TranslationModel>> translateMessage(@Body Map<String, String> body);


    //---------------------------------------------------------------[ user ]
    //关注列表
    @POST("/api/v1/ums/relation/selectFollowList")
    Observable<BaseResponse<PageListModel<Xx_FollowingModel>>> getFollowingList(@Body Map<String, Object> body);

    //粉丝列表
    @POST("/api/v1/ums/relation/selectFansList")
    Observable<BaseResponse<PageListModel<Xx_FollowersModel>>> getFansList(@Body Map<String, Object> body);

    //关注动作
    @POST("/api/v1/ums/relation/userFollowUser")
    Observable<BaseResponse<NullResult>> followUser(@Body Map<String, Object> body);

    //取消关注动作
    @POST("/api/v1/ums/relation/userUnFollowUser")
    Observable<BaseResponse<NullResult>> unfollowUser(@Body Map<String, Object> body);


    // ---------------------------------------------------------------[ variety ]
    //通过通话信息，获取对方的信息
    @POST("/api/v1/provider/info/infoByInvite")
    Observable<BaseResponse<Xx_ProviderUserModel>> getProviderInfoByInvite(@Body Map<String, String> body);

    //通过来电信息，获取对方的信息
    @POST("/api/v1/provider/info/infoByCalling")
    Observable<BaseResponse<Xx_ProviderUserModel>> getProviderInfoByCalling(@Body Map<String, String> body);


    // ---------------------------------------------------------------[ cdm ]
    //获取文案详细信息
    @POST("/api/v1/sys/dictData/queryDictCollectionByType")
    Observable<BaseResponse<Xx_CopyWritingModel>> getCopyWritingCollection(@Body Map<String, String> body);

    // ---------------------------------------------------------------[ im ]
    // 获取对应的用户信息
    @POST("/api/v1/ums/info/queryUserInfoOnIm")
    Observable<BaseResponse<Xx_ChatUserModel>> getChatUserInfo(@Body Map<String, Object> body);

    /**
     * Posts to the same treeMenu path as getSettingMenuTree but decodes into a List of
     * Xx_CalledTabModel. The body decides which tree the server returns, so a caller must pick the
     * method whose model matches that tree. The queryMenu path is shared the same way by
     * getDiscoverMenu and getUserFuncMenu.
     */
    @POST("/api/v2/app/menu/treeMenu")
    Observable<BaseResponse<List<Xx_CalledTabModel>>> getCalledTabMenu(@Body Map<String, Object> body);

    // 获取对应的主播信息
    @POST("/api/v1/provider/info/getInfoOnIm")
    Observable<BaseResponse<Xx_ProviderChatModel>> getProviderChatInfo(@Body Map<String, String> body);

    // 主播状态
    @POST("/api/v1/provider/state/list")
    Observable<BaseResponse<List<Xx_ChatOnlineModel>>> getProviderStateList(@Body Map<String, Object> body);

    //通话历史记录
    @POST("/api/v1/rtc/order/historyByPage")
    Observable<BaseResponse<PageListModel<Xx_VideoRecordModel>>> getCallHistory(@Body Map<String, Object> body);


    //获取信纸礼物集合
    @POST("/api/v1/up/item/queryByPage")
    Observable<BaseResponse<PageListModel<Xx_GiftModel>>> getGiftPage(@Body Map<String, Object> body);

    //获取随机头像
    @POST("/api/v1/sys/dictData/queryDictDataListByRandom")
    Observable<BaseResponse<List<Xx_RandomFaceModel>>> getRandomFaces(@Body Map<String, Object> body);

    // 获取推荐信息
    @POST("/api/v1/provider/info/infoByRecommend")
    Observable<BaseResponse<Xx_SearchUserData>> getRecommendProviderInfo(@Body Map<String, Object> body);

    // 用户余额
    @POST("/api/v1/wallet/info/getUserBalance")
    Observable<BaseResponse<Xx_UserBalanceModel>> getUserBalance();

    // 用户余额扩展信息
    @POST("/api/v1//wallet/info/extInfo")
    Observable<BaseResponse<Xx_UserBalanceData>> getUserBalanceExt();

    // 获取点击tab显示的菜单数据
    @POST("/api/v1/app/menu/queryMenu")
    Observable<BaseResponse<Xx_UserFuncModel>> getUserFuncMenu(@Body Map<String, String> body);

    //获取 UC 信息
    @POST("/api/v2/ums/info/getUserSelfIndex")
    Observable<BaseResponse<Xx_MySelfModel>> getMySelfIndex(@Body Map<String, Object> body);


    //关系状态
    @POST("/api/v1/ums/relation/states")
    Observable<BaseResponse<List<Xx_RelationModel>>> getRelationStates(@Body Map<String, Object> body);

    /**
     * Posts an item gift with a NullResult reply. The items themselves are listed through
     * getGiftPage, which sits under the same up/item path.
     */
    @POST("/api/v1/up/item/giveItem")
    Observable<BaseResponse<NullResult>> giveItem(@Body Map<String, Object> body);

    // ---------------------------------------------------------------[ hot ]
    @POST("/api/v4/provider/info/selectUmsIndexNewPage")
    Observable<BaseResponse<PageListModel<Xx_NewHostModel>>> getNewHostPage(@Body Map<String, Object> body);

    /**
     * Shares the paged v4 provider shape with getNewHostPage but decodes each entry as
     * Xx_HotModel. The two lists are therefore separate model types even though the endpoints are
     * siblings.
     */
    @POST("/api/v4/provider/info/selectUmsIndexPopularPage")
    Observable<BaseResponse<PageListModel<Xx_HotModel>>> getPopularHostPage(@Body Map<String, Object> body);

    // ---------------------------------------------------------------[ provider ]
    // 主页获取主播信息
    @POST("/api/v5/provider/info/selectProviderIndex")
    Observable<BaseResponse<Xx_ProviderModel>> getProviderIndex(@Body Map<String, String> body);

    /**
     * Parameterless POST whose reply, Xx_RtmLoginModel, is the only RTM login model returned in
     * this interface.
     */
    @POST("/api/v2/rtm/token")
    Observable<BaseResponse<Xx_RtmLoginModel>> getRtmToken();

    /**
     * Sends no body and decodes into Xx_LoginModel, the same model as login and bindAccount. Code
     * that reads a login reply can read this one the same way.
     */
    @POST("/api/v2/ums/account/renewToken")
    Observable<BaseResponse<Xx_LoginModel>> renewToken();

    // ---------------------------------------------------------------[ v1 home ]
    // 主页菜单
    @POST("/api/v1/app/menu/queryHomePage")
    Observable<BaseResponse<Xx_MainModel>> getHomePage();

    // ---------------------------------------------------------------[ user center ]
    @POST("/api/v2/ums/info/getUmsCenter")
    Observable<BaseResponse<Xx_UserCenterModel>> getUserCenter();


    //获取应用升级信息
    @POST("/api/v1/app/upInfo/getAppUpInfo")
    Observable<BaseResponse<Xx_AppUpgradeModel>> getAppUpgradeInfo();


    //--------------------------------------------------------[ im setting ]
    // 获取聊天设置
    @POST("/api/v3/ums/setting/getImSet")
    Observable<BaseResponse<Xx_ChatSetModel>> getChatSettings(@Body Map<String, String> body);

    // 保存设置
    @POST("/api/v1/ums/setting/saveSet")
    Observable<BaseResponse<NullResult>> saveSettings(@Body Map<String, Object> body);

    // 设置翻译语种
    @POST("/api/v3/ums/setting/translate/saveSet")
    Observable<BaseResponse<NullResult>> saveTranslateSettings(@Body Map<String, String> body);

    /**
     * Posts to the same treeMenu path as getCalledTabMenu, but decodes into a List of
     * Xx_SettingNewModel. The body map decides which menu tree the server returns.
     */
    @POST("/api/v2/app/menu/treeMenu")
    Observable<BaseResponse<List<Xx_SettingNewModel>>> getSettingMenuTree(@Body Map<String, Object> body);

    /**
     * Returns a single Xx_FilterModel, not a list, from an Object-valued body map.
     */
    @POST("/api/v1/ums/tag/queryTagFilter")
    Observable<BaseResponse<Xx_FilterModel>> queryTagFilter(@Body Map<String, Object> body);

    // ---------------------------------------------------------------[ ApiClient ]
    // 上报内购订单
    @POST("/api/v1/wallet/pay/notifyGooglePay")
    Observable<BaseResponse<NullResult>> notifyGooglePay(@Body Map<String, Object> body);

    // 上报订阅订单
    @POST("/api/v1/wallet/pay/subscribeBill")
    Observable<BaseResponse<NullResult>> subscribeBill(@Body Map<String, Object> body);

    // 上报权限状态
    @POST("/api/v1/ums/device/gatherPermissions")
    Observable<BaseResponse<NullResult>> gatherPermissions(@Body RequestPermissionData body);

    // 拉黑与关注状态
    @POST("/api/v1/ums/relation/getFollow")
    Observable<BaseResponse<BlockAndFollowModel>> getFollow(@Body Map<String, Object> body);

    // 上传文件
    @Multipart
    @POST("/api/v1/sys/file/upload")
    Observable<BaseResponse<List<FileModel>>> uploadFiles(@Part List<MultipartBody.Part> parts);

    /**
     * Posts a web page's request to the path it names and hands back the raw reply.
     */
    @POST
    Observable<ResponseBody> postJson(@Url String url, @Body Map<String, Object> body);


}
