package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One dictionary entry from the server (languages, regions, tags): the key is what the app sends
 * back, the label and value are what it shows.
 */
public class Xx_DictionaryModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("dictKey")
    private String dictKey;
    @SerializedName("dictLabel")
    private String dictLabel;
    @SerializedName("dictSort")
    private int dictSort;
    @SerializedName("dictType")
    private String dictType;
    @SerializedName("dictValue")
    private String dictValue;
    @SerializedName("weight")
    private int weight;
    // Selection state of the language list; not part of the server data.
    private transient boolean selected;
    // 1 for the first pick, 2 for the second; the language list marks the two differently.
    private transient int index;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDictKey() {
        return dictKey;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public int getDictSort() {
        return dictSort;
    }

    public void setDictSort(int dictSort) {
        this.dictSort = dictSort;
    }

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
