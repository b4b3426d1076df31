/*
 * Holds an integer app state plus key, value and token strings, with getters and setters for each.
 * Only the state is set by the constructor; the three strings stay null until their setters are
 * called.
 */
package com.pelriren.chat.model;

public class AppStateModel {
    private int appState;
    private String stateKey;
    private String stateValue;
    private String stateToken;

    public AppStateModel(int appState) {
        this.appState = appState;
    }

    public void reset() {

    }

    public int getAppState() {
        return appState;
    }

    public String getStateKey() {
        return stateKey;
    }

    public String getStateValue() {
        return stateValue;
    }

    public String getStateToken() {
        return stateToken;
    }

    public void setAppState(int appState) {
        this.appState = appState;
    }

    public void setStateKey(String stateKey) {
        this.stateKey = stateKey;
    }

    public void setStateValue(String stateValue) {
        this.stateValue = stateValue;
    }

    public void setStateToken(String stateToken) {
        this.stateToken = stateToken;
    }
}
