package com.netease.nim.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GsonUtils;

import com.netease.nim.adapter.ChatAdapter;
import com.netease.nim.api.ChatItemClickListener;
import com.netease.nim.entity.MsgExpInfo;
import com.netease.nim.entity.MsgReplyInfo;
import com.netease.nim.holder.ChatViewHolderBase;
import com.netease.nim.listener.MarketMessageListener;
import com.netease.nim.utils.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat screen's message list: loads the conversation's history (older pages as the user
 * scrolls up), adds incoming and sent messages, keeps rows up to date with message status, and
 * passes the rows' clicks and quick replies on to the screen.
 */
public class MessageListPanelEx {

    private static final int LOAD_MESSAGE_COUNT = 20;

    public Container container;
    public final ChatAdapter adapter;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    private final RecyclerView messageListView;
    private final List<IMMessage> items = new ArrayList<>();
    // A history-only list takes no live messages.
    private final boolean recordOnly;
    private View listEmptyView;
    private ChatItemClickListener chatItemClickListener;
    private MarketMessageListener marketMsgListener;
    // Bumped by each (re)load, so pages of an earlier conversation are dropped.
    private int loadGeneration;

    private final Observer<IMMessage> messageStatusObserver = this::onMessageStatusChanged;

    /**
     * remote asks for the history from the IM cloud; the SDK here keeps it locally, so both come
     * from the local store. vipStatus 1 opens paid content.
     */
    public MessageListPanelEx(Container container, RecyclerView listView, IMMessage anchor, boolean recordOnly,
                              boolean remote, int vipStatus) {
        this.container = container;
        this.messageListView = listView;
        this.recordOnly = recordOnly;
        adapter = new ChatAdapter(listView, items);
        adapter.setVip(vipStatus == 1);
        adapter.setEventListener(new MsgItemEventListener());
        if (listView.getLayoutManager() == null) {
            listView.setLayoutManager(new WrapContentLinearLayoutManager(listView.getContext()));
        }
        listView.setAdapter(adapter);
        loadMessages(anchor);
        registerObservers(true);
    }

    /**
     * Shows another conversation (or the same one again) in this list.
     */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        items.clear();
        adapter.notifyDataSetChanged();
        loadMessages(anchor);
    }

    /**
     * The newest page up to the anchor (now when there is none), then older pages on demand; with
     * an anchor, newer ones too.
     */
    private void loadMessages(IMMessage anchor) {
        final int generation = ++loadGeneration;
        adapter.setOnFetchMoreListener(null);
        adapter.setOnLoadMoreListener(null);
        if (anchor != null) {
            items.add(anchor);
        }
        IMMessage from = anchor != null ? anchor
                : MessageBuilder.createEmptyMessage(container.account, container.sessionType, System.currentTimeMillis());
        query(from, QueryDirectionEnum.QUERY_OLD, new PageCallback(generation) {
            @Override
            void onPage(List<IMMessage> messages) {
                items.addAll(0, messages);
                adapter.notifyDataSetChanged();
                updateEmptyView();
                doScrollToBottom();
                if (messages.size() >= LOAD_MESSAGE_COUNT) {
                    adapter.setOnFetchMoreListener(() -> fetchOlder(generation));
                }
                if (anchor != null) {
                    adapter.setOnLoadMoreListener(() -> loadNewer(generation));
                }
            }
        });
    }

    private void fetchOlder(int generation) {
        if (items.isEmpty()) {
            return;
        }
        query(items.get(0), QueryDirectionEnum.QUERY_OLD, new PageCallback(generation) {
            @Override
            void onPage(List<IMMessage> messages) {
                if (messages.size() < LOAD_MESSAGE_COUNT) {
                    adapter.fetchMoreEnd(messages);
                } else {
                    adapter.fetchMoreComplete(messages);
                }
            }
        });
    }

    private void loadNewer(int generation) {
        if (items.isEmpty()) {
            return;
        }
        query(items.get(items.size() - 1), QueryDirectionEnum.QUERY_NEW, new PageCallback(generation) {
            @Override
            void onPage(List<IMMessage> messages) {
                if (messages.size() < LOAD_MESSAGE_COUNT) {
                    adapter.loadMoreEnd(messages);
                } else {
                    adapter.loadMoreComplete(messages);
                }
            }
        });
    }

    private void query(IMMessage anchor, QueryDirectionEnum direction, PageCallback callback) {
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, direction, LOAD_MESSAGE_COUNT, true)
                .setCallback(callback);
    }

    /**
     * One page of history, oldest first, without messages already in the list; a failed query
     * gives an empty page. Pages of an earlier load are dropped.
     */
    private abstract class PageCallback implements RequestCallback<List<IMMessage>> {
        private final int generation;

        PageCallback(int generation) {
            this.generation = generation;
        }

        abstract void onPage(List<IMMessage> messages);

        @Override
        public void onSuccess(List<IMMessage> param) {
            if (generation != loadGeneration) {
                return;
            }
            List<IMMessage> page = new ArrayList<>();
            if (param != null) {
                for (IMMessage message : param) {
                    if (indexOf(message) < 0) {
                        page.add(message);
                    }
                }
            }
            onPage(page);
        }

        @Override
        public void onFailed(int code) {
            onSuccess(null);
        }

        @Override
        public void onException(Throwable exception) {
            onSuccess(null);
        }
    }

    /**
     * Adds the messages of this conversation that are not in the list yet, in time order. The
     * list follows them down if its last message was in view.
     */
    public void onIncomingMessage(List<IMMessage> messages) {
        if (recordOnly) {
            return;
        }
        boolean followBottom = isLastMessageVisible();
        boolean added = false;
        for (IMMessage message : messages) {
            if (isMyMessage(message) && indexOf(message) < 0) {
                items.add(message);
                added = true;
            }
        }
        if (!added) {
            return;
        }
        Collections.sort(items, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        adapter.notifyDataSetChanged();
        updateEmptyView();
        if (followBottom) {
            doScrollToBottom();
        }
    }

    /**
     * Adds a message the user just sent and scrolls to it.
     */
    public void onMsgSend(IMMessage message) {
        if (recordOnly || !isMyMessage(message) || indexOf(message) >= 0) {
            return;
        }
        items.add(message);
        adapter.notifyItemInserted(adapter.getBottomDataPosition());
        updateEmptyView();
        doScrollToBottom();
    }

    public void doScrollToBottom() {
        int bottom = adapter.getBottomDataPosition();
        if (bottom >= 0) {
            messageListView.scrollToPosition(bottom);
        }
    }

    private boolean isLastMessageVisible() {
        RecyclerView.LayoutManager manager = messageListView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager) || items.isEmpty()) {
            return true;
        }
        return ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getBottomDataPosition();
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    private int indexOf(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equals(message.getUuid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A message of the list changed its status (sent, failed...): its row is redrawn.
     */
    private void onMessageStatusChanged(IMMessage message) {
        int index = indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyDataItemChanged(message);
        }
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, register);
    }

    public void addHeaderView(View header) {
        adapter.addHeaderView(header);
    }

    /**
     * Shows emptyView while the list has no messages.
     */
    public void setListEmptyView(View emptyView) {
        this.listEmptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (listEmptyView != null) {
            listEmptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Until the screen puts the contact's profile name there, the title shows the contact's IM
     * name, when known.
     */
    public void setChatTitleTv(TextView chatTitleTv) {
        if (chatTitleTv == null || !TextUtils.isEmpty(chatTitleTv.getText())) {
            return;
        }
        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(container.account);
        if (user != null && !TextUtils.isEmpty(user.getName())) {
            chatTitleTv.setText(user.getName());
        }
    }

    public void setChatItemClickListener(ChatItemClickListener chatItemClickListener) {
        this.chatItemClickListener = chatItemClickListener;
    }

    public void setMarketMsgListener(MarketMessageListener marketMsgListener) {
        this.marketMsgListener = marketMsgListener;
    }

    /**
     * VIP users see paid pictures and videos without the top-up cover; the rows are redrawn.
     */
    public void setVip(boolean vip) {
        adapter.setVip(vip);
        adapter.notifyDataSetChanged();
    }

    /**
     * A first charge (1) opens paid content the way VIP does.
     */
    public void setUserFirstChargeStatus(int status) {
        setVip(status == 1);
    }

    /**
     * Back on the screen (e.g. from a charge page): the rows are redrawn with the current state.
     */
    public void onResume() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Drops the list's pending delayed work.
     */
    public void onBackPressed() {
        uiHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        registerObservers(false);
        uiHandler.removeCallbacksAndMessages(null);
    }

    private class MsgItemEventListener implements ChatAdapter.EventListener {

        @Override
        public void onClickListener(View v, ChatViewHolderBase holder) {
            if (chatItemClickListener != null) {
                chatItemClickListener.onClickListener(v, holder);
            }
        }

        /**
         * The picked reply goes to the screen; while the strategy conversation goes on (the
         * message is not its last), the screen is also told to show the other side answering.
         */
        @Override
        public void onStrategyLetterListener(MsgReplyInfo reply, ChatViewHolderBase holder) {
            if (marketMsgListener == null) {
                return;
            }
            marketMsgListener.onMarketMsgItemListener(reply, holder);
            MsgExpInfo expInfo = GsonUtils.convert(holder.getMessage().getRemoteExtension(), MsgExpInfo.class);
            if (expInfo != null && expInfo.getStrategyMessage() == 1 && expInfo.getStrategyMsgEnd() != 1) {
                marketMsgListener.onMarketMsgReply(holder.getMessage());
            }
        }
    }
}
