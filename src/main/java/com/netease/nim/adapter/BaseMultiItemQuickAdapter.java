package com.netease.nim.adapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.holder.BaseViewHolder;
import com.netease.nim.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An adapter of several item types: each type has a layout and a RecyclerViewHolder class, and
 * each item (by its key) gets its own holder of that class, made on its first bind.
 */
public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();
    private final Map<Integer, Class<? extends RecyclerViewHolder>> holderClasses = new HashMap<>();
    private final Map<String, RecyclerViewHolder> multiTypeViewHolders = new HashMap<>();

    public BaseMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? getViewType(item) : -1;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> viewHolderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, viewHolderClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(K baseHolder, T item, int position, boolean isScrolling) {
        String key = getItemKey(item);
        RecyclerViewHolder h = multiTypeViewHolders.get(key);
        // A holder made for another type (the item changed its kind) is replaced.
        Class<? extends RecyclerViewHolder> cls = holderClasses.get(baseHolder.getItemViewType());
        if (h == null || h.getClass() != cls) {
            h = newViewHolder(cls);
            multiTypeViewHolders.put(key, h);
        }
        h.convert(baseHolder, item, position, isScrolling);
    }

    /**
     * The holder's constructor takes the adapter (declared as one of this adapter's classes).
     */
    private RecyclerViewHolder newViewHolder(Class<? extends RecyclerViewHolder> cls) {
        for (Constructor<?> c : cls.getDeclaredConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            if (params.length == 1 && params[0].isInstance(this)) {
                try {
                    c.setAccessible(true);
                    return (RecyclerViewHolder) c.newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + cls.getName(), e);
                }
            }
        }
        throw new IllegalStateException(cls.getName() + " has no constructor taking its adapter");
    }

    protected abstract int getViewType(T item);

    protected abstract String getItemKey(T item);
}
