package com.pelriren.chat.data;

import java.util.Map;

/**
 * A backend request the web page asks the app to make for it: the path, the HTTP method (empty
 * means POST) and the JSON parameters.
 */
public class WebRequest {
    public String url;
    public String method;
    public Map<String, Object> params;
}
