package com.pelriren.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelriren.chat.databinding.ActivityWebBindingImpl;
import com.pelriren.chat.databinding.FragmentWebBindingImpl;
import com.pelriren.chat.databinding.WebTitleBarBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layouts (by resource id or root tag "layout/<name>_0") to their binding
 * classes; other layouts get null so the other mappers are asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYWEB = 1;
    private static final int LAYOUT_FRAGMENTWEB = 2;
    private static final int LAYOUT_WEBTITLEBAR = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>();
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_title_bar, LAYOUT_WEBTITLEBAR);
        LAYOUT_ID_BY_TAG.put("layout/activity_web_0", R.layout.activity_web);
        LAYOUT_ID_BY_TAG.put("layout/fragment_web_0", R.layout.fragment_web);
        LAYOUT_ID_BY_TAG.put("layout/web_title_bar_0", R.layout.web_title_bar);
        BR_NAMES.put(BR._all, "_all");
        BR_NAMES.put(BR.viewModel, "viewModel");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYWEB:
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTWEB:
                if ("layout/fragment_web_0".equals(tag)) {
                    return new FragmentWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            case LAYOUT_WEBTITLEBAR:
                if ("layout/web_title_bar_0".equals(tag)) {
                    return new WebTitleBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for web_title_bar is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // none of this module's layouts is a merge layout
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_ID_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }
}
