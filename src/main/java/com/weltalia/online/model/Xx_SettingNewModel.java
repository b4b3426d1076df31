package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the settings menu tree. The item type picks the row layout: 0 a function row,
 * 1 the logout row, 2 a divider line.
 */
public class Xx_SettingNewModel implements MultiItemEntity {
    @SerializedName("code")
    private String codeSettingNew;
    @SerializedName("title")
    private String titleSettingNew;
    @SerializedName("icon")
    private String iconSettingNew;
    @SerializedName("link")
    private String linkSettingNew;
    @SerializedName("itemType")
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getCodeSettingNew() {
        return codeSettingNew;
    }

    public String getTitleSettingNew() {
        return titleSettingNew;
    }

    public String getIconSettingNew() {
        return iconSettingNew;
    }

    public String getLinkSettingNew() {
        return linkSettingNew;
    }
}
