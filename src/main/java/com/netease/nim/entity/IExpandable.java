/*
 * A generic tree-item contract that reports a depth level, an expanded flag, and the child items.
 */
package com.netease.nim.entity;

import java.util.List;

public interface IExpandable<T> {
    int getLevel();
    boolean isExpanded();
    void setExpanded(boolean expanded);
    List<T> getSubItems();
}
