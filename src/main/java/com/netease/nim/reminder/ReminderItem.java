package com.netease.nim.reminder;

/**
 * An unread badge: how many unread messages it counts.
 */
public class ReminderItem {

    private int unread;

    public int getUnread() {
        return unread;
    }

    void setUnread(int unread) {
        this.unread = unread;
    }
}
