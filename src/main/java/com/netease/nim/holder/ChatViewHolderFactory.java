/*
 * Chooses the view holder class that renders a chat message. Text and tip messages are decided by
 * message type alone. Any other message is looked up by its attachment class in a static registry;
 * if there is no match, the lookup climbs one step at a time to the superclass or a MsgAttachment
 * interface until it finds a registered type, and falls back to ChatViewHolderUnknown. The
 * registry is filled in a static block and can be changed at any time with register and
 * registerTipMsgViewHolder. getAllViewHolders lists the holder classes the registry and these
 * fixed cases can produce.
 */
package com.netease.nim.holder;

import com.netease.nim.attachment.ChatRecordAttachment;
import com.netease.nim.attachment.CountDownCallAttachment;
import com.netease.nim.attachment.CustomImageAttachment;
import com.netease.nim.attachment.FocusNotifyAttachment;
import com.netease.nim.attachment.GiftAttachment;
import com.netease.nim.attachment.PrivateImageAttachment;
import com.netease.nim.attachment.TipAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatViewHolderFactory {

    /**
     * Keyed by exact attachment class; registering the same key again replaces the earlier holder.
     */
    private static HashMap<Class<? extends MsgAttachment>, Class<? extends ChatViewHolderBase>> viewHolders = new HashMap<>();

    /**
     * Null until registerTipMsgViewHolder is called; until then, tip messages resolve to
     * ChatViewHolderUnknown.
     */
    private static Class<? extends ChatViewHolderBase> tipMsgViewHolder;

    static {
        register(ImageAttachment.class, ChatViewHolderPicture.class);
        register(VideoAttachment.class, ChatViewHolderVideo.class);
        register(CountDownCallAttachment.class, ChatViewHolderCountdownCall.class);
        register(ChatRecordAttachment.class, ChatViewHolderChatRecord.class);
        register(GiftAttachment.class, ChatViewHolderGift.class);
        register(FocusNotifyAttachment.class, ChatViewHolderFocusNotify.class);
        register(TipAttachment.class, ChatViewHolderTip.class);
        register(CustomImageAttachment.class, ChatViewHolderImage.class);
        register(PrivateImageAttachment.class, ChatViewHolderPrivateImage.class);
    }

    /**
     * The list can hold the same class more than once, because registered holders such as
     * ChatViewHolderGift are added again below, and tipMsgViewHolder may match an explicit entry.
     */
    public static List<Class<? extends ChatViewHolderBase>> getAllViewHolders() {
        List<Class<? extends ChatViewHolderBase>> viewHolders = new ArrayList<>();
        viewHolders.addAll(ChatViewHolderFactory.viewHolders.values());
        if (tipMsgViewHolder != null) {
            viewHolders.add(tipMsgViewHolder);
        }
        viewHolders.add(ChatViewHolderChatRecord.class);
        viewHolders.add(ChatViewHolderImage.class);
        viewHolders.add(ChatViewHolderPrivateImage.class);
        viewHolders.add(ChatViewHolderGift.class);
        viewHolders.add(ChatViewHolderFocusNotify.class);
        viewHolders.add(ChatViewHolderUnknown.class);
        viewHolders.add(ChatViewHolderText.class);
        viewHolders.add(ChatViewHolderTip.class);
        viewHolders.add(ChatViewHolderCountdownCall.class);
        return viewHolders;
    }

    /**
     * Moves one step up the type hierarchy: first the superclass if it is a MsgAttachment,
     * otherwise the first direct interface assignable to MsgAttachment, otherwise null. Only that
     * one branch is followed, so other interfaces are never searched.
     */
    private static Class<? extends MsgAttachment> getSuperClass(Class<? extends MsgAttachment> cls) {
        Class<?> superCls = cls.getSuperclass();
        if (superCls != null && MsgAttachment.class.isAssignableFrom(superCls)) {
            return (Class<? extends MsgAttachment>) superCls;
        }
        Class<?>[] interfaces = cls.getInterfaces();
        for (Class<?> face : interfaces) {
            if (MsgAttachment.class.isAssignableFrom(face)) {
                return (Class<? extends MsgAttachment>) face;
            }
        }
        return null;
    }

    public static Class<? extends ChatViewHolderBase> getViewHolderByType(IMMessage message) {
        // Text and tip are checked before the attachment, so their attachments never affect the
        // choice.
        if (message.getMsgType() == MsgTypeEnum.text) {
            return ChatViewHolderText.class;
        }

        if (message.getMsgType() == MsgTypeEnum.tip) {
            return tipMsgViewHolder != null ? tipMsgViewHolder : ChatViewHolderUnknown.class;
        }

        Class<? extends MsgAttachment> attachClass = null;
        if (message.getAttachment() != null) {
            attachClass = message.getAttachment().getClass();
        }

        Class<? extends ChatViewHolderBase> holder = null;
        // Suppose B extends A and only A is registered. B misses, getSuperClass returns A, and A's
        // holder is returned. The loop ends on a hit or when the chain runs out at null.
        while (holder == null && attachClass != null) {
            holder = viewHolders.get(attachClass);
            if (holder == null) {
                attachClass = (Class<? extends MsgAttachment>) getSuperClass(attachClass);
            }
        }
        // A missing attachment and an unmatched hierarchy both end up here as
        // ChatViewHolderUnknown.
        return holder != null ? holder : ChatViewHolderUnknown.class;
    }

    /**
     * Changes the static map, so every lookup made afterwards in the process sees the new mapping.
     */
    public static void register(Class<? extends MsgAttachment> attach, Class<? extends ChatViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends ChatViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }
}
