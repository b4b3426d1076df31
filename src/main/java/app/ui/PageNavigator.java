/*
 * Builds page URLs and opens them through DialogUtil.openUrl with a null third argument. The base
 * URL comes either from AppState's init config, read at call time, or from the caller. Each method
 * passes the base URL through a UriUtils helper where one is called, puts its flags and business
 * identifiers into a map, and merges them with appendParams. The VIP, evaluate and two URL-taking
 * methods return without opening anything when their base URL is blank; the insufficient-balance
 * methods have no such check. The simple variants fill in defaults so callers pass fewer
 * arguments.
 */
package app.ui;

import android.content.Context;

import app.util.StringUtils;
import app.util.UriUtils;

import app.util2.AppState;

import app.web.DialogUtil;

import java.util.HashMap;
import java.util.Map;

public final class PageNavigator {

    /**
     * Passes source as both source and pcode, so source "live" yields source=live and pcode=live.
     */
    public static void openVipPageForSource(Context context,
                                            String source,
                                            boolean isCloseParent,
                                            String bizId,
                                            String bizType) {
        openVipPage(context, source, source, isCloseParent, bizId, bizType);
    }

    /**
     * Reads its base URL from the insufficient-balance config with no blank check. pcode is added
     * only when non-blank, while the other five keys are always put.
     */
    public static void openInsufficientBalancePage(Context context,
                                                   String source,
                                                   String providerId,
                                                   String pcode,
                                                   boolean isCloseParent,
                                                   String bizId,
                                                   String bizType) {
        String initKey = AppState
                .getInstance()
                .getInitModel()
                .getInitConfigInit()
                .getInsufficientBalanceInitConfig();
        String url = UriUtils.appendFullTransParam(initKey);
        Map<String, String> params = new HashMap<>();
        // The boolean is sent as the string "1" or "0".
        params.put("closeParentActivity", isCloseParent ? "1" : "0");
        params.put("providerId", providerId);
        params.put("source", source);
        params.put("bizId", bizId);
        params.put("bizType", bizType);
        if (StringUtils.isNotBlank(pcode)) {
            params.put("pcode", pcode);
        }
        // realUrl combines the full-trans helper's output with the parameter map.
        String realUrl = UriUtils.appendParams(url, params);
        DialogUtil.openUrl(context, realUrl, null);
    }

    public static void openEvaluatePage(Context context, String liveId) {
        String initKey = AppState
                .getInstance()
                .getInitModel()
                .getInitConfigInit()
                .getEvaluateInitConfig();
        // A blank config value ends the call with nothing opened.
        if (StringUtils.isNotBlank(initKey)) {
            String url = UriUtils.appendFullScreenParam(initKey);
            Map<String, String> params = new HashMap<>();
            params.put("liveId", liveId);
            params.put("windowType", "fullTrans");
            String realUrl = UriUtils.appendParams(url, params);
            DialogUtil.openUrl(context, realUrl, null);
        }
    }

    /**
     * Uses the caller's URL as given, adding only windowType=fullTrans, and reads no init config.
     */
    public static void openFullTransPage(Context context, String url) {
        if (StringUtils.isNotBlank(url)) {
            Map<String, String> params = new HashMap<>();
            params.put("windowType", "fullTrans");
            String realUrl = UriUtils.appendParams(url, params);
            DialogUtil.openUrl(context, realUrl, null);
        }
    }

    /**
     * The other VIP entry points delegate here. Unlike the insufficient-balance methods, this one
     * puts pcode even when it is blank.
     */
    public static void openVipPage(Context context,
                                   String source,
                                   String pcode,
                                   boolean isCloseParent,
                                   String bizId,
                                   String bizType) {
        String initKey = AppState
                .getInstance()
                .getInitModel()
                .getInitConfigInit()
                .getVipPageInitConfig();
        if (StringUtils.isNotBlank(initKey)) {
            String url = UriUtils.appendFullScreenParam(initKey);
            Map<String, String> params = new HashMap<>();
            params.put("closeParentActivity", isCloseParent ? "1" : "0");
            params.put("source", source);
            params.put("pcode", pcode);
            params.put("bizId", bizId);
            params.put("bizType", bizType);
            String realUrl = UriUtils.appendParams(url, params);
            DialogUtil.openUrl(context, realUrl, null);
        }
    }

    /**
     * Passes empty strings for bizId and bizType, so those keys are still put, with empty values.
     */
    public static void openVipPageSimple(Context context, String source, boolean isCloseParent) {
        openVipPage(context, source, source, isCloseParent, "", "");
    }

    /**
     * Same as openInsufficientBalancePage without bizId and bizType, so those keys are absent from
     * the map rather than empty.
     */
    public static void openInsufficientBalancePageSimple(Context context,
                                                         String source,
                                                         String providerId,
                                                         String pcode,
                                                         boolean isCloseParent) {
        String initKey = AppState
                .getInstance()
                .getInitModel()
                .getInitConfigInit()
                .getInsufficientBalanceInitConfig();
        String url = UriUtils.appendFullTransParam(initKey);
        Map<String, String> params = new HashMap<>();
        params.put("closeParentActivity", isCloseParent ? "1" : "0");
        params.put("providerId", providerId);
        params.put("source", source);
        if (StringUtils.isNotBlank(pcode)) {
            params.put("pcode", pcode);
        }
        String realUrl = UriUtils.appendParams(url, params);
        DialogUtil.openUrl(context, realUrl, null);
    }

    /**
     * Mirrors openFullTransPage except that windowType is fullScreen.
     */
    public static void openFullScreenPage(Context context, String url) {
        if (StringUtils.isNotBlank(url)) {
            Map<String, String> params = new HashMap<>();
            params.put("windowType", "fullScreen");
            String realUrl = UriUtils.appendParams(url, params);
            DialogUtil.openUrl(context, realUrl, null);
        }
    }
}
