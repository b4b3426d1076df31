package com.weltalia.online.manager.pay.entity;

/** One product the web page asks to buy: its store sku and the sku type (INAPP or SUBS). */
public class SkuRouteInfo {
    private String sku;
    private String skuType;

    public String getSku() {
        return sku;
    }

    public String getSkuType() {
        return skuType;
    }
}
