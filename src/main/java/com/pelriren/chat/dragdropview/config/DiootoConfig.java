package com.pelriren.chat.dragdropview.config;

/**
 * Content types of the image viewer; the callers name the photo type in two ways.
 */
public class DiootoConfig {
    public static final int PHOTO = 1;
    public static final int DEFAULT_CONFIG = PHOTO;
}
