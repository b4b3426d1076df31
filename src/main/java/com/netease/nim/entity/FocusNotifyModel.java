/*
 * A serializable bean for a notice from another user, carrying that user's id, an int user type,
 * an IM id and a message text. It only stores and returns these values.
 */
package com.netease.nim.entity;

import java.io.Serializable;

public class FocusNotifyModel  implements Serializable {
    private String  fromUserId;
    /**
     * As a primitive int, this reads 0 when never set, not null.
     */
    private int  fromUserType;
    private String  imId;
    private String  msg;

    public String getFromUserId() {
        return fromUserId;
    }

    public int getFromUserType() {
        return fromUserType;
    }

    public String getImId() {
        return imId;
    }

    public String getMsg() {
        return msg;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserType(int fromUserType) {
        this.fromUserType = fromUserType;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
