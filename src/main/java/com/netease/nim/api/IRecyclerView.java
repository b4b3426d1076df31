/*
 * Reserved view-type codes for extra rows, plus header count and per-position view-type lookup.
 */
package com.netease.nim.api;

/**
 * 额外的item view类型
 */
public interface IRecyclerView {
    int FETCHING_VIEW = 4096;
    int HEADER_VIEW = 4097;
    int LOADING_VIEW = 4098;
    int FOOTER_VIEW = 4099;
    int EMPTY_VIEW = 4100;
    int getHeaderLayoutCount();
    int getItemViewType(int position);
}
