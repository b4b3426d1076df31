package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The host-list filter options: the languages and the regions a user can filter by. */
public class Xx_FilterModel {
    @SerializedName("tagLanguage")
    private List<Xx_DictionaryModel> tagLanguage;
    @SerializedName("tagRegion")
    private List<Xx_DictionaryModel> tagRegion;

    public List<Xx_DictionaryModel> getTagLanguage() {
        return tagLanguage;
    }

    public List<Xx_DictionaryModel> getTagRegion() {
        return tagRegion;
    }
}
