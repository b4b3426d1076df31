/*
 * Adds spacing around RecyclerView items, with separate horizontal and vertical amounts. In a
 * grid, the first row or column gets leading space, every item gets trailing space along the
 * scroll axis, and the cross-axis space is split by span index so all cells keep equal size. In a
 * linear list, each item gets leading and side spacing, and only the last item also gets trailing
 * spacing; only this path is mirrored for right-to-left. Any other layout manager gets no offsets.
 */
package com.pelriren.chat.view;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing;
    public int verticalSpacing;

    public SpacesItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @SuppressLint({"NewApi", "WrongConstant"})
    public static boolean isLayoutRtl(RecyclerView parent) {
        return parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Only called after the manager has been checked to be a LinearLayoutManager, so the cast
     * holds.
     */
    public final void applyLinearOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // In a vertical list every item gets top, left and right, and only the last gets bottom,
        // so each gap between items is exactly one verticalSpacing.
        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            final int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (childAdapterPosition == layoutManager.getItemCount() - 1) {
                //最后item
                outRect.bottom = verticalSpacing;
            }
            //上下左右外边框
            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;
        } else {
            // In a horizontal list the same rule is turned sideways: left, top and bottom on every
            // item, right only on the last.
            final int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (childAdapterPosition == layoutManager.getItemCount() - 1) {
                //最后item
                outRect.right = horizontalSpacing;
            }
            //上下左右外边框
            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
            outRect.bottom = verticalSpacing;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only delegates to super; this decoration draws nothing of its own.
        super.onDraw(c, parent, state);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Grid is checked first because GridLayoutManager is also a LinearLayoutManager and would
        // otherwise go down the linear branch.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            final GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

            final int childAdapterPosition = parent.getChildAdapterPosition(view);

            final int spanCount = layoutManager.getSpanCount();
            if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
                final GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
                // In a vertical grid the span group index is the row, so only row 0 gets top
                // spacing; every item then adds bottom spacing to separate rows.
                final int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(childAdapterPosition, spanCount);
                if (spanGroupIndex == 0) {
                    //第一行
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
                // An item spanning every column gets the full horizontal spacing on both sides.
                if (params.getSpanSize() == spanCount) {
                    outRect.left = horizontalSpacing;
                    outRect.right = horizontalSpacing;
                } else {
                    // With 3 spans and spacing 30, the left/right pairs are 30/10, 20/20 and
                    // 10/30. Neighbours meet at 10 + 20 = 30, the outer edges get 30, and every
                    // item loses 40 in total, so widths stay equal.
                    final int tmpLeft = (int) ((spanCount - params.getSpanIndex()) / (float) spanCount * horizontalSpacing);
                    outRect.left = tmpLeft;
                    outRect.right = (int) ((float) horizontalSpacing * (spanCount + 1) / (float) spanCount - tmpLeft);
                }
            } else {
                final GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
                // In a horizontal grid the group index is the column, so the same scheme applies
                // with left/right and top/bottom swapped.
                final int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(childAdapterPosition, spanCount);
                if (spanGroupIndex == 0) {
                    //第一列
                    outRect.left = horizontalSpacing;
                }
                outRect.right = horizontalSpacing;
                if (params.getSpanSize() == spanCount) {
                    outRect.top = verticalSpacing;
                    outRect.bottom = verticalSpacing;
                } else {
                    final int tmpTop = (int) ((spanCount - params.getSpanIndex()) / (float) spanCount * verticalSpacing);
                    outRect.top = tmpTop;
                    outRect.bottom = (int) ((float) verticalSpacing * (spanCount + 1) / (float) spanCount - tmpTop);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            applyLinearOffsets(outRect, view, parent, state);
            // Only linear offsets are mirrored; grid offsets keep their left-to-right sides.
            if (isLayoutRtl(parent)) {
                int tmp = outRect.left;
                outRect.left = outRect.right;
                outRect.right = tmp;
            }
        }
    }
}
