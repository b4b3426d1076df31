/*
 * Sets grid item offsets: outer columns get the full spacing on their outer side and half spacing
 * on the inner side. Every item gets half spacing above and below, so touching halves add up to
 * one spacing between cells. Left and right are swapped in right-to-left layouts. The parent must
 * use a GridLayoutManager, or the casts fail.
 */
package com.pelriren.chat.view;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpanDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpanDecoration(int spacing) {
        this.spacing = spacing;
    }

    @SuppressLint({"NewApi", "WrongConstant"})
    public static boolean isLayoutRtl(RecyclerView parent) {
        return parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A ClassCastException is thrown here if the manager is not a GridLayoutManager.
        final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        final int spanCount = layoutManager.getSpanCount();
        final GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        final int spanIndex = params.getSpanIndex();
        final int spanSize = params.getSpanSize();

        //边框
        if (spanIndex == 0) {
            //第一列
            outRect.left = spacing;
        } else {
            // Integer halving rounds down: a spacing of 15 gives 7 per side, so the inner gaps are
            // 14.
            outRect.left = spacing / 2;
        }
        // The item reaches the last column, so an item spanning every column gets the full spacing
        // on both sides. With spacing 20, a first-column item has left 20 and right 10, and two
        // neighbours meet with a gap of 10 + 10 = 20.
        if (spanIndex + spanSize == spanCount) {
            //最后一列
            outRect.right = spacing;
        } else {
            outRect.right = spacing / 2;
        }

        //上下
        outRect.top = spacing / 2;
        outRect.bottom = spacing / 2;

        // The rules above assume left-to-right order, so in RTL the first column is on the right
        // and the sides are swapped.
        if (isLayoutRtl(parent)) {
            int tmp = outRect.left;
            outRect.left = outRect.right;
            outRect.right = tmp;
        }
    }
}
