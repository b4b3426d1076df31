/*
 * Gives SimpleClickListener's long-click, child-click and child long-click callbacks empty bodies,
 * leaving subclasses to handle the remaining item click.
 */
package com.netease.nim.listener;

import android.view.View;

import com.netease.nim.api.IRecyclerView;

public abstract class OnItemClickListener<V extends IRecyclerView> extends SimpleClickListener<V> {
    @Override
    public void onItemLongClick(V adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(V adapter, View view, int position) {
    }

    @Override
    public void onItemChildLongClick(V adapter, View view, int position) {
    }
}
