package com.netease.nim.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.holder.BaseViewHolder;

import java.util.List;

/**
 * A multi-type adapter that pages in both directions: binding the first data item asks the
 * fetch listener for older items (added on top), binding the last one asks the load listener for
 * newer items (added at the bottom). Each side asks again only after its last page came back.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private RequestFetchMoreListener fetchMoreListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean fetchMoreEnable;
    private boolean loadMoreEnable;
    private boolean fetching;
    private boolean loading;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        this.fetchMoreListener = listener;
        this.fetchMoreEnable = listener != null;
        this.fetching = false;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.loadMoreEnable = listener != null;
        this.loading = false;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder.getItemViewType() == HEADER_VIEW) {
            return;
        }
        int dataPosition = position - getHeaderLayoutCount();
        // The request runs after this layout pass: the list can't change while it binds.
        if (dataPosition == 0 && fetchMoreEnable && !fetching) {
            fetching = true;
            post(() -> fetchMoreListener.onFetchMoreRequested());
        }
        if (dataPosition == mData.size() - 1 && loadMoreEnable && !loading) {
            loading = true;
            post(() -> loadMoreListener.onLoadMoreRequested());
        }
    }

    private void post(Runnable request) {
        if (mRecyclerView != null) {
            mRecyclerView.post(request);
        } else {
            request.run();
        }
    }

    /**
     * Adds a page of older items above the current ones.
     */
    public void fetchMoreComplete(List<T> data) {
        fetching = false;
        if (data == null || data.isEmpty()) {
            return;
        }
        mData.addAll(0, data);
        notifyItemRangeInserted(getHeaderLayoutCount(), data.size());
    }

    /**
     * Adds the last page of older items; no more are asked for.
     */
    public void fetchMoreEnd(List<T> data) {
        fetchMoreComplete(data);
        fetchMoreEnable = false;
    }

    /**
     * Adds a page of newer items below the current ones.
     */
    public void loadMoreComplete(List<T> data) {
        loading = false;
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = getHeaderLayoutCount() + mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * Adds the last page of newer items; no more are asked for.
     */
    public void loadMoreEnd(List<T> data) {
        loadMoreComplete(data);
        loadMoreEnable = false;
    }
}
