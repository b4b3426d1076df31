/*
 * Holds the keys and identifiers used by the app: SDK, device and app keys plus a Firebase token,
 * an AppsFlyer id, an advertising id and a Kochava id. Values come in through the nested Builder,
 * whose build passes itself to the public constructor. The builder carries only the four tracking
 * values, so sdkKey, deviceKey and appKey are null after building and have to be set afterwards
 * through their setters. Because the class is Serializable and has no transient fields, all seven
 * strings are written when it is serialized.
 */
package com.pelriren.chat.model;

import java.io.Serializable;

public class KeyModel implements Serializable {
    private String sdkKey;
    private String deviceKey;
    private String appKey;
    private String firebaseToken;
    private String appsFlyerId;
    private String adid;           //广告id
    private String kochavaId; //kochavaID

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads the builder's four fields directly; a builder on which nothing was set yields a model
     * with every field null.
     */
    public KeyModel(Builder builder) {
        this.firebaseToken = builder.firebaseToken;
        this.appsFlyerId = builder.appsFlyerId;
        this.adid = builder.adid;
        this.kochavaId = builder.kochavaId;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getAdid() {
        return adid;
    }

    public String getAppsFlyerId() {
        return appsFlyerId;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public String getKochavaId() {
        return kochavaId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setSdkKey(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAppsFlyerId(String appsFlyerId) {
        this.appsFlyerId = appsFlyerId;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public void setKochavaId(String kochavaId) {
        this.kochavaId = kochavaId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Each setter returns this builder, so calls chain, for example
     * KeyModel.builder().afID(a).adid(b).build(); calling the same setter twice keeps only the
     * later value.
     */
    public static class Builder {
        private String firebaseToken;
        private String appsFlyerId;
        private String adid;           //广告id
        private String kochavaId; //kochavaID

        /**
         * Takes the AppsFlyer id under the name afID and stores it in appsFlyerId.
         */
        public Builder afID(String afID) {
            this.appsFlyerId = afID;
            return this;
        }

        public Builder adid(String adid) {
            this.adid = adid;
            return this;
        }

        public Builder kochavaId(String kochavaId) {
            this.kochavaId = kochavaId;
            return this;
        }

        public Builder firebaseToken(String firebaseToken) {
            this.firebaseToken = firebaseToken;
            return this;
        }

        public KeyModel build() {
            return new KeyModel(this);
        }
    }
}
