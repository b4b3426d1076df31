package com.netease.nim.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds one kind of list item: the multi-type adapters create one of these per item and hand it
 * the shared view holder on each bind.
 */
public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends BaseViewHolder, K> {

    final T adapter;

    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    public abstract void convert(V holder, K data, int position, boolean isScrolling);
}
