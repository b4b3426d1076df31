/*
 * Describes the block and follow status for a target: its id and name plus integer blackFlag and
 * followFlag values. With only the default constructor, the flags start at 0 and the strings at
 * null until set.
 */
package com.pelriren.chat.model;

public class BlockAndFollowModel {
    private String targetName;
    private int blackFlag;
    private int followFlag;
    private String targetId;

    public int getBlackFlag() {
        return blackFlag;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setBlackFlag(int blackFlag) {
        this.blackFlag = blackFlag;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
