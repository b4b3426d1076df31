package com.pelriren.chat.model;

/**
 * Carries a login state event: an integer code required by the constructor, plus token, user id
 * and message strings that stay null until their setters run. Every field, code included, can be
 * changed later through its setter.
 */
public class BaseLoginStateEvent {
    private String token;
    private int code;
    private String userId;
    private String message;
    
    private void nono() {
    
    }
    
    public BaseLoginStateEvent(int code) {
        this.code = code;
    }
    
    public String getToken() {
        return token;
    }
    
    public int getCode() {
        return code;
    }
    
    public String getUserId() {
        return userId;
    }
    
    public String getMessage() {
        return message;
    }
    
    public void setToken(String token) {
        this.token = token;
    }
    
    public void setCode(int code) {
        this.code = code;
    }
    
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
}
