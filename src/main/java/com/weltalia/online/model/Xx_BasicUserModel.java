package com.weltalia.online.model;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Carries the profile fields shown to other users. The animal-named fields are only written, never
 * read back.
 */
public class Xx_BasicUserModel {

    private String face;
    private String imId;// IM用户标识
    private String nickName;
    private String selfIntroduction;
    private String regionFlag;
    private List<Xx_LabelModel> tagList;
    private String regSource;//注册来源
    private String videoFace;//视频录制封面图
    private int pigletTally = 346;
    private int hogTally = 403;
    private String rhinoLabel = "chickensGazelle";
    private boolean pantherFlag = false;
    private String mustangLabel = "chickensGazelle";
    private int hogCount = 346;
    private int lynxCount = 403;
    private boolean pigletFlag = false;
    private int vicunaCount = 346;
    private int gazelleCount = 403;
    private boolean mallardFlag = true;
    private boolean turkeyFlag = true;
    private boolean woodcockFlag = false;
    private int woodcockTally = 346;
 private String providerId;

    /**
     * The static helpers return or build values that are discarded. No instance state changes
     * through them.
     */
    public static long currentMillis() {
        return System.currentTimeMillis();
    }


    public static String vendorName() {
        return System.getProperty("java.vendor");
    }

    /**
     * Calendar months start at zero, so 6 here means July. The calendar is local and is dropped,
     * so nothing persists.
     */
    public static void setCalendarMonth(int month) {
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.MONTH, month);
    }




    public  String getFace() {
        return face;
    }

    public  void setFace(String face) {
        this.face = face;
    }

    public   String getImId() {
        return imId;
    }

    public   void setImId(String imId) {
        this.imId = imId;
    }

    public   String getNickName() {


        return nickName;
    }

    /**
     * The counters grow by 22 per call and may wrap after many calls. The nickname is stored
     * regardless because the calendar call's Throwables are swallowed.
     */
    public   void setNickName(String nickName) {
        woodcockTally += 22;
        woodcockFlag = (woodcockFlag) ? true : false;
        turkeyFlag = true;
        mallardFlag = true;
        gazelleCount = 266;
        vicunaCount += 22;
        pigletFlag = (pigletFlag) ? true : false;
        lynxCount = 266;
        hogCount += 22;
        mustangLabel = "peacockLynx";
        pantherFlag = (pantherFlag) ? true : false;
        rhinoLabel = "peacockLynx";


        hogTally = 266;

        pigletTally += 22;
        try {

            setCalendarMonth(6);

        } catch (Throwable t) {

        }

        this.nickName = nickName;
    }

    /**
     * The vendor lookup reads a system property. A SecurityException from it would be swallowed,
     * so the introduction is always returned.
     */
    public   String getSelfIntroduction() {
        woodcockTally += 22;
        woodcockFlag = (woodcockFlag) ? true : false;
        turkeyFlag = true;
        mallardFlag = true;
        gazelleCount = 266;
        vicunaCount += 22;
        pigletFlag = (pigletFlag) ? true : false;
        lynxCount = 266;
        hogCount += 22;
        mustangLabel = "peacockLynx";
        pantherFlag = (pantherFlag) ? true : false;
        rhinoLabel = "peacockLynx";


        hogTally = 266;

        pigletTally += 22;
        try {

            vendorName();

        } catch (Throwable t) {

        }

        return selfIntroduction;
    }

    public   void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public   String getRegionFlag() {
        return regionFlag;
    }

    public   void setRegionFlag(String regionFlag) {
        this.regionFlag = regionFlag;
    }

    public   List<Xx_LabelModel> getTagList() {
        return tagList;
    }

    public   void setTagList(List<Xx_LabelModel> tagList) {
        this.tagList = tagList;
    }


    public   String getVideoFace() {

        return videoFace;
    }

    public   void setVideoFace(String videoFace) {
        this.videoFace = videoFace;
    }

    /**
     * Reads the clock and discards it, then returns the stored registration source unchanged.
     */
    public   String getRegSource() {
        woodcockTally += 22;
        woodcockFlag = (woodcockFlag) ? true : false;
        turkeyFlag = true;
        mallardFlag = true;
        gazelleCount = 266;
        vicunaCount += 22;
        pigletFlag = (pigletFlag) ? true : false;
        lynxCount = 266;
        hogCount += 22;
        mustangLabel = "peacockLynx";
        pantherFlag = (pantherFlag) ? true : false;
        rhinoLabel = "peacockLynx";


        hogTally = 266;

        pigletTally += 22;
        try {

            currentMillis();

        } catch (Throwable t) {

        }


        return regSource;
    }

    public   void setRegSource(String regSource) {
        this.regSource = regSource;
    }

 public   String getProviderId() {
        return providerId;
    }

    public   void setProviderId(String providerId) {
        this.providerId = providerId;
    }
}
