package com.netease.nim.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.api.IRecyclerView;

/**
 * Item taps and long presses of a RecyclerView whose adapter is one of the kit's, reported with
 * the data position (header not counted). Header and other extra rows are not reported. No row
 * registers child views, so a tap on a child counts as a tap on its item.
 */
public abstract class SimpleClickListener<T extends IRecyclerView> implements RecyclerView.OnItemTouchListener {

    private GestureDetectorCompat gestureDetector;
    private RecyclerView recyclerView;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetectorCompat(rv.getContext(), new ItemGestureListener());
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            int position = dataPosition(child);
            if (position >= 0) {
                onItemClick(adapter(), child, position);
                return true;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            int position = dataPosition(child);
            if (position >= 0) {
                onItemLongClick(adapter(), child, position);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private T adapter() {
        return (T) recyclerView.getAdapter();
    }

    /**
     * The data position of an item row, or -1 for no row or an extra row (header and the like).
     */
    private int dataPosition(View child) {
        if (child == null || !(recyclerView.getAdapter() instanceof IRecyclerView)) {
            return -1;
        }
        int position = recyclerView.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        T adapter = adapter();
        int type = adapter.getItemViewType(position);
        if (type == IRecyclerView.HEADER_VIEW || type == IRecyclerView.FOOTER_VIEW || type == IRecyclerView.LOADING_VIEW
                || type == IRecyclerView.EMPTY_VIEW || type == IRecyclerView.FETCHING_VIEW) {
            return -1;
        }
        return position - adapter.getHeaderLayoutCount();
    }

    public abstract void onItemClick(T adapter, View view, int position);

    public abstract void onItemLongClick(T adapter, View view, int position);

    public abstract void onItemChildClick(T adapter, View view, int position);

    public abstract void onItemChildLongClick(T adapter, View view, int position);
}
