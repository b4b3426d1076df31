/*
 * Holds one custom message as an event type, a notice id, a notify time and a payload, with
 * getters and setters that only copy values. Unlike the entity beans beside it, it does not
 * implement Serializable.
 */
package com.netease.nim.entity;

/**
 * Custom message basic data structure
 */

public class CustomBaseInfo {
    private String eventType;
    private String noticeId;
    /**
     * The notify time is kept as a String, so any numeric use needs parsing by the caller.
     */
    private String notifyMs;
    /**
     * Typed as Object, so any value fits, and readers must check or cast its type.
     */
    private Object payload;

    public String getEventType() {
        return eventType;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNotifyMs() {
        return notifyMs;
    }

    public Object getPayload() {
        return payload;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNotifyMs(String notifyMs) {
        this.notifyMs = notifyMs;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
