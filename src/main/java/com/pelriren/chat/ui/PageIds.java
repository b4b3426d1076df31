package com.pelriren.chat.ui;

/**
 * Numeric page ids the screens report from getPageId().
 */
public class PageIds {
    /** The web container; its page code is "P1801000". */
    public static final int TRACK_PAGE_ID_H5 = 1801000;
}
