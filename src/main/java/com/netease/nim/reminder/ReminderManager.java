package com.netease.nim.reminder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the conversation list's unread badge and tells the registered screens when it changes.
 */
public class ReminderManager {

    private static ReminderManager instance;

    // The conversation list's badge.
    private final ReminderItem contactItem = new ReminderItem();
    private final List<UnreadNumChangedCallback> unreadNumChangedCallbacks = new CopyOnWriteArrayList<>();

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }

    public static synchronized ReminderManager getInstance() {
        if (instance == null) {
            instance = new ReminderManager();
        }
        return instance;
    }

    private ReminderManager() {
    }

    /**
     * Sets the conversation list's unread total; every registered callback hears of it.
     */
    public void updateContactUnreadNum(int unreadNum) {
        contactItem.setUnread(Math.max(unreadNum, 0));
        for (UnreadNumChangedCallback callback : unreadNumChangedCallbacks) {
            callback.onUnreadNumChanged(contactItem);
        }
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        if (!unreadNumChangedCallbacks.contains(callback)) {
            unreadNumChangedCallbacks.add(callback);
        }
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        unreadNumChangedCallbacks.remove(callback);
    }
}
