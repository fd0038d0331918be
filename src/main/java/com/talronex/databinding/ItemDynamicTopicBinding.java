/*
 * Binds the item_dynamic_topic layout: one name text view plus three nullable inputs, a TopicItem,
 * the DynamicActivity and the DynamicTopicAdapter. Each inflate overload and bind reaches
 * ViewDataBinding with R.layout.item_dynamic_topic, so bind accepts only views from that layout.
 * The name view is fixed in the constructor. The inputs start null and change through the abstract
 * setters or direct field writes.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.DynamicTopicAdapter;
import com.talronex.model.TopicItem;
import com.talronex.ui.page.dynamic.DynamicActivity;

public abstract class ItemDynamicTopicBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    @Bindable
    public TopicItem topic;

    /**
     * While set, the binding holds a strong reference to the activity, so a binding that outlives
     * it keeps it reachable.
     */
    @Bindable
    public DynamicActivity activity;

    @Bindable
    public DynamicTopicAdapter item;

    /**
     * Only one view is stored; the first three arguments go to ViewDataBinding unchanged.
     */
    public ItemDynamicTopicBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    @NonNull
    public static ItemDynamicTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument overload, yielding a detached row with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicTopicBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // The default component may be null when none was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDynamicTopicBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // attachToRoot true adds the tree to root during inflation; adapters must pass false.
        return ViewDataBinding.<ItemDynamicTopicBinding>inflateInternal(
            inflater,
            R.layout.item_dynamic_topic,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    @Deprecated
    public static ItemDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDynamicTopicBinding>inflateInternal(
            inflater,
            R.layout.item_dynamic_topic,
            null,
            false,
            bindingComponent
        );
    }

    public static ItemDynamicTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicTopicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from item_dynamic_topic.
        return (ItemDynamicTopicBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_dynamic_topic);
    }

    @Nullable
    public TopicItem getTopic() {
        return topic;
    }

    public abstract void setTopic(@Nullable TopicItem topic);

    @Nullable
    public DynamicActivity getActivity() {
        // Returns the bound field, not the Android context; it is null until assigned.
        return activity;
    }

    /**
     * Abstract; the subclass decides what changing the activity refreshes, and a direct field
     * write skips it.
     */
    public abstract void setActivity(@Nullable DynamicActivity activity);

    @Nullable
    public DynamicTopicAdapter getItem() {
        return item;
    }

    public abstract void setItem(@Nullable DynamicTopicAdapter item);
}
