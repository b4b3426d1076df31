package com.weltalia.online.core.message;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;
import app.net.ResultCallback2;
import app.net.RxSchedulers;
import app.proxy.ApiProxy;
import app.util.EmptyUtils;
import app.util.Logger;
import app.util2.AppState;

import com.pelriren.chat.base.BaseViewModel;
import com.netease.nim.api.RecentContactsCallback;
import com.netease.nim.attachment.ChatRecordAttachment;
import com.netease.nim.attachment.CountDownCallAttachment;
import com.netease.nim.attachment.CustomImageAttachment;
import com.netease.nim.attachment.GiftAttachment;
import com.netease.nim.attachment.PrivateImageAttachment;
import com.netease.nim.attachment.TipAttachment;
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
import com.weltalia.online.event.Xx_SystemUnreadCountEvent;
import com.weltalia.online.model.Xx_ChargeVipStatusModel;
import com.weltalia.online.model.ads.Xx_AdsModel;
import com.weltalia.online.model.chat.Xx_MessageRecentContactModel;
import com.weltalia.online.model.list.Xx_DiscoverMenuModel;
import com.weltalia.online.model.user.Xx_ChatOnlineModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * The conversation list of the messages tab: the IM SDK's recent contacts, stuck-on-top first and
 * then newest first, without the system notification session (its unread count goes to the
 * settings badge instead) and without blacklisted accounts. Also loads the online state of the
 * rows on screen and the banner ads of the page's menu code.
 */
public class Xx_MessageViewModel extends BaseViewModel<ApiProxy> {

    public static final String TAG = "Xx_MessageViewModel";

    /** The adapter is built on this list itself, so the fragment only has to notify it. */
    public final List<RecentContact> recentContacts = new ArrayList<>();

    public MutableLiveData<Boolean> recentLoaded = new MutableLiveData<>();
    public MutableLiveData<List<Xx_AdsModel.Ads>> adsData = new MutableLiveData<>();
    public MutableLiveData<Xx_ChargeVipStatusModel> vipStatus = new MutableLiveData<>();

    public Disposable messageSubscription;
    public Disposable vipSubscription;

    public Xx_MessageViewModel(@NonNull Application application, ApiProxy apiProxy) {
        super(application, apiProxy);
    }

    /** A blacklist change in either direction reloads the list, so the row appears or goes. */
    public final Observer<BlackListChangedNotify> blackListObserver = new Observer<BlackListChangedNotify>() {
        @Override
        public void onEvent(BlackListChangedNotify notify) {
            requestData();
        }
    };

    /**
     * Called by the fragment once the adapter is attached and before the first load.
     */
    public void initialize() {
        NIMClient.getService(FriendServiceObserve.class).observeBlackListChangedNotify(blackListObserver, true);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Changed conversations arrive from the IM observer that the login sets up.
        messageSubscription = EventBus.getInstance()
                .toObservable(Xx_MessageRecentContactModel.class)
                .subscribe(data -> mergeRecentContacts(data.getRecentContactsMessageRecentContact()));
        EventBusSubscriptions.add(messageSubscription);
        vipSubscription = EventBus.getDefault()
                .toObservable(Xx_ChargeVipStatusModel.class)
                .subscribe(model -> vipStatus.postValue(model));
        EventBusSubscriptions.add(vipSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBusSubscriptions.remove(messageSubscription);
        EventBusSubscriptions.remove(vipSubscription);
        NIMClient.getService(FriendServiceObserve.class).observeBlackListChangedNotify(blackListObserver, false);
    }

    /**
     * Loads the recent contacts from the IM SDK and replaces the list with them.
     */
    public void requestData() {
        ((ApiProxy) model).getRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> param) {
                replaceRecentContacts(param);
            }

            @Override
            public void onFailed(int code) {
                Logger.logDebug(TAG, "-->getRecentContact onFailed:" + code);
                recentLoaded.postValue(false);
            }

            @Override
            public void onException(Throwable exception) {
                Logger.logDebug(TAG, "-->getRecentContact onException:" + exception.getMessage());
                recentLoaded.postValue(false);
            }
        });
    }

    /**
     * Loads the banner ads configured for this page's menu code.
     */
    public void requestByCode(String code) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("code", code);
        ((ApiProxy) model).getDiscoverMenu(params)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_DiscoverMenuModel>() {
                    @Override
                    public void onSuccess(Xx_DiscoverMenuModel menuModel) {
                        if (menuModel != null) {
                            adsData.postValue(menuModel.getAdsDiscoverMenu());
                        }
                    }
                });
    }

    /**
     * Asks the server for the online state of the contacts from start (inclusive) to end
     * (exclusive) and stores it in each contact's extension under "onLineStatus", which the row
     * holder shows.
     */
    public void loadItemRange(List<RecentContact> contacts, int start, int end) {
        if (EmptyUtils.isEmpty(contacts) || start < 0 || end <= start || contacts.size() < end) {
            return;
        }
        final List<RecentContact> range = new ArrayList<>(contacts.subList(start, end));
        List<String> ids = new ArrayList<>(range.size());
        for (RecentContact contact : range) {
            ids.add(contact.getContactId());
        }
        ((ApiProxy) model).getOnlineUsers(ids)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<List<Xx_ChatOnlineModel>>() {
                    @Override
                    public void onSuccess(List<Xx_ChatOnlineModel> onlineDatas) {
                        if (EmptyUtils.isEmpty(onlineDatas)) {
                            return;
                        }
                        // The server answers in the order of the ids sent.
                        for (int i = 0; i < range.size() && i < onlineDatas.size(); i++) {
                            Map<String, Object> extension = new HashMap<>();
                            extension.put("onLineStatus", onlineDatas.get(i).getOnlineStateChatOnline());
                            range.get(i).setExtension(extension);
                        }
                        refreshData.postValue(true);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Logger.logDebug(TAG, "-->errorCode = " + errorCode + "，errorMsg = " + errorMsg);
                    }
                });
    }

    /**
     * Puts changed conversations in place of their old rows (same contact and session type).
     */
    public final void mergeRecentContacts(List<RecentContact> changed) {
        if (changed == null) {
            return;
        }
        for (RecentContact contact : changed) {
            Iterator<RecentContact> iterator = recentContacts.iterator();
            while (iterator.hasNext()) {
                RecentContact old = iterator.next();
                if (old.getContactId().equals(contact.getContactId()) && old.getSessionType() == contact.getSessionType()) {
                    iterator.remove();
                }
            }
            recentContacts.add(contact);
        }
        refreshList();
    }

    public final void replaceRecentContacts(List<RecentContact> contacts) {
        recentContacts.clear();
        if (contacts != null) {
            recentContacts.addAll(contacts);
        }
        refreshList();
    }

    /**
     * Sorts, takes out the system session and blacklisted accounts, and reports the unread
     * counts: the listed ones to the tab badge, the system session's to the settings badge.
     */
    public final void refreshList() {
        Collections.sort(recentContacts, Xx_FollowingViewModel::compareContacts);
        String systemId = AppState.getInstance().getInitModel() != null
                ? AppState.getInstance().getInitModel().getSystemNotifyIdInit() : null;
        int systemUnread = 0;
        int unread = 0;
        Iterator<RecentContact> iterator = recentContacts.iterator();
        while (iterator.hasNext()) {
            RecentContact contact = iterator.next();
            if (contact.getContactId().equals(systemId)) {
                systemUnread = contact.getUnreadCount();
                iterator.remove();
            } else if (NIMClient.getService(FriendService.class).isInBlackList(contact.getContactId())) {
                iterator.remove();
            } else {
                unread += contact.getUnreadCount();
            }
        }
        EventBus.getDefault().post(new Xx_SystemUnreadCountEvent(systemUnread));
        ReminderManager.getInstance().updateContactUnreadNum(unread);
        recentLoaded.postValue(true);
    }

    /**
     * Digest texts of the rows for custom attachments and tip messages, and the unread total.
     */
    public final RecentContactsCallback adapterCallback = new RecentContactsCallback() {
        @Override
        public void onUnreadCountChange(int unreadCount) {
            ReminderManager.getInstance().updateContactUnreadNum(unreadCount);
        }

        @Override
        public void onItemClick(RecentContact recent) {
        }

        @Override
        public void onRecentContactsLoaded() {
        }

        @Override
        public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
            if (attachment instanceof GiftAttachment) {
                return ((GiftAttachment) attachment).getGiftModel().getDesc();
            } else if (attachment instanceof ChatRecordAttachment) {
                return ((ChatRecordAttachment) attachment).getChatRecordModel().getCallDesc();
            } else if (attachment instanceof TipAttachment) {
                return ((TipAttachment) attachment).getTipModel().getDesc();
            } else if (attachment instanceof CountDownCallAttachment) {
                return ((CountDownCallAttachment) attachment).getCountdownCallModel().getDesc();
            } else if (attachment instanceof CustomImageAttachment) {
                return ((CustomImageAttachment) attachment).getImageModel().getDesc();
            } else if (attachment instanceof PrivateImageAttachment) {
                return ((PrivateImageAttachment) attachment).getPrivateImageModel().getDesc();
            }
            return null;
        }

        @Override
        public String getDigestOfTipMsg(RecentContact recent) {
            // The tip text is the "content" entry of the last message's remote extension.
            List<String> uuids = new ArrayList<>(1);
            uuids.add(recent.getRecentMessageId());
            List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (msgs != null && !msgs.isEmpty()) {
                Map<String, Object> content = msgs.get(0).getRemoteExtension();
                if (content != null && !content.isEmpty()) {
                    return (String) content.get("content");
                }
            }
            return null;
        }
    };
}
