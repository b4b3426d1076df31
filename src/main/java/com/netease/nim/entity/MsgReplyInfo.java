/*
 * A serializable bean for one reply option: its text content, an int content type, its own id, and
 * the record detail id it belongs to. MsgExpInfo holds these in its reply list.
 */
package com.netease.nim.entity;

import java.io.Serializable;

public class MsgReplyInfo  implements Serializable {
    private String content;
    /**
     * As a primitive int, this reads 0 when never set.
     */
    private int contentType;
    private String id;
    private String recordDetailId;

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getRecordDetailId() {
        return recordDetailId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecordDetailId(String recordDetailId) {
        this.recordDetailId = recordDetailId;
    }
}
