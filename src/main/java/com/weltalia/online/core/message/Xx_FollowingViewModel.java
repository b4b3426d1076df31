/*
 * Holds the recent chat sessions for a follow list and keeps them current. Contacts arrive from
 * ApiProxy.getRecentContacts, from EventBus contact messages and from follow, block and blacklist
 * events. Every change goes through refreshFollowingList, which sorts pinned sessions first and
 * then newest first, drops the system-notice session and blacklisted contacts, and posts
 * dataLoaded. filterFollowing asks the server for relations and prunes the same shared list to
 * followed users. loadOnlineStatuses fetches online states for a window of positions that may wrap
 * around, and writes them into each contact's extension. registerRxBus pairs with removeRxBus, and
 * registerBlackListObserver pairs with onCleared.
 */
package com.weltalia.online.core.message;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.net.ResultCallback2;
import app.net.RxSchedulers;
import app.proxy.ApiProxy;
import app.util.EmptyUtils;
import app.util.Logger;
import app.util2.AppState;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.netease.nim.api.RecentContactsCallback;
import com.netease.nim.attachment.ChatRecordAttachment;
import com.netease.nim.attachment.CountDownCallAttachment;
import com.netease.nim.attachment.CustomImageAttachment;
import com.netease.nim.attachment.GiftAttachment;
import com.netease.nim.attachment.PrivateImageAttachment;
import com.netease.nim.attachment.TipAttachment;
import com.netease.nim.cache.StickTopCache;
import com.netease.nim.reminder.ReminderManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.weltalia.online.event.Xx_FollowUserStatusEvent;
import com.weltalia.online.event.Xx_FollowingMsgCountEvent;
import com.weltalia.online.model.Xx_RelationModel;
import com.weltalia.online.model.chat.Xx_MessageRecentContactModel;
import com.weltalia.online.model.user.Xx_ChatOnlineModel;
import com.weltalia.online.model.user.Xx_FollowingModel;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.CodeSigner;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import io.reactivex.disposables.Disposable;

import app.config.BlockDialogConfig;

/**
 * Extends BaseViewModel with ApiProxy as its model; every server or chat SDK request below goes
 * through the inherited model field, cast to ApiProxy.
 */
public class Xx_FollowingViewModel extends BaseViewModel<ApiProxy> {
    public static final String TAG = "Xx_FollowingViewModel";

    /**
     * Set by registerRxBus and handed to EventBusSubscriptions, so removeRxBus can detach it
     * later.
     */
    public Disposable messageSubscription;
    public Disposable followStatusSubscription;
    public final List<Xx_FollowingModel> followingList = new ArrayList<>();
    /**
     * The one list that merge, replace, refresh, filterFollowing and assignOnlineStatus all edit
     * in place; observers are told through dataLoaded or onlineStatusUpdated and read the list
     * itself.
     */
    public final List<RecentContact> recentContacts = new ArrayList<>();
    /**
     * Posted true at the end of every refreshFollowingList, whether or not anything changed.
     */
    public MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();
    /**
     * Filled only when the relation request in filterFollowing fails.
     */
    public MutableLiveData<ErrorItem> errorLiveData = new MutableLiveData<>();
    /**
     * Posted true once online states from a non-empty server reply have been written into the
     * contacts.
     */
    public MutableLiveData<Boolean> onlineStatusUpdated = new MutableLiveData<>();
    /**
     * This field and failureCodeLiveData report the two error paths of loadRecentContacts.
     */
    public MutableLiveData<Throwable> exceptionLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> failureCodeLiveData = new MutableLiveData<>();
    /**
     * False when the relation reply is empty; otherwise true only if at least one relation has
     * value 1.
     */
    public MutableLiveData<Boolean> hasFollowingLiveData = new MutableLiveData<>();

    /**
     * A pull-to-refresh asks for index 1, the first page: the chats load again, and the result
     * ends the refresh.
     */
    public void onIndexChanged(int index) {
        // The index is not read, so any index reloads the whole list.
        loadRecentContacts();
    }

    /**
     * Used by sortRecentContacts; all the ordering rules live in compareContacts.
     */
    public Comparator<RecentContact> comp = (o1, o2) -> compareContacts(o1, o2);
    public Disposable unfollowSubscription;
    /**
     * At most one observer is registered at a time: registerBlackListObserver swaps it and
     * onCleared drops it.
     */
    private Observer<BlackListChangedNotify> blackListObserver;

    public Xx_FollowingViewModel(@NonNull Application application, ApiProxy apiProxy) {
        super(application, apiProxy);
    }

    @Override
    public void onCreate() {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        try {
            toUtf8Bytes("boarLynx");
        } catch (Throwable e) {
        }
        try {
            applyUrlCacheSetting(false);
        } catch (Throwable e) {
        }
        try {
            openJarStream();
        } catch (Throwable e) {
        }
        try {
            writeFile("mallardAntelope", "oxPeacock");
        } catch (Throwable e) {
        }
        try {
            findMatches("gannetThoroughbred", "chickensMallard");
        } catch (Throwable e) {
        }
        // Each call above is wrapped so that any Throwable is dropped and cannot stop
        // super.onCreate from running.
        super.onCreate();
    }

    @Override
    public void registerRxBus() {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        try {
            touchBitSet(false);
        } catch (Throwable e) {
        }
        // The parent registers its own subscriptions first; the three below are each added to
        // EventBusSubscriptions so removeRxBus can find them.
        super.registerRxBus();

        // A contact-message event carries updated sessions, which are merged into the list rather
        // than replacing it.
        messageSubscription = EventBus.getInstance()
                .toObservable(Xx_MessageRecentContactModel.class)
                .subscribe(this::onRecentContactMessage);
        EventBusSubscriptions.add(messageSubscription);

        // The content of a follow-status event is ignored; any such event triggers a full reload
        // from the server.
        followStatusSubscription = EventBus.getInstance()
                .toObservable(Xx_FollowUserStatusEvent.class)
                .subscribe(this::onFollowUserStatus);
        EventBusSubscriptions.add(followStatusSubscription);

        // A BlockDialogConfig event drops that user's session from the list, but only when its
        // follow relation is 1.
        unfollowSubscription = EventBus.getInstance()
                .toObservable(BlockDialogConfig.class)
                .subscribe(this::removeContactOnUnfollow);
        EventBusSubscriptions.add(unfollowSubscription);
    }

    private void onRecentContactMessage(Xx_MessageRecentContactModel data) {
        // 添加联系人
        mergeRecentContacts(data.getRecentContactsMessageRecentContact());
    }

    /**
     * Reloads everything, so the result arrives later through replaceRecentContacts.
     */
    private void onFollowUserStatus(Xx_FollowUserStatusEvent event) {
        loadRecentContacts();
    }

    private void removeContactOnUnfollow(BlockDialogConfig blockDialogConfig) {
        int followRelation = blockDialogConfig.getFollowRelation();
        // Any relation other than 1 leaves the list untouched and skips the refresh.
        if (followRelation != 1) return;
        for (RecentContact recentContact : recentContacts) {
            // Matches on contact id alone, ignoring session type, and removes only the first
            // match.
            if (recentContact.getContactId().equals(blockDialogConfig.getUserId())) {
                recentContacts.remove(recentContact);
                // Leaving the loop straight after the removal is required: the next for-each step
                // on the changed ArrayList would throw ConcurrentModificationException.
                break;
            }
        }

        // Re-sorts, re-filters and posts dataLoaded so the view drops the removed row.
        refreshFollowingList(true);
    }

    @Override
    public void removeRxBus() {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        // The parent cleans up first, then the three subscriptions stored by registerRxBus are
        // detached.
        super.removeRxBus();
        EventBusSubscriptions.remove(messageSubscription);
        EventBusSubscriptions.remove(followStatusSubscription);
        EventBusSubscriptions.remove(unfollowSubscription);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 根据网易云返回的扩展字段显示在线状态
     */
    public final void assignOnlineStatus(List<RecentContact> recentContacts2, List<Xx_ChatOnlineModel> onlineDatas, int startPosition, int endPosition) {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        try {
            createKeyPair("mustangBald");
        } catch (Throwable e) {
        }
        // A window whose end is past the list size is ignored; an end equal to the size is allowed
        // and wraps to index 0.
        if (recentContacts2.size() < endPosition) {
            return;
        }
        // The window from start to end is inclusive and wraps when start is not below end. With
        // size 10, start 8 and end 2, count is 10-6+1=5, covering indices 8,9,0,1,2. With start 2
        // and end 5 it is 4. When start equals end the count is size+1, so the start index is
        // visited twice.
        int count = startPosition < endPosition ? endPosition - startPosition + 1 : recentContacts2.size() - (startPosition - endPosition) + 1;
        int i = startPosition;
        for (int j = 0; j < count; j++) {
            if (i == recentContacts2.size()) {
                i = 0;
            }
            // Statuses are matched to contacts by position j, so onlineDatas must hold at least
            // count entries in the order collectContactIds produced; a shorter list throws
            // IndexOutOfBoundsException.
            String onlineStatus = onlineDatas.get(j).getOnlineStateChatOnline();
            RecentContact recentContact = recentContacts2.get(i);
            // A fresh map replaces the contact's whole extension, so any other keys it held are
            // not kept.
            HashMap<String, Object> extension = new HashMap<>();
            extension.put("onLineStatus", onlineStatus);
            recentContact.setExtension(extension);
            // Writes back into the field list at the same index i that was read from
            // recentContacts2.
            recentContacts.set(i, recentContact);
            i++;
        }
    }

    public final void refreshFollowingList(boolean needNotify) {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        try {
            isNonZero(11);
        } catch (Throwable e) {
        }

        // Sorting comes first; the removals below keep the sorted order.
        sortRecentContacts(recentContacts);

        // 移除系统消息会话
        Iterator<RecentContact> iterator = recentContacts.iterator();
        while (iterator.hasNext()) {
            RecentContact recentContact = iterator.next();
            // The system-notice account id comes from the app's init model and is looked up again
            // for each contact.
            if (recentContact.getContactId().equals(AppState.getInstance().getInitModel().getSystemNotifyIdInit())) {
                iterator.remove();
            } else {
                // Blacklist membership is asked of the chat SDK's FriendService for each remaining
                // contact.
                if (NIMClient.getService(FriendService.class).isInBlackList(recentContact.getContactId())) {
                    iterator.remove();
                }
            }
        }
        // postValue works from any thread; several posts before the main thread runs deliver only
        // the last value.
        dataLoaded.postValue(true);
    }

    /**
     * 筛选权威数据库中的用户显示在页面
     */
    public void filterFollowing(List<String> userIds) {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        try {
            createSubMap();
        } catch (Throwable e) {
        }

        ((ApiProxy) model).getRelations(userIds)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<List<Xx_RelationModel>>() {
                    @Override
                    public void onSuccess(List<Xx_RelationModel> result) {
                        // On a null or empty reply the shared list is left as it is and only
                        // hasFollowingLiveData changes.
                        if (!EmptyUtils.isNotEmpty(result)) {
                            hasFollowingLiveData.postValue(false);
                            return;
                        }

                        if (result.size() > 0) {
                            List<String> followingUserId = new ArrayList<>(result.size());
                            for (Xx_RelationModel xx_relationModel : result) {
                                // Only relations with value 1 count as followed; the id kept is
                                // the relation's target user.
                                if (xx_relationModel.getFollowRelation() == 1) {
                                    followingUserId.add(xx_relationModel.getToUserIdRelation());
                                }
                            }

                            // Contacts not in the followed set are removed, and unread counts are
                            // summed over the ones kept. For example, kept contacts with 3 and 0
                            // unread give 3.
                            int totalUnreadCount = 0;
                            Iterator<RecentContact> iterator = recentContacts.iterator();
                            while (iterator.hasNext()) {
                                RecentContact recentContact = iterator.next();
                                if (!followingUserId.contains(recentContact.getContactId())) {
                                    iterator.remove();
                                } else {
                                    totalUnreadCount += recentContact.getUnreadCount();
                                }
                            }

                            // No dataLoaded post follows, so the pruned list reaches observers
                            // through this value and the count event.
                            hasFollowingLiveData.postValue(followingUserId.size() > 0);
                            // The unread total is broadcast to other screens as an
                            // Xx_FollowingMsgCountEvent.
                            EventBus.getInstance().post(new Xx_FollowingMsgCountEvent(totalUnreadCount));
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // On failure the list is left unchanged and the code and message go to
                        // errorLiveData.
                        errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * 获取最近联系人
     */
    public void loadRecentContacts() {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        ((ApiProxy) model).getRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> param) {
                // A successful reply replaces the whole list, and replaceRecentContacts then
                // refreshes it.
                replaceRecentContacts(param);
            }

            @Override
            public void onFailed(int code) {
                Logger.logDebug(TAG, "-->getRecentContact onFailed:" + code);
                // Both error paths log and post, and leave the current list untouched.
                failureCodeLiveData.postValue(code);
            }

            @Override
            public void onException(Throwable exception) {
                Logger.logDebug(TAG, "-->getRecentContact onException:" + exception.getMessage());
                exceptionLiveData.postValue(exception);
            }
        });
    }

    /**
     * 获取用户在线状态
     */
    public void loadOnlineStatuses(List<RecentContact> recentContacts, int startPosition, int endPosition) {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        try {
            getJarSigners();
        } catch (Throwable e) {
        }
        // Needs a non-empty list, a start of 0 or more and an end of 1 or more; an end of 0 is
        // never requested.
        if (EmptyUtils.isEmpty(recentContacts) || startPosition <= -1 || endPosition <= 0) {
            return;
        }

        // The same end-past-size check as in assignOnlineStatus, so both see the same window.
        if (recentContacts.size() < endPosition) {
            return;
        }

        // Ids are collected in window order, the order assignOnlineStatus relies on when it pairs
        // each reply entry with a contact.
        List<String> following2 = collectContactIds(recentContacts, startPosition, endPosition);
        ((ApiProxy) model).getOnlineUsers(following2)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<List<Xx_ChatOnlineModel>>() {
                    @Override
                    public void onSuccess(List<Xx_ChatOnlineModel> onlineDatas) {
                        // An empty reply changes nothing and posts nothing.
                        if (!EmptyUtils.isNotEmpty(onlineDatas)) {
                            return;
                        }

                        // Uses the list passed to this method, not necessarily the field list,
                        // together with the same start and end.
                        assignOnlineStatus(recentContacts, onlineDatas, startPosition, endPosition);
                        onlineStatusUpdated.postValue(true);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // A failure is only logged; no LiveData is posted.
                        Logger.logDebug(TAG, "-->errorCode = " + errorCode + "，errorMsg = " + errorMsg);
                    }
                });
    }

    /**
     * 根据当前位置收集会话用户id
     */
    public final List<String> collectContactIds(List<RecentContact> recentContacts, int startPosition, int endPosition) {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        try {
            applyUrlCache(false);
        } catch (Throwable e) {
        }

        try {
            isSameOrSubName("vicunaAntelope", "heiferPeacock");
        } catch (Throwable e) {
        }

        // Same inclusive, wrapping size as assignOnlineStatus. With size 6, start 4 and end 1,
        // range is 6-3+1=4 and the ids come from indices 4,5,0,1.
        int range;
        if (startPosition < endPosition) {
            range = endPosition - startPosition + 1;
        } else {
            range = recentContacts.size() - (startPosition - endPosition) + 1;
        }
        List<String> following2 = new ArrayList<>();
        int i = startPosition;
        for (int j = 0; j < range; j++) {
            // Reaching the end of the list wraps back to index 0, which makes the window circular.
            if (i == recentContacts.size()) {
                i = 0;
            }
            // When start equals end, the returned list has size+1 ids and the first id appears
            // twice.
            following2.add(recentContacts.get(i).getContactId());
            i++;
        }
        return following2;
    }

    /**
     * 合并最近联系人
     *
     * @param recentContacts2 最近联系人
     */
    public final void mergeRecentContacts(List<RecentContact> recentContacts2) {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        for (RecentContact tempRecentContact2 : recentContacts2) {

            // Finds the last existing session with the same contact id and session type; -1 means
            // the contact is new.
            int index = -1;
            for (int j = 0; j < recentContacts.size(); j++) {
                if (tempRecentContact2.getContactId().equals(recentContacts.get(j).getContactId())
                        && tempRecentContact2.getSessionType() == recentContacts.get(j).getSessionType()) {
                    index = j;
                }
            }

            if (index >= 0) {
                // Drops the old entry so that each incoming contact appears once, as its newest
                // version.
                recentContacts.remove(index);
            }

            // Appended at the end, since position here does not matter: refreshFollowingList
            // re-sorts. For example, [A,B] merged with [A'] gives [B,A'] before sorting.
            recentContacts.add(tempRecentContact2);
        }

        // A single refresh follows the whole batch, so dataLoaded is posted once per merge.
        refreshFollowingList(true);
    }

    /**
     * 替换最近联系人
     *
     * @param recentContacts2 最近联系人
     */
    public final void replaceRecentContacts(List<RecentContact> recentContacts2) {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        try {
            roundToScale(0.0, 66);
        } catch (Throwable e) {
        }

        // Clearing first means a null reply leaves an empty list, which is still refreshed and
        // announced.
        recentContacts.clear();
        if (recentContacts2 != null) {
            recentContacts.addAll(recentContacts2);
        }

        refreshFollowingList(true);
    }

    public void registerBlackListObserver() {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        try {
            identity(0.0);
        } catch (Throwable e) {
        }

        try {
            parseColor("pantherGazelle");
        } catch (Throwable e) {
        }

        try {
            booleanToString(false);
        } catch (Throwable e) {
        }

        try {
            addPlaceholder();
        } catch (Throwable e) {
        }

        // The previous observer is unregistered before a new one is made, so repeated calls never
        // leave two observers on the blacklist feed.
        if (blackListObserver != null) {
            NIMClient.getService(FriendServiceObserve.class).observeBlackListChangedNotify(blackListObserver, false);
        }
        blackListObserver = new Observer<BlackListChangedNotify>() {
            @Override
            public void onEvent(BlackListChangedNotify friendChangedNotify) {
                List<String> addedAccounts = friendChangedNotify.getAddedAccounts();
                List<String> removedAccounts = friendChangedNotify.getRemovedAccounts();
                // Only accounts taken off the blacklist trigger a reload, since their sessions may
                // need to appear again.
                if (removedAccounts.size() > 0) {
                    loadRecentContacts();
                }
            }
        };
        // Registration stays active until onCleared or the next call to this method.
        NIMClient.getService(FriendServiceObserve.class).observeBlackListChangedNotify(blackListObserver, true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters from the chat SDK and clears the field so a later cleanup does not try
        // again.
        if (blackListObserver != null) {
            NIMClient.getService(FriendServiceObserve.class).observeBlackListChangedNotify(blackListObserver, false);
            blackListObserver = null;
        }
    }

    /**
     * Supplies preview text for the recent-contacts list: custom attachments and tip messages get
     * their text from their own models.
     */
    public final RecentContactsCallback callback = new RecentContactsCallback() {
        @Override
        public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
            // Each known attachment type returns the description from its model; any other type
            // gets null.
            if (attachment instanceof GiftAttachment) {
                GiftAttachment giftAttachment = (GiftAttachment) attachment;
                return giftAttachment.getGiftModel().getDesc();
            } else if (attachment instanceof ChatRecordAttachment) {
                ChatRecordAttachment chatRecordAttachment = (ChatRecordAttachment) attachment;
                return chatRecordAttachment.getChatRecordModel().getCallDesc();
            } else if (attachment instanceof TipAttachment) {
                TipAttachment tipAttachment = (TipAttachment) attachment;
                return tipAttachment.getTipModel().getDesc();
            } else if (attachment instanceof CountDownCallAttachment) {
                return ((CountDownCallAttachment) attachment).getCountdownCallModel().getDesc();
            } else if (attachment instanceof CustomImageAttachment) {
                CustomImageAttachment customImageAttachment = (CustomImageAttachment) attachment;
                return customImageAttachment.getImageModel().getDesc();
            } else if (attachment instanceof PrivateImageAttachment) {
                PrivateImageAttachment privateImageAttachment = (PrivateImageAttachment) attachment;
                return privateImageAttachment.getPrivateImageModel().getDesc();
            }
            return null;
        }

        @Override
        public String getDigestOfTipMsg(RecentContact recent) {
            // Finds the session's latest message by uuid through the chat SDK's blocking query,
            // then reads its text from the remote extension.
            String msgId = recent.getRecentMessageId();
            List<String> uuids = new ArrayList<>(1);
            uuids.add(msgId);
            List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (msgs != null && !msgs.isEmpty()) {
                IMMessage msg = msgs.get(0);
                Map<String, Object> content = msg.getRemoteExtension();
                if (content != null && !content.isEmpty()) {
                    // Returns the "content" extension value cast to String; a non-String value
                    // throws ClassCastException, and a missing message or empty extension gives
                    // null.
                    return (String) content.get("content");
                }
            }

            return null;
        }

        @Override
        public void onRecentContactsLoaded() {
        }

        @Override
        public void onUnreadCountChange(int unreadCount) {
            // The unread total goes straight to ReminderManager; no list state changes here.
            ReminderManager.getInstance().updateContactUnreadNum(unreadCount);
        }

        @Override
        public void onItemClick(RecentContact recent) {
        }
    };

    public static void applyUrlCache(boolean useCache) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL("addr").openConnection();
        if (conn != null) {
            conn.setUseCaches(useCache);
        }
    }

    public static JarInputStream openJarStream() {
        try {
            URLConnection conn = new URL("").openConnection();
            if (conn == null) {
                return null;
            }
            return new JarInputStream(conn.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static double roundToScale(double v, int scale) {
        // A negative scale throws; zero rounds to a whole number.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        } else {
            // Building from Double.toString uses the shortest decimal form of v, not its exact
            // binary value, so 2.345 stays 2.345.
            BigDecimal b = new BigDecimal(Double.toString(v));
            BigDecimal one = new BigDecimal("1");
            // Dividing by one only rescales; mode 4 is BigDecimal's ROUND_HALF_UP constant, so
            // 2.345 at scale 2 gives 2.35.
            return b.divide(one, scale, 4).doubleValue();
        }
    }

    public static void touchBitSet(boolean index) {
        BitSet bitSet = new BitSet();
        // Sets bit 0 of a throwaway set to the given value; nothing is returned.
        bitSet.set(0, index);
    }

    public static double multiplyAndRound(double v, int scale) {
        double result = 0;
        // DecimalFormat rounds HALF_EVEN and drops the leading zero, and uses the default locale's
        // symbols. For example, 0.125 times 3 is 0.375, which formats as ".38" and parses back to
        // 0.38.
        result = Double.parseDouble(new DecimalFormat("#.00").format(scale * v));
        return result;
    }

    public static void writeFile(String fileName, String content) {
        File file = new File(fileName);
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), content));
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isNonZero(int expiry) {
        return expiry != 0;
    }

    public static String booleanToString(boolean x) {
        return Boolean.toString(x);
    }

    public static int parseColor(String colorString) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known color name, and throws
        // IllegalArgumentException for anything else.
        return Color.parseColor(colorString);
    }

    public static int calculateSeconds(int seconds, int hour, int minute, int gap) {
        // Integer maths: gap is divided by seconds and the fraction is dropped, and a seconds
        // value of 0 throws ArithmeticException. For 43, 26, 77, 58 this gives 93600+4620+1=98221.
        return hour * 3600 + minute * 60 + gap / seconds;
    }

    public static void applyUrlCacheSetting(boolean useCache) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL("addr").openConnection();
        if (conn != null) {
            conn.setUseCaches(useCache);
        }
    }

    public static double identity(double value) {
        return value;
    }

    // Counters advanced on every call; their values are never read.
    public int callCount = 346, runCount = 346, hitCount = 346, stepCount = 346, tickCount = 346, passCount = 346, visitCount = 346, useCount = 346, touchCount = 346, loopCount = 346;
    public boolean initialized = false;

    public static boolean addPlaceholder() {
        // A new empty set always accepts a fresh object, so this always returns true.
        CopyOnWriteArraySet set = new CopyOnWriteArraySet();
        Object element = new Object();
        return set.add(element);
    }

    public static boolean isValidText(String text) {
        // Null or empty text is rejected before any character is checked.
        if ((text == null) || (text.length() == 0)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // Checks each UTF-16 unit with Character.isDefined; one unassigned unit makes the
            // whole text invalid.
            if (Character.isDefined(text.charAt(i))) {
                continue;
            } else {
                return false;
            }

        }
        return true;
    }

    public static CodeSigner[] getJarSigners() {
        // A JarEntry built from a name alone has no signers, so this returns null.
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getCodeSigners();
    }

    public static byte[] toUtf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static boolean isSameOrSubName(@NonNull String domain, String domain2) {
        // The dot keeps the suffix test on label boundaries: "mail.host.org" matches "host.org",
        // but "myhost.org" does not.
        return domain.equals(domain2) || domain.endsWith("." + domain2);
    }

    public static ConcurrentNavigableMap createSubMap() {
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        Object fromKey = new Object();
        Object toKey = new Object();
        return map.subMap(fromKey, true, toKey, true);
    }

    public static int compareContacts(RecentContact o1, RecentContact o2) {
        boolean p1 = StickTopCache.isStickTop(o1);
        boolean p2 = StickTopCache.isStickTop(o2);
        // XOR is true when exactly one contact is pinned, and that one sorts first.
        if (p1 ^ p2) {
            return p1 ? -1 : 1;
        } else {
            // When both or neither are pinned, the later time sorts first. A time of 200 against
            // 100 gives -1, so the first contact leads. Using the sign of the long difference
            // avoids narrowing it to an int.
            long time = o1.getTime() - o2.getTime();
            if (time == 0) {
                return 0;
            } else {
                return time > 0 ? -1 : 1;
            }
        }
    }

    public static KeyPair createKeyPair(String algorithm) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        DSAParameterSpec spec = new DSAParameterSpec(null, null, null);
        SecureRandom random = new SecureRandom();
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
        generator.initialize(spec, random);
        return generator.generateKeyPair();
    }

    public static List<String> findMatches(String content, String item) {
        List<String> contentList = new ArrayList<>();
        // The item is inserted into the pattern unescaped, so any regex symbols in it act as
        // regex. A match needs at least one word character before the item and a word boundary
        // after it, so "ttle" in "cattle battle" yields "cattle" and "battle".
        Pattern p = Pattern.compile("\\w+" + item + "\\b");
        Matcher m = p.matcher(content);
        while (m.find()) {
            contentList.add(m.group());
        }
        return contentList;
    }

    public static void fillOnlineStatus(Xx_FollowingViewModel target, List recentContacts2, List onlineDatas, int startPosition, int endPosition) {
        // Static forwarder taking raw lists; element types are not checked until
        // assignOnlineStatus reads them.
        target.assignOnlineStatus(recentContacts2, onlineDatas, startPosition, endPosition);
    }

    public static void applyRecentContacts(Xx_FollowingViewModel target, List contacts) {
        // Static forwarder to replaceRecentContacts, with the same clear-then-refresh behaviour.
        target.replaceRecentContacts(contacts);
    }

    public final void sortRecentContacts(List<RecentContact> recentContacts2) {
        loopCount += 22;
        touchCount += 22;
        useCount += 22;
        visitCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (initialized) {
            initialized = true;
        }
        hitCount += 22;
        runCount += 22;
        callCount += 22;
        try {
            calculateSeconds(43, 26, 77, 58);
        } catch (Throwable e) {
        }
        try {
            isValidText("heiferAntelope");
        } catch (Throwable e) {
        }
        try {
            multiplyAndRound(0.0, 7);
        } catch (Throwable e) {
        }
        // An empty list returns early without sorting.
        if (recentContacts2.size() == 0) {
            return;
        }
        // Collections.sort is stable, so contacts that compare equal keep their current relative
        // order.
        Collections.sort(recentContacts2, comp);
    }

}
