package com.pelriren.chat.data;

import com.google.gson.Gson;

/**
 * The answer a bridge route gives the web page, sent to it as JSON: code "200" is success, any
 * other code a failure ("1000" general, "1001" route not available on this screen).
 */
public class Result {
    public static final String CODE_SUCCESS = "200";
    public static final String CODE_FAIL = "1000";

    public static final Result NOT_IMPLEMENT = new Result("1001", "not implemented", null);

    private final String code;
    private final String msg;
    private final Object data;

    public Result(String code) {
        this(code, null, null);
    }

    public Result(String code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static Result success(Object data) {
        return new Result(CODE_SUCCESS, null, data);
    }

    public static Result failStr(String code, String msg) {
        return new Result(code, msg, null);
    }

    /**
     * A failure with only a code, already as the JSON the page receives.
     */
    public static String failStr(String code) {
        return new Result(code).toJsonStr();
    }

    public String toJsonStr() {
        return new Gson().toJson(this);
    }
}
