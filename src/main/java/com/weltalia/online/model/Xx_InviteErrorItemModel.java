package com.weltalia.online.model;

import com.pelriren.chat.model.ErrorItem;

/** A failed call invitation: the step that failed (reason) and the error it gave. */
public class Xx_InviteErrorItemModel {
    private final int reason;
    private final ErrorItem errorItem;

    public Xx_InviteErrorItemModel(int reason, ErrorItem errorItem) {
        this.reason = reason;
        this.errorItem = errorItem;
    }

    public int getReason() {
        return reason;
    }

    public ErrorItem getErrorItem() {
        return errorItem;
    }
}
