package com.netease.nim.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.api.ChatItemClickListener;
import com.netease.nim.entity.MsgReplyInfo;
import com.netease.nim.holder.BaseViewHolder;
import com.netease.nim.holder.ChatViewHolderBase;
import com.netease.nim.holder.ChatViewHolderFactory;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat screen's message list: one view type per message holder of ChatViewHolderFactory,
 * every row in the common message frame, items keyed by message uuid.
 */
public class ChatAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    /**
     * What the message rows report: clicks on their views, and the quick reply picked under a
     * strategy message.
     */
    public interface EventListener extends ChatItemClickListener {
        void onStrategyLetterListener(MsgReplyInfo reply, ChatViewHolderBase holder);
    }

    private final Map<Class<? extends ChatViewHolderBase>, Integer> holder2ViewType = new HashMap<>();
    private EventListener eventListener;
    private boolean vip;

    public ChatAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
        int viewType = 0;
        // A holder listed twice keeps its last type; the frame is built in code, so no layout.
        for (Class<? extends ChatViewHolderBase> holder : ChatViewHolderFactory.getAllViewHolders()) {
            viewType++;
            addItemType(viewType, 0, holder);
            holder2ViewType.put(holder, viewType);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(ChatViewHolderBase.createItemFrame(parent.getContext()));
    }

    @Override
    protected int getViewType(IMMessage message) {
        return holder2ViewType.get(ChatViewHolderFactory.getViewHolderByType(message));
    }

    @Override
    protected String getItemKey(IMMessage item) {
        return item.getUuid();
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Whether the user is VIP: VIP users see paid pictures and videos without the top-up cover.
     */
    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * Redraws the row of this message (found by uuid), if it is in the list.
     */
    public void notifyDataItemChanged(IMMessage message) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getUuid().equals(message.getUuid())) {
                notifyItemChanged(getHeaderLayoutCount() + i);
                return;
            }
        }
    }
}
