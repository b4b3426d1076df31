package com.pelriren.chat.dragdropview;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelriren.chat.dragdropview.config.DiootoConfig;
import com.pelriren.chat.dragdropview.config.ImageModel;
import com.pelriren.chat.dragdropview.interfaces.CircleIndicator;
import com.pelriren.chat.ui.BaseWebActivity;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

/**
 * Full-screen viewer for a list of pictures: one page per picture, swiped sideways, dots below
 * when there is more than one, a tap closes it. The caller loads each picture into its page
 * through the photo loader. With a report page and a user set, a button opens the report page
 * for the picture shown.
 * <p>
 * It opens straight to full screen; the source views are not animated.
 */
public class ImageViewer {

    public interface PhotoLoader {
        void onLoad(SketchImageView imageView, int position);
    }

    protected final Context context;
    protected final List<ImageModel> images = new ArrayList<>();
    protected int startPosition;
    protected int indicatorVisibility = View.VISIBLE;
    protected int type = DiootoConfig.PHOTO;
    protected boolean immersive;
    protected String reportUrl;
    protected String userId;
    protected PhotoLoader photoLoader;

    public ImageViewer(Context context) {
        this.context = context;
    }

    public ImageViewer indicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        return this;
    }

    public ImageViewer imageModels(List<ImageModel> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        return this;
    }

    /**
     * DiootoConfig.PHOTO; only pictures are shown.
     */
    public ImageViewer type(int type) {
        this.type = type;
        return this;
    }

    /**
     * Hides the status bar while the viewer is open.
     */
    public ImageViewer immersive(boolean immersive) {
        this.immersive = immersive;
        return this;
    }

    /**
     * @param headerSize items before the pictures in the source list; they are not pictures
     */
    public ImageViewer position(int position, int headerSize) {
        this.startPosition = Math.max(0, position - headerSize);
        return this;
    }

    public ImageViewer views(View sourceView) {
        return this;
    }

    public ImageViewer photoLoader(PhotoLoader loader) {
        this.photoLoader = loader;
        return this;
    }

    public void start() {
        if (images.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(context, immersive
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PhotoAdapter(dialog));
        pager.setCurrentItem(Math.min(startPosition, images.size() - 1));
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (indicatorVisibility == View.VISIBLE && images.size() > 1) {
            CircleIndicator indicator = new CircleIndicator(context);
            indicator.setGravity(Gravity.CENTER_VERTICAL);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(36));
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            params.bottomMargin = dpToPx(16);
            root.addView(indicator, params);
            indicator.setViewPager(pager);
        }

        if (!TextUtils.isEmpty(reportUrl) && !TextUtils.isEmpty(userId)) {
            ImageView report = new ImageView(context);
            report.setImageResource(android.R.drawable.ic_menu_report_image);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dpToPx(48), dpToPx(48));
            params.gravity = Gravity.END | Gravity.TOP;
            params.topMargin = dpToPx(24);
            root.addView(report, params);
            report.setOnClickListener(v -> openReport(images.get(pager.getCurrentItem())));
        }

        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * The report page gets the picture's address and the user it belongs to.
     */
    private void openReport(ImageModel image) {
        String url = Uri.parse(reportUrl).buildUpon()
                .appendQueryParameter("reportUrl", image.getUrl())
                .appendQueryParameter("userId", userId)
                .build().toString();
        BaseWebActivity.startWithUrl(context, url);
    }

    private int dpToPx(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private class PhotoAdapter extends PagerAdapter {
        private final Dialog dialog;

        PhotoAdapter(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SketchImageView imageView = new SketchImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> dialog.dismiss());
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (photoLoader != null) {
                photoLoader.onLoad(imageView, position);
            } else {
                imageView.displayImage(images.get(position).getUrl());
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
