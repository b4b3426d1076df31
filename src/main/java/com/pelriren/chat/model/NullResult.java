package com.pelriren.chat.model;

import app.CleanableHolder;

/**
 * 无内容
 */
public class NullResult extends CleanableHolder {
}
