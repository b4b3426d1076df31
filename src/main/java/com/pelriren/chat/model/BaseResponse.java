package com.pelriren.chat.model;

/**
 * Envelope of every backend answer: code 200 means success, msg explains a failure, data is the
 * payload.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
