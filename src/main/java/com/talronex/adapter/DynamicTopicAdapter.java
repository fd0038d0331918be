/*
 * Lists topics and users together on the dynamic screen. Items that are TopicItem instances use
 * view type 0 and item_dynamic_topic, and anything else uses type 1 and item_dynamic_user. Every
 * row, whichever its type, receives the adapter, the activity and its item.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import app.image.CircleShaper;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.TopicItem;
import com.talronex.ui.page.dynamic.DynamicActivity;
import com.vector.design.ui.adapter.BindingListAdapter;

public final class DynamicTopicAdapter extends BindingListAdapter<Object> {
    /**
     * Circle shaper made once per adapter. getDecoration and getShaper both return this same
     * instance, so all rows share one shaper.
     */
    @NonNull
    private final CircleShaper decoration;
    @NonNull
    private final DynamicActivity activity;

    public DynamicTopicAdapter(@NonNull DynamicActivity activity) {
        super(null);
        this.activity = activity;
        decoration = new CircleShaper();
    }

    @NonNull
    public final CircleShaper getDecoration() {
        return decoration;
    }

    /**
     * The avatar shape under the name the user row binds.
     */
    @NonNull
    public final CircleShaper getShaper() {
        return decoration;
    }

    @NonNull
    public final DynamicActivity getActivity() {
        return activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Any object that is not a TopicItem, whatever it is, falls through to type 1 and the user
        // layout.
        return getItem(position) instanceof TopicItem ? 0 : 1;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_dynamic_topic : R.layout.item_dynamic_user;
    }

    @Override
    public void bindItem(int position, @NonNull Object item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.activity, activity);
        binding.setVariable(BR.item, item);
    }
}
