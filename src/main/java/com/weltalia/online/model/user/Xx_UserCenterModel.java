/*
 * Holds a user-center profile that Gson fills from JSON, where each field's @SerializedName key,
 * not the Java field name, decides which value lands in it. The getters and setters read and write
 * the fields with no checks or conversion, and the tag list and vip info are nested model objects
 * filled the same way.
 */
package com.weltalia.online.model.user;

import com.google.gson.annotations.SerializedName;
import com.weltalia.online.model.Xx_LabelModel;

import java.util.List;

/**
 * A JSON key missing from the input leaves its field at the default: null for strings, lists and
 * the vip object, and 0 for the int counts.
 */
public class Xx_UserCenterModel {
    @SerializedName("face")
    private String faceUserCenter;
    @SerializedName("followers")
    private int followersUserCenter;
    @SerializedName("following")
    private int followingUserCenter;
    @SerializedName("language")
    private String languageUserCenter;
    /**
     * Stored as a plain int. Gson rejects a JSON value here that is not an integer instead of
     * rounding it.
     */
    @SerializedName("matchCard")
    private int matchCardUserCenter;
    @SerializedName("nickName")
    private String nickNameUserCenter;
    /**
     * Null when "tagList" is absent and empty when it is an empty JSON array, so callers should
     * handle both cases.
     */
    @SerializedName("tagList")
    private List<Xx_LabelModel> tagListUserCenter;
    /**
     * Kept as a String exactly as sent, so any numeric parsing or formatting of the balance is up
     * to the caller.
     */
    @SerializedName("userBalance")
    private String userBalanceUserCenter;
    @SerializedName("userId")
    private String userIdUserCenter;
    @SerializedName("vipInfo")
    private Xx_FollowingVipModel vipInfoUserCenter;

    public String getFaceUserCenter() {
        return faceUserCenter;
    }

    public int getFollowersUserCenter() {
        return followersUserCenter;
    }

    public int getFollowingUserCenter() {
        return followingUserCenter;
    }

    public String getLanguageUserCenter() {
        return languageUserCenter;
    }

    public int getMatchCardUserCenter() {
        return matchCardUserCenter;
    }

    public String getNickNameUserCenter() {
        return nickNameUserCenter;
    }

    public List<Xx_LabelModel> getTagListUserCenter() {
        return tagListUserCenter;
    }

    public String getUserBalanceUserCenter() {
        return userBalanceUserCenter;
    }

    public String getUserIdUserCenter() {
        return userIdUserCenter;
    }

    public Xx_FollowingVipModel getVipInfoUserCenter() {
        return vipInfoUserCenter;
    }

    public void setFaceUserCenter(String faceUserCenter) {
        this.faceUserCenter = faceUserCenter;
    }

    public void setFollowersUserCenter(int followersUserCenter) {
        this.followersUserCenter = followersUserCenter;
    }

    public void setFollowingUserCenter(int followingUserCenter) {
        this.followingUserCenter = followingUserCenter;
    }

    public void setLanguageUserCenter(String languageUserCenter) {
        this.languageUserCenter = languageUserCenter;
    }

    public void setMatchCardUserCenter(int matchCardUserCenter) {
        this.matchCardUserCenter = matchCardUserCenter;
    }

    public void setNickNameUserCenter(String nickNameUserCenter) {
        this.nickNameUserCenter = nickNameUserCenter;
    }

    public void setTagListUserCenter(List<Xx_LabelModel> tagListUserCenter) {
        this.tagListUserCenter = tagListUserCenter;
    }

    public void setUserBalanceUserCenter(String userBalanceUserCenter) {
        this.userBalanceUserCenter = userBalanceUserCenter;
    }

    public void setUserIdUserCenter(String userIdUserCenter) {
        this.userIdUserCenter = userIdUserCenter;
    }

    public void setVipInfoUserCenter(Xx_FollowingVipModel vipInfoUserCenter) {
        this.vipInfoUserCenter = vipInfoUserCenter;
    }

    private boolean yakEnabled = false;
    private boolean guanacoEnabled = false;
}
