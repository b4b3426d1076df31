package com.netease.nim.cache;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

/**
 * Which conversations are pinned to the top of the conversation list. A conversation is pinned
 * when its extension carries the "stickTop" flag.
 */
public class StickTopCache {

    private static final String KEY_STICK_TOP = "stickTop";

    public static boolean isStickTop(RecentContact recent) {
        if (recent == null) {
            return false;
        }
        Map<String, Object> extension = recent.getExtension();
        return extension != null && Boolean.TRUE.equals(extension.get(KEY_STICK_TOP));
    }
}
