package com.pelriren.chat;

/**
 * Layout variable ids of this module, as the data-binding compiler would list them.
 */
public class BR {
    public static final int _all = 0;
    /** The web layouts' view model; same id as the app's "webVM". */
    public static final int viewModel = 8;
}
