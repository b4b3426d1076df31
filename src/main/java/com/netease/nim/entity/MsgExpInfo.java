/*
 * A serializable bean of extra message data: business ids, translation states and text, a list of
 * reply options, strategy-message flags, and typing info. Each field is reached only through its
 * own getter and setter, with no checks and no fields derived from others. The int fields start at
 * 0, except strategyMsgNextContentType, which starts at -1. The String fields and the reply list
 * start as null.
 */
package com.netease.nim.entity;

import java.io.Serializable;
import java.util.List;

public class MsgExpInfo implements Serializable {
    private String bizId;
    private String bizType;
    /**
     * The from-side and to-side translation states are Strings, each set on its own.
     */
    private String fromTranslationStatus;
    private String recordDetailId;
    /**
     * The getter returns this same list reference, not a copy, so changes through it change this
     * object.
     */
    private List<MsgReplyInfo> replyList;
    /**
     * These three strategy values are primitive ints, so each reads 0 until it is set.
     */
    private int strategyMessage;
    private int strategyMsgEnd;
    private int strategyMsgLastStatus;
    /**
     * Starts at -1, not 0 like the other int fields, so an unset value reads -1.
     */
    private int strategyMsgNextContentType = -1;
    private String toTranslationStatus;
    private String translationMsg;
    private int typing;
    /**
     * A long that reads 0 until set.
     */
    private long typingMaxTimestamp;

    public String getBizId() {
        return bizId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getFromTranslationStatus() {
        return fromTranslationStatus;
    }

    public String getRecordDetailId() {
        return recordDetailId;
    }

    public List<MsgReplyInfo> getReplyList() {
        return replyList;
    }

    public int getStrategyMessage() {
        return strategyMessage;
    }

    public int getStrategyMsgEnd() {
        return strategyMsgEnd;
    }

    public int getStrategyMsgLastStatus() {
        return strategyMsgLastStatus;
    }

    public int getStrategyMsgNextContentType() {
        return strategyMsgNextContentType;
    }

    public String getToTranslationStatus() {
        return toTranslationStatus;
    }

    public String getTranslationMsg() {
        return translationMsg;
    }

    public int getTyping() {
        return typing;
    }

    public long getTypingMaxTimestamp() {
        return typingMaxTimestamp;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setFromTranslationStatus(String fromTranslationStatus) {
        this.fromTranslationStatus = fromTranslationStatus;
    }

    public void setRecordDetailId(String recordDetailId) {
        this.recordDetailId = recordDetailId;
    }

    public void setReplyList(List<MsgReplyInfo> replyList) {
        this.replyList = replyList;
    }

    public void setStrategyMessage(int strategyMessage) {
        this.strategyMessage = strategyMessage;
    }

    public void setStrategyMsgEnd(int strategyMsgEnd) {
        this.strategyMsgEnd = strategyMsgEnd;
    }

    public void setStrategyMsgLastStatus(int strategyMsgLastStatus) {
        this.strategyMsgLastStatus = strategyMsgLastStatus;
    }

    public void setStrategyMsgNextContentType(int strategyMsgNextContentType) {
        this.strategyMsgNextContentType = strategyMsgNextContentType;
    }

    public void setToTranslationStatus(String toTranslationStatus) {
        this.toTranslationStatus = toTranslationStatus;
    }

    public void setTranslationMsg(String translationMsg) {
        this.translationMsg = translationMsg;
    }

    public void setTyping(int typing) {
        this.typing = typing;
    }

    public void setTypingMaxTimestamp(long typingMaxTimestamp) {
        this.typingMaxTimestamp = typingMaxTimestamp;
    }
}
