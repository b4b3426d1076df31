// Stand-in for the NIM IM SDK's core, its cloud and its local database: one in-memory engine
// behind every service NIMClient.getService hands out. Login sets the online status, messages
// are stored with a status and kept in the conversation list with unread counts, and every change
// goes to the registered observers, on the calling thread (messages delivered from another thread,
// as the server's are, reach them on the main thread, as the SDK's do). Profiles come from the
// profile server that the backend stand-in sets (setProfileServer).
package com.netease.nimlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class LocalIm implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve,
        FriendService, FriendServiceObserve, UserService, SignallingServiceObserver {

    // The SDK's codes for a refused login and for a call made while not logged in.
    public static final int CODE_BAD_LOGIN = 302;
    public static final int CODE_NOT_LOGGED_IN = 1000;

    private static final LocalIm INSTANCE = new LocalIm();

    private volatile StatusCode status = StatusCode.UNLOGIN;
    private LoginInfo loginInfo;
    // Kept for the SDK's contract; attachments stay objects in memory here, so nothing is parsed.
    private MsgAttachmentParser attachmentParser;
    private String chattingAccount;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;

    // The logged-in account's stored messages in the order they were stored and its conversations
    // by "type_contactId"; each account has its own local database, as with the SDK.
    private List<IMMessage> messages = new ArrayList<>();
    private Map<String, Recent> recents = new LinkedHashMap<>();
    private final Map<String, List<IMMessage>> messageStores = new HashMap<>();
    private final Map<String, Map<String, Recent>> recentStores = new HashMap<>();
    private final Set<String> blackList = new LinkedHashSet<>();
    private final Map<String, NimUserInfo> users = new HashMap<>();
    // The app server's profiles by IM account (or user id); null where it knows none.
    private Function<String, NimUserInfo> profileServer;

    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<OnlineClient>>> clientObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> msgStatusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<BlackListChangedNotify>> blackListObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ChannelCommonEvent>> signallingObservers = new CopyOnWriteArrayList<>();

    private LocalIm() {
    }

    public static LocalIm get() {
        return INSTANCE;
    }

    // The options only tune the SDK's own process, which doesn't exist here.
    public synchronized void init(Context context, LoginInfo info, SDKOptions options) {
        if (info != null && !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken())) {
            loginInfo = info;
            open(info.getAccount());
            status = StatusCode.LOGINED;
        }
    }

    public StatusCode getStatus() {
        return status;
    }

    // ---- auth

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return Future.failed(CODE_BAD_LOGIN);
        }
        setStatus(StatusCode.LOGINING);
        synchronized (this) {
            loginInfo = info;
            open(info.getAccount());
        }
        setStatus(StatusCode.LOGINED);
        return Future.success(info);
    }

    @Override
    public void logout() {
        synchronized (this) {
            loginInfo = null;
            chattingAccount = null;
            chattingType = SessionTypeEnum.None;
        }
        setStatus(StatusCode.UNLOGIN);
    }

    private void setStatus(StatusCode code) {
        status = code;
        notify(statusObservers, code);
    }

    // Switches to the account's local database.
    private void open(String account) {
        if (!messageStores.containsKey(account)) {
            messageStores.put(account, new ArrayList<>());
            recentStores.put(account, new LinkedHashMap<>());
        }
        messages = messageStores.get(account);
        recents = recentStores.get(account);
    }

    private synchronized String account() {
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe(statusObservers, observer, register);
    }

    // No other device shares the local account, so this list never changes.
    @Override
    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        observe(clientObservers, observer, register);
    }

    // No signalling channel is opened locally, so no event arrives here.
    @Override
    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        observe(signallingObservers, observer, register);
    }

    // ---- messages

    /**
     * Stores the message as sent by the logged-in account. It fails (status fail, still stored)
     * when nobody is logged in. Status and conversation-list observers hear of it either way.
     */
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        String self = account();
        msg.setDirect(MsgDirectionEnum.Out);
        msg.setStatus(self == null ? MsgStatusEnum.fail : MsgStatusEnum.success);
        if (msg instanceof IMMessageImpl) {
            ((IMMessageImpl) msg).setFromAccount(self);
        }
        RecentContact recent = store(msg);
        notify(msgStatusObservers, msg);
        notify(recentObservers, Collections.singletonList(recent));
        return self == null ? Future.<Void>failed(CODE_NOT_LOGGED_IN) : Future.<Void>success(null);
    }

    /**
     * Stores a message as if fromAccount sent it: from anyone but the logged-in account it is an
     * incoming message and counts as unread unless its conversation is open. Receive and
     * conversation-list observers hear of it, on the main thread.
     */
    @Override
    public InvocationFuture<Void> insertLocalMessage(IMMessage msg, String fromAccount) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> insertLocalMessage(msg, fromAccount));
            return Future.success(null);
        }
        if (msg instanceof IMMessageImpl) {
            ((IMMessageImpl) msg).setFromAccount(fromAccount);
        }
        msg.setDirect(fromAccount != null && fromAccount.equals(account()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        if (msg.getStatus() == MsgStatusEnum.sending) {
            msg.setStatus(MsgStatusEnum.success);
        }
        RecentContact recent = store(msg);
        notify(receiveObservers, Collections.singletonList(msg));
        notify(recentObservers, Collections.singletonList(recent));
        return Future.success(null);
    }

    // Replaces the stored copy (same uuid) with this one.
    @Override
    public synchronized void updateIMMessage(IMMessage msg) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(msg.getUuid())) {
                messages.set(i, msg);
                return;
            }
        }
    }

    /**
     * The open conversation: its unread count is cleared now and stays 0 while it is open.
     */
    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        Recent cleared = null;
        synchronized (this) {
            chattingAccount = account;
            chattingType = sessionType;
            Recent recent = account == null ? null : recents.get(key(account, sessionType));
            if (recent != null && recent.unreadCount > 0) {
                recent.unreadCount = 0;
                cleared = recent;
            }
        }
        if (cleared != null) {
            notify(recentObservers, Collections.<RecentContact>singletonList(cleared));
        }
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    // Newest conversation first.
    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list;
        synchronized (this) {
            list = new ArrayList<RecentContact>(recents.values());
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return Future.success(list);
    }

    /**
     * One page of the anchor's conversation: up to limit messages older (QUERY_OLD) or newer
     * (QUERY_NEW) than the anchor, the nearest ones, oldest first when asc.
     */
    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> page = new ArrayList<>();
        synchronized (this) {
            boolean old = direction == QueryDirectionEnum.QUERY_OLD;
            for (int i = old ? messages.size() - 1 : 0; old ? i >= 0 : i < messages.size(); i += old ? -1 : 1) {
                IMMessage m = messages.get(i);
                if (page.size() >= limit) {
                    break;
                }
                if (!m.getUuid().equals(anchor.getUuid()) && anchor.getSessionType() == m.getSessionType()
                        && anchor.getSessionId() != null && anchor.getSessionId().equals(m.getSessionId())
                        && (old ? m.getTime() <= anchor.getTime() : m.getTime() >= anchor.getTime())) {
                    page.add(m);
                }
            }
        }
        // The scan ran from the anchor outwards: newest first for QUERY_OLD.
        if (asc == (direction == QueryDirectionEnum.QUERY_OLD)) {
            Collections.reverse(page);
        }
        return Future.success(page);
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage m : messages) {
            if (uuids.contains(m.getUuid())) {
                found.add(m);
            }
        }
        return found;
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(receiveObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(recentObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        observe(msgStatusObservers, observer, register);
    }

    // Stores (or, on a resend, keeps) the message and brings its conversation up to date.
    private synchronized RecentContact store(IMMessage msg) {
        boolean stored = false;
        for (IMMessage m : messages) {
            if (m.getUuid().equals(msg.getUuid())) {
                stored = true;
                break;
            }
        }
        if (!stored) {
            messages.add(msg);
        }
        String key = key(msg.getSessionId(), msg.getSessionType());
        Recent recent = recents.get(key);
        if (recent == null) {
            recent = new Recent(msg.getSessionId(), msg.getSessionType());
            recents.put(key, recent);
        }
        recent.update(msg);
        boolean open = msg.getSessionId() != null && msg.getSessionId().equals(chattingAccount) && msg.getSessionType() == chattingType;
        if (!stored && msg.getDirect() == MsgDirectionEnum.In && !open) {
            recent.unreadCount++;
        }
        return recent;
    }

    private static String key(String contactId, SessionTypeEnum type) {
        return type.getValue() + "_" + contactId;
    }

    // ---- blacklist

    @Override
    public synchronized boolean isInBlackList(String account) {
        return blackList.contains(account);
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        boolean added;
        synchronized (this) {
            added = blackList.add(account);
        }
        if (added) {
            notify(blackListObservers, new BlackListChangedNotify(Collections.singletonList(account), Collections.<String>emptyList()));
        }
        return Future.success(null);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        boolean removed;
        synchronized (this) {
            removed = blackList.remove(account);
        }
        if (removed) {
            notify(blackListObservers, new BlackListChangedNotify(Collections.<String>emptyList(), Collections.singletonList(account)));
        }
        return Future.success(null);
    }

    @Override
    public void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register) {
        observe(blackListObservers, observer, register);
    }

    // ---- user profiles

    public synchronized void setProfileServer(Function<String, NimUserInfo> server) {
        profileServer = server;
    }

    /**
     * The cached profile, else the profile server's (then cached), as the SDK syncs the
     * profiles of its conversations' contacts; null when neither knows the account.
     */
    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        NimUserInfo info = users.get(account);
        if (info == null && account != null && profileServer != null) {
            info = profileServer.apply(account);
            if (info != null) {
                users.put(account, info);
            }
        }
        return info;
    }

    /**
     * An account no profile server knows gets a profile with its account as the name, which the
     * cache then serves.
     */
    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        synchronized (this) {
            for (String account : accounts) {
                NimUserInfo info = getUserInfo(account);
                if (info == null) {
                    info = new NimUserInfo(account, account, null, null);
                    users.put(account, info);
                }
                list.add(info);
            }
        }
        return Future.success(list);
    }

    // ---- plumbing

    private static <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    private static <T> void notify(List<Observer<T>> list, T event) {
        for (Observer<T> observer : list) {
            observer.onEvent(event);
        }
    }

    /**
     * A finished call: the result goes to the callback as soon as one is set.
     */
    static final class Future<T> implements InvocationFuture<T> {
        private final T result;
        private final int code;

        private Future(T result, int code) {
            this.result = result;
            this.code = code;
        }

        static <T> Future<T> success(T result) {
            return new Future<>(result, 200);
        }

        static <T> Future<T> failed(int code) {
            return new Future<>(null, code);
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            if (code == 200) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        }
    }

    /**
     * One conversation: the last message's summary and the unread count.
     */
    static final class Recent implements RecentContact {
        private final String contactId;
        private final SessionTypeEnum sessionType;
        private String fromAccount;
        private String recentMessageId;
        private MsgTypeEnum msgType;
        private String content;
        private long time;
        private MsgAttachment attachment;
        private Map<String, Object> extension;
        int unreadCount;

        Recent(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        void update(IMMessage msg) {
            fromAccount = msg.getFromAccount();
            recentMessageId = msg.getUuid();
            msgType = msg.getMsgType();
            content = msg.getContent();
            time = msg.getTime();
            attachment = msg.getAttachment();
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getRecentMessageId() {
            return recentMessageId;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public int getUnreadCount() {
            return unreadCount;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public Map<String, Object> getExtension() {
            return extension;
        }

        @Override
        public void setExtension(Map<String, Object> extension) {
            this.extension = extension;
        }
    }
}
