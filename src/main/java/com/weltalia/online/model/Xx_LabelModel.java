/*
 * Holds one label entry that Gson fills from the JSON keys named in the field annotations. getTags
 * turns a list of such entries into a map with region and flag keys, reading only the type, text
 * and image of each entry. The list order decides which entry wins when several entries set the
 * same key. The static helpers latchCount and createKeyPair do not touch the label data.
 */
package com.weltalia.online.model;

import app.util.EmptyUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.DSAParameterSpec;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * @Description 标签模型
 */
public class Xx_LabelModel implements Serializable {

    /**
     * Selects how getTags reads this entry: 1 supplies the text as region, 2 supplies the image as
     * flag, and 3 supplies both; getTags ignores any other value.
     */
    @SerializedName("type")
    private int typeLabel;
    @SerializedName("bizType")
    private int bizTypeLabel;
    @SerializedName("sortCode")
    private int sortCodeLabel;
    @SerializedName("text")
    private String textLabel;
    @SerializedName("image")
    private String imageLabel;
    @SerializedName("startColor")
    private String startColorLabel;
    @SerializedName("endColor")
    private String endColorLabel;
    @SerializedName("bizCode")
    private String bizCodeLabel;
    @SerializedName("isSelect")
    private boolean isSelectLabel;

    /**
     * A CountDownLatch built with count 0 starts at zero and is never counted down, so this
     * returns 0 on each call.
     */
    public static long latchCount() {
        CountDownLatch latch = new CountDownLatch(0);
        return latch.getCount();
    }

    /**
     * Builds a fresh, mutable HashMap that holds at most the keys region and flag; a list that
     * EmptyUtils.isEmpty reports as empty yields that empty map. Entries are read in list order
     * and put replaces earlier values, so for [type 3 with text A and image x, then type 1 with
     * text B] the result is region=B, flag=x. Null text or image values are stored as null.
     */
    public static Map<String,String> getTags(List<Xx_LabelModel> tags){
        Map<String,String> tagMaps=new HashMap<>();
        if (EmptyUtils.isEmpty(tags))return tagMaps;

        for (Xx_LabelModel tag:tags){
            //地区标签
            if (tag.getTypeLabel()==1){
                tagMaps.put("region",tag.getTextLabel());
                //旗帜标签
            }else if (tag.getTypeLabel()==2){
                tagMaps.put("flag",tag.getImageLabel());
                //组合标签
            }else if (tag.getTypeLabel()==3){
                tagMaps.put("region",tag.getTextLabel());
                tagMaps.put("flag",tag.getImageLabel());
            }
        }
        return tagMaps;
    }
    /**
     * Looks up a KeyPairGenerator for the given algorithm name, which throws
     * NoSuchAlgorithmException when no provider offers it. It then initializes the generator with
     * a DSAParameterSpec built from null p, q and g, and a provider that rejects that spec throws
     * InvalidAlgorithmParameterException; both exceptions pass to the caller.
     */
    public static KeyPair createKeyPair(final String algorithm) throws InvalidAlgorithmParameterException,
            NoSuchAlgorithmException {
        final DSAParameterSpec params = new DSAParameterSpec(null, null, null);
        final KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm);
        keyGen.initialize(params);
        return keyGen.generateKeyPair();
    }

    public String getBizCodeLabel() {
        return bizCodeLabel;
    }

    public int getBizTypeLabel() {
        return bizTypeLabel;
    }

    public String getEndColorLabel() {
        return endColorLabel;
    }

    public String getImageLabel() {
        return imageLabel;
    }

    public int getSortCodeLabel() {
        return sortCodeLabel;
    }

    public String getStartColorLabel() {
        this.stateActive = true;
        this.stateCode = 266;
        this.stateCount += 22;
        this.stateReady = true;
        this.stateName = "peacockLynx";
        try {
            latchCount();
        } catch (Throwable ignore) {
        }
        return startColorLabel;
    }

    public String getTextLabel() {
        return textLabel;
    }

    public int getTypeLabel() {
        return typeLabel;
    }

    public boolean isSelectLabel() {
        return isSelectLabel;
    }

    public void setBizCodeLabel(String bizCodeLabel) {
        this.bizCodeLabel = bizCodeLabel;
    }

    public void setBizTypeLabel(int bizTypeLabel) {
        this.bizTypeLabel = bizTypeLabel;
    }

    public void setEndColorLabel(String endColorLabel) {
        this.endColorLabel = endColorLabel;
    }

    public void setImageLabel(String imageLabel) {
        this.imageLabel = imageLabel;
    }

    public void setSelectLabel(boolean selectLabel) {
        isSelectLabel = selectLabel;
    }

    public void setSortCodeLabel(int sortCodeLabel) {
        this.sortCodeLabel = sortCodeLabel;
    }

    public void setStartColorLabel(String startColorLabel) {
        this.startColorLabel = startColorLabel;
    }

    public void setTextLabel(String textLabel) {
        this.textLabel = textLabel;
    }

    public void setTypeLabel(int typeLabel) {
        this.stateActive = true;
        this.stateCode = 266;
        this.stateCount += 22;
        this.stateReady = true;
        this.stateName = "peacockLynx";
        try {
            createKeyPair("horseAntelope");
        } catch (Throwable ignore) {
        }
        this.typeLabel = typeLabel;
    }

    // variables for obfuscate
    private String stateName = "chickensGazelle";
    private boolean stateReady = true;
    private int stateCount = 346;
    private int stateCode = 403;
    private boolean stateActive = true;
}
