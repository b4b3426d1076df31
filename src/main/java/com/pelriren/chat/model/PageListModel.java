package com.pelriren.chat.model;

import java.util.List;

/**
 * One page of a paged list answer.
 */
public class PageListModel<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
