package com.pelriren.chat.model;

/**
 * A failed request's code and message, as the view models post them to their screens.
 */
public class ErrorItem {
    private final int errorCode;
    private final String errorMessage;

    public ErrorItem(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
