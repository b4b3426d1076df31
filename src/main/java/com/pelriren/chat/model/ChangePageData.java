/*
 * Describes a page change: a tab index given to the constructor plus a page code, a params string
 * and a state code. Only tabIndex is set at construction; pageCode and params stay null and
 * stateCode stays 0 until their setters run.
 */
package com.pelriren.chat.model;

public class ChangePageData {
    private int tabIndex;
    private String pageCode;
    private String params;
    private int stateCode;

    public String getPageCode() {
        return pageCode;
    }

    public String getParams() {
        return params;
    }

    public int getStateCode() {
        return stateCode;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public ChangePageData(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
