package com.netease.nim.utils;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

/**
 * Puts message text into a view. The kit's emoticon replacement has no emoticon set in this app,
 * so the text goes in as it is.
 */
public class MoonUtil {

    /**
     * Sets value on a TextView (EditText included); align is the emoticon alignment.
     */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(new SpannableString(value == null ? "" : value));
        }
    }
}
