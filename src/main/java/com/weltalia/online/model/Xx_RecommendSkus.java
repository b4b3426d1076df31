/*
 * Holds a recommendation payload: a default channel configuration, a list of items, a jump type
 * and an untyped subscribe value, with the nested DefaultChannelConfig and Item classes serving as
 * plain holders that the outer fields point to. Values pass in and out through paired accessors
 * with no checks, so nulls and empty lists are stored and returned as given. Only
 * setDefaultChannelConfig does more than assign: before storing its argument it overwrites the
 * status fields, grows runningTotal and runs isPlainEntry with any Throwable discarded.
 */
package com.weltalia.online.model;

import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

public class Xx_RecommendSkus {
    private DefaultChannelConfig defaultChannelConfig;
    private List<Item> items;
    private int jumpType;
    /**
     * Typed as Object, so a caller must check the runtime type before casting what getSubscribe
     * returns.
     */
    private Object subscribe;





    /**
     * This field and the int fields below start at fixed values, and only setDefaultChannelConfig
     * writes to them.
     */
    private String stateLabel="chickensGazelle";

    private int resultCode=403;

    private int lastStatus=403;

    /**
     * Grows by 22 on each setDefaultChannelConfig call: 346, then 368, then 390. Being an int, it
     * wraps to a negative value after enough calls.
     */
    private int runningTotal=346;

    private int statusCode=403;

    /**
     * A JarEntry counts as a directory only when its name ends with '/', so the name "zipFile"
     * makes this return true without touching any file.
     */
    public static boolean isPlainEntry(){
        JarEntry zipFile=new JarEntry("zipFile");

        return !zipFile.isDirectory();
    }
    public DefaultChannelConfig getDefaultChannelConfig() {
        return this.defaultChannelConfig;
    }

    public List<Item> getItems() {
        return this.items;
    }

    public int getJumpType() {
        return this.jumpType;
    }

    public Object getSubscribe() {
        return this.subscribe;
    }

    /**
     * The status updates and the helper call come first. Because the helper's failures are caught,
     * the assignment at the end is still reached.
     */
    public void setDefaultChannelConfig(DefaultChannelConfig defaultChannelConfig) {
        this.statusCode=266;
        this.runningTotal= 22+this.runningTotal;
        this.lastStatus=266;
        this.resultCode=266;
        this.stateLabel="peacockLynx";
        // The catch takes any Throwable, errors included, so nothing from the helper reaches the
        // caller.
        try{
            isPlainEntry();
        }catch (Throwable e){

        }
        this.defaultChannelConfig = defaultChannelConfig;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setSubscribe(Object subscribe) {
        this.subscribe = subscribe;
    }

    /**
     * Payment channel settings held as plain fields. Ids are kept as strings and the state and
     * enable flags as ints, with no range enforced on any of them.
     */
    public static class DefaultChannelConfig {
        private int browserState;
        private int informationEnable;
        private String informationUrl;
        /**
         * Independent of the outer class's jumpType: setting one never changes the other.
         */
        private int jumpType;
        private String payChannelCode;
        private String payChannelConfigId;
        private String payChannelId;
        private String payChannelRewardId;
        private String payTypeFullName;
        private String payTypeId;
        private String payTypeLogo;
        private String rewardDesc;

        public int getBrowserState() {
            return this.browserState;
        }

        public int getInformationEnable() {
            return this.informationEnable;
        }

        public String getInformationUrl() {
            return this.informationUrl;
        }

        public int getJumpType() {
            return this.jumpType;
        }

        public String getPayChannelCode() {
            return this.payChannelCode;
        }

        public String getPayChannelConfigId() {
            return this.payChannelConfigId;
        }

        public String getPayChannelId() {
            return this.payChannelId;
        }

        public String getPayChannelRewardId() {
            return this.payChannelRewardId;
        }

        public String getPayTypeFullName() {
            return this.payTypeFullName;
        }

        public String getPayTypeId() {
            return this.payTypeId;
        }

        public String getPayTypeLogo() {
            return this.payTypeLogo;
        }

        public String getRewardDesc() {
            return this.rewardDesc;
        }

        public void setBrowserState(int browserState) {
            this.browserState = browserState;
        }

        public void setInformationEnable(int informationEnable) {
            this.informationEnable = informationEnable;
        }

        public void setInformationUrl(String informationUrl) {
            this.informationUrl = informationUrl;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setPayChannelCode(String payChannelCode) {
            this.payChannelCode = payChannelCode;
        }

        public void setPayChannelConfigId(String payChannelConfigId) {
            this.payChannelConfigId = payChannelConfigId;
        }

        public void setPayChannelId(String payChannelId) {
            this.payChannelId = payChannelId;
        }

        public void setPayChannelRewardId(String payChannelRewardId) {
            this.payChannelRewardId = payChannelRewardId;
        }

        public void setPayTypeFullName(String payTypeFullName) {
            this.payTypeFullName = payTypeFullName;
        }

        public void setPayTypeId(String payTypeId) {
            this.payTypeId = payTypeId;
        }

        public void setPayTypeLogo(String payTypeLogo) {
            this.payTypeLogo = payTypeLogo;
        }

        public void setRewardDesc(String rewardDesc) {
            this.rewardDesc = rewardDesc;
        }
    }

    /**
     * One recommended entry. Prices are kept as strings exactly as supplied, so parsing and
     * currency handling fall to the reader of these values.
     */
    public static class Item {
        private String currency;
        private String discountPrice;
        private String id;
        private int itemLevel;
        private String itemType;
        /**
         * Typed as Object, like tagUrl and validDate, so callers must check the runtime type
         * before using it.
         */
        private Object lable;
        private String name;
        private String price;
        private String productId;
        private int recommend;
        private Map<String, Object> specsMap;
        private int subscribeType;
        private Object tagUrl;
        private Object validDate;

        public String getCurrency() {
            return this.currency;
        }

        public String getDiscountPrice() {
            return this.discountPrice;
        }

        public String getId() {
            return this.id;
        }

        public int getItemLevel() {
            return this.itemLevel;
        }

        public String getItemType() {
            return this.itemType;
        }

        public Object getLable() {
            return this.lable;
        }

        public String getName() {
            return this.name;
        }

        public String getPrice() {
            return this.price;
        }

        public String getProductId() {
            return this.productId;
        }

        public int getRecommend() {
            return this.recommend;
        }

        /**
         * Returns the stored map reference itself, so changes made through it show up in this
         * item.
         */
        public Map<String, Object> getSpecsMap() {
            return this.specsMap;
        }

        public int getSubscribeType() {
            return this.subscribeType;
        }

        public Object getTagUrl() {
            return this.tagUrl;
        }

        public Object getValidDate() {
            return this.validDate;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemLevel(int itemLevel) {
            this.itemLevel = itemLevel;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setLable(Object lable) {
            this.lable = lable;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        /**
         * Stores the caller's map reference without copying it.
         */
        public void setSpecsMap(Map<String, Object> specsMap) {
            this.specsMap = specsMap;
        }

        public void setSubscribeType(int subscribeType) {
            this.subscribeType = subscribeType;
        }

        public void setTagUrl(Object tagUrl) {
            this.tagUrl = tagUrl;
        }

        public void setValidDate(Object validDate) {
            this.validDate = validDate;
        }
    }
}
