/*
 * A RelativeLayout overlay for a web page that inflates a loading view and a not-found view and
 * shows one of them at a time. Every constructor chains to the three-argument one, which calls
 * initViews to inflate the layout, register both state views and find the error image. Each show
 * method then goes through showOnly, and the error variants also swap the image inside the shared
 * not-found view.
 */
package com.pelriren.chat.manager.jsweb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelriren.chat.R;

import java.util.ArrayList;

/**
 * 基础的Web Loading 视图
 */
public class WebLoadingView extends RelativeLayout {
    /**
     * The views that showOnly switches between; it is filled by initViews, so before that runs
     * showOnly changes nothing.
     */
    public final ArrayList<View> stateViews = new ArrayList<>();

    public View notFoundView; // 404 页面
    public View loadingView; // 加载中视图

    public ImageView errorImage;

    public WebLoadingView(Context context) {
        this(context, null);
    }

    /**
     * 显示加载Loading 框
     */
    public void showLoading() {
        showOnly(loadingView);
    }

    /**
     * 显示404 页面
     */
    public void showNotFound() {
        showOnly(notFoundView);
        errorImage.setImageResource(R.mipmap.ic_404);
    }

    /**
     * 显示断网页面
     */
    public void showNetError() {
        // Reuses the not-found view and only swaps its image, so the 404 and offline states share
        // one layout.
        showOnly(notFoundView);
        errorImage.setImageResource(R.mipmap.ic_net_error);
    }

    public void clear() {

    }

    /**
     * Makes the given view VISIBLE and every other registered view GONE; passing a view that is
     * not in stateViews hides all of them.
     */
    public final void showOnly(View only) {
        for (View view : stateViews) {
            if (view == only) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_web_loading, this);
        this.notFoundView = findViewById(R.id.ll_not_found_error);
        this.loadingView = findViewById(R.id.ll_web_loading);
        stateViews.add(notFoundView);
        stateViews.add(loadingView);
        errorImage = findViewById(R.id.web_img_error);
    }

    public WebLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs the same steps as showNetError.
     */
    public void showNetErrorView() {
        showOnly(notFoundView);
        errorImage.setImageResource(R.mipmap.ic_net_error);
    }

    public WebLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
}
