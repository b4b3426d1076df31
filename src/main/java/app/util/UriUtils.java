/*
 * String and Uri helpers for links: a shared static list of filter strings with substring checks,
 * builders that add query parameters, and a parser that reads query parameters, including those
 * after a "#/" route. appendParams and the window-type helpers join raw text without encoding,
 * while buildUriWithParams goes through Uri.Builder, which encodes.
 */
package app.util;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.config.ApiConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UriUtils {
    /**
     * Shared by all callers and changed in place by addFilter and removeFilter. Duplicates are
     * kept, and removeFilter removes only the first equal entry.
     */
    public static final List<String> filters = new ArrayList<>();

    public static void addFilter(String uri) {
        filters.add(uri);
    }

    public static void removeFilter(String uri) {
        filters.remove(uri);
    }

    public static boolean containsFilter(String uri) {
        for (String filter : filters) {
            if (filter.contains(uri)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when no filters are stored.
     */
    public static boolean allFiltersContain(String uri) {
        for (String filter : filters) {
            if (!filter.contains(uri)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotNull(String uri) {
        return uri != null;
    }

    /**
     * True when uri is an http or https page on the API host (ApiConstants.baseUrl), where the
     * app's own web pages are served.
     */
    public static boolean isAppPage(String uri) {
        Uri page = Uri.parse(uri);
        String scheme = page.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && page.getHost() != null
                && page.getHost().equalsIgnoreCase(Uri.parse(ApiConstants.baseUrl).getHost());
    }


    public static List<String> splitToList(String param) {
        List<String> list = null;
        if (StringUtils.isNotBlank(param)) {
            // Arrays.asList gives a fixed-size list, and split drops trailing empty parts, so
            // "a,b," gives [a, b]. Blank input gives null, not an empty list.
            list = Arrays.asList(param.split(","));
        }
        return list;
    }


    public static String appendFullTransParam(String uri) {
        if (StringUtils.isBlank(uri)) return uri;
        // Uses & when a query already exists; "page?id=1" becomes
        // "page?id=1&windowType=fullTrans".
        String flag = uri.contains("?") ? "&" : "?";
        uri = new StringBuilder(uri).append(flag).append("windowType=").append("fullTrans").toString();
        return uri;
    }

    public static String appendFullScreenParam(String uri) {
        if (StringUtils.isBlank(uri)) return uri;
        String flag = uri.contains("?") ? "&" : "?";
        uri = new StringBuilder(uri).append(flag).append("windowType=").append("fullScreen").toString();
        return uri;
    }


    public static String appendParams(String uri, Map<String, String> params) {
        if (!StringUtils.isBlank(uri)
                && !EmptyUtils.isEmpty(params)) {
            StringBuilder builder;
            String flag = uri.contains("?") ? "&" : "?";
            builder = new StringBuilder(uri);
            builder.append(flag);
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                // Keys and values are appended as given, each pair followed by &, and the last &
                // is cut off below. {a=1, b=2} on "page" gives "page?a=1&b=2", in the map's
                // iteration order.
                builder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
            uri = builder.substring(0, builder.length() - 1);
        }
        return uri;
    }



    public static Uri.Builder buildUriWithParams(String uri, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(uri).buildUpon();
        if (null != params && !params.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                // appendQueryParameter encodes each key and value.
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    public static Map<String, Serializable> parseQueryParams(@NonNull Uri uri) {
        String schemeUrl = uri.toString();
        int index = schemeUrl.indexOf("#/");
        if (index > 0) {
            index += 1;
            uri = Uri.parse("huiyuan://r" + schemeUrl.substring(index));
        }
        Map<String, Serializable> params = new HashMap<>();
        Set<String> parameterNames = uri.getQueryParameterNames();
        for (String parameterName : parameterNames) {
            // For a repeated name, only the first value is kept.
            params.put(parameterName, uri.getQueryParameter(parameterName));
        }
        return params;
    }
}
