/*
 * Pairs a data payload of type T with a notify id string; both start null until their setters run.
 */
package com.pelriren.chat.model;

public class BaseWebNotifyEvent<T> {
    private T data;
    private String notifyId;

    public T getData() {
        return data;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }
}
