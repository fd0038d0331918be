/*
 * Binds a TopicItem onto a row with two text views: a formatted topic name, and either a
 * popularity line or a create-topic prompt, chosen by whether the topic carries a dynamic topic
 * id. Only setTopic marks the binding dirty and requests a rebind; setActivity and setItem just
 * store their values, and executeBindings reads neither. executeBindings takes and clears
 * mDirtyFlags under the lock and rewrites both texts when bit 1 or the invalidate bit 8 is set.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.DynamicTopicAdapter;
import com.talronex.model.TopicItem;
import com.talronex.ui.page.dynamic.DynamicActivity;

public class DynamicTopicBinding extends ItemDynamicTopicBinding {
    // Dirty bits: 1 = topic, 8 = invalidate all
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView topicNameView;

    public DynamicTopicBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setActivity(@Nullable DynamicActivity dynamicActivity) {
        // No dirty bit or rebind here: executeBindings never reads the activity, so a change needs
        // no view update.
        this.activity = dynamicActivity;
    }

    @Override
    public void setItem(@Nullable DynamicTopicAdapter dynamicTopicAdapter) {
        // Stored only, like the activity; no view in this binding depends on it.
        this.item = dynamicTopicAdapter;
    }

    @Override
    public void setTopic(@Nullable TopicItem topicItem) {
        this.topic = topicItem;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        // 12 is the generated id for the topic variable and matches the 12 branch in setVariable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 covers mask 9, the only dirty-flag mask executeBindings tests, so the
            // next pass rewrites both texts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean noTopicId;
        String str;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str2 = null;
        TopicItem topicItem = this.topic;
        // 9 is the topic bit 1 plus the invalidate bit 8.
        long j2 = j & 9;
        if (j2 != 0) {
            String str3;
            Integer dynamicTopicId;
            if (topicItem != null) {
                str3 = topicItem.getTopicName();
                dynamicTopicId = topicItem.getDynamicTopicId();
            } else {
                str3 = null;
                dynamicTopicId = null;
            }
            // The name is formatted into dynamic_tag_topic_name even for a null topic, in which
            // case the format argument is null.
            str = this.topicNameView.getResources().getString(R.string.dynamic_tag_topic_name, str3);
            noTopicId = dynamicTopicId == null;
            if (j2 != 0) {
                // Bit 16 in the local copy records that an id exists and gates the popularity
                // lookup below.
                j |= noTopicId ? 32 : 16;
            }
        } else {
            str = null;
            noTopicId = false;
        }
        // Popularity is read only when the topic has an id; e.g. an id with popularity "120" gives
        // topic_like_num formatted with "120", while a null id never fetches popularity.
        if ((j & 16) != 0) {
            String popularity = topicItem != null ? topicItem.getPopularity() : null;
            str2 = this.name.getResources().getString(R.string.topic_like_num, popularity);
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.topicNameView, str);
            // A null topic also yields a null id, so it shows the topic_create text too.
            TextViewBindingAdapter.setText(this.name, noTopicId ? this.name.getResources().getString(R.string.topic_create) : str2);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids 12, 2 and 1 map to topic, item and activity; any other id returns false.
        boolean z = true;
        if (12 == i) {
            setTopic((TopicItem) obj);
        } else if (2 == i) {
            setItem((DynamicTopicAdapter) obj);
        } else if (1 == i) {
            setActivity((DynamicActivity) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields were registered, so there is nothing to react to.
        return false;
    }

    private DynamicTopicBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[2]);
        // -1 marks every bit dirty until invalidateAll at the end of this constructor sets 8.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.topicNameView = (TextView) objArr[1];
        this.topicNameView.setTag(null);
        this.name.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
