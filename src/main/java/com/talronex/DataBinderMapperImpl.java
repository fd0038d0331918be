package com.talronex;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each layout to its binding implementation. Written by build/gen_mapper.py.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        BR_NAMES.put(0, "_all");
        BR_NAMES.put(1, "activity");
        BR_NAMES.put(2, "adapter");
        BR_NAMES.put(4, "filterList");
        BR_NAMES.put(5, "label");
        BR_NAMES.put(6, "dialog");
        BR_NAMES.put(8, "fragment");
        BR_NAMES.put(9, "handler");
        BR_NAMES.put(10, "text");
        BR_NAMES.put(11, "selected");
        BR_NAMES.put(12, "item");
        BR_NAMES.put(13, "extraValue");
        BR_NAMES.put(14, "reportReason");
        BR_NAMES.put(15, "choice");
        BR_NAMES.put(16, "owner");
        BR_NAMES.put(17, "position");
        BR_NAMES.put(18, "product");
        BR_NAMES.put(19, "reviewViewModel");
        BR_NAMES.put(21, "reportChecked");
        BR_NAMES.put(23, "detail");
        BR_NAMES.put(25, "deckViewModel");
        BR_NAMES.put(27, "url");
        BR_NAMES.put(28, "search");
        BR_NAMES.put(29, "viewModel");
        BR_NAMES.put(30, "replyViewModel");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }
}
