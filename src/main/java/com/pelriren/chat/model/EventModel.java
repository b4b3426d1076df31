/*
 * Wraps an event for dispatch: the constructor sets type, event name and an untyped payload, while
 * trace id, origin and session id stay null until set. The payload is held as Object, so a reader
 * must cast it to whatever type the sender stored.
 */
package com.pelriren.chat.model;

public class EventModel{
     private String event;    //事件名称
     private String type;    //事件类型
     private String traceId;
     private String origin;
     private Object payload;
    private String sessionId;


    /**
     * The constructor takes type before event, the reverse of the field order; both are String, so
     * swapped arguments still compile.
     */
    public EventModel(String type, String event, Object payload) {
        this.type = type;
        this.event = event;
        this.payload = payload;

    }

    public String getEvent() {
        return event;
    }

    public String getTraceId() {
        return traceId;
    }

    public Object getPayload() {
        return payload;
    }

    public String getType() {
        return type;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
