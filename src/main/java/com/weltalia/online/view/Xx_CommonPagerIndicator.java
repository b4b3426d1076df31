package com.weltalia.online.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Tab indicator that draws a drawable under the selected title and slides it between titles
 * while the pager scrolls.
 * <p>
 * Modes: 0 spans the whole tab, 1 spans the title's content, 2 uses the exact drawable width,
 * centred on the tab.
 */
public class Xx_CommonPagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private Drawable indicatorDrawable;
    private int drawableHeight;
    private int drawableWidth;
    private List<PositionData> positionDataList;

    private float left;
    private float right;

    public Xx_CommonPagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
    }

    public void setDrawableHeight(int drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    public void setDrawableWidth(int drawableWidth) {
        this.drawableWidth = drawableWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null || right <= left) {
            return;
        }
        int height = drawableHeight > 0 ? drawableHeight : getHeight();
        int bottom = getHeight();
        indicatorDrawable.setBounds((int) left, bottom - height, (int) right, bottom);
        indicatorDrawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        int current = Math.min(Math.max(position, 0), positionDataList.size() - 1);
        int next = Math.min(Math.max(position + 1, 0), positionDataList.size() - 1);
        float[] from = bounds(positionDataList.get(current));
        float[] to = bounds(positionDataList.get(next));
        left = from[0] + (to[0] - from[0]) * positionOffset;
        right = from[1] + (to[1] - from[1]) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    /** Left and right edge of the drawable under this tab, by mode. */
    private float[] bounds(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return new float[]{data.mContentLeft, data.mContentRight};
            case MODE_EXACTLY:
                float centre = data.mLeft + (data.mRight - data.mLeft) / 2f;
                return new float[]{centre - drawableWidth / 2f, centre + drawableWidth / 2f};
            default:
                return new float[]{data.mLeft, data.mRight};
        }
    }
}
