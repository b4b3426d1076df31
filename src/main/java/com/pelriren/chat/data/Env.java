package com.pelriren.chat.data;

import app.config.AppConfig;

/**
 * What the web page learns about the native side from nativeEnv(): the app and device it runs in.
 */
public class Env {
    private final String platform = AppConfig.deviceType;
    private final String appId = AppConfig.appId;
    private final String versionName = AppConfig.versionName;
    private final String versionCode = AppConfig.versionCode;
    private final String osVersion = AppConfig.osVersion;
    private final String deviceModel = AppConfig.deviceModel;
    private final String language = AppConfig.acceptLanguage;
}
