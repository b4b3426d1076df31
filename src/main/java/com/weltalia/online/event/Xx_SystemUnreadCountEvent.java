package com.weltalia.online.event;

/**
 * Posted on the event bus when the count of unread system messages changes; the settings row and
 * the user center show it.
 */
public class Xx_SystemUnreadCountEvent {

    private int count;

    public Xx_SystemUnreadCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
