/*
 * Binds the item_at_me layout to its views and to three nullable inputs: an InteractData, a boxed
 * row position and the AtMeAdapter. Callers get an instance from an inflate overload, which builds
 * a new view tree, or from bind, which wraps a view already inflated from item_at_me. Every path
 * ends in a ViewDataBinding call with the same layout resource. The seven view references are
 * fixed in the constructor, while interact, position and item stay null until assigned.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.adapter.AtMeAdapter;
import com.talronex.model.InteractData;
import com.vector.network.image.NImageView;

public abstract class ItemAtMeBinding extends ViewDataBinding {
    @NonNull
    public final NImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    @NonNull
    public final FrameLayout container;

    @Bindable
    public InteractData interact;

    /**
     * Boxed Integer, so null can mean no position was supplied; callers must null-check it before
     * unboxing.
     */
    @Bindable
    public Integer position;

    @Bindable
    public AtMeAdapter item;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView badge;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the view arguments are kept in final
     * fields that nothing in this class reassigns.
     */
    public ItemAtMeBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        NImageView avatar,
        TextView name,
        TextView time,
        FrameLayout container,
        View topDivider,
        View bottomDivider,
        TextView badge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.name = name;
        this.time = time;
        this.container = container;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.badge = badge;
    }

    @NonNull
    public static ItemAtMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload, so the row is inflated with no parent and is not
        // attached; with no parent, LayoutInflater drops the layout params declared on the XML
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAtMeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // The default component is whatever DataBindingUtil currently holds globally and may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAtMeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // With attachToRoot true the inflated tree is added to root at once; list adapters pass
        // false and let the list attach the row.
        return ViewDataBinding.<ItemAtMeBinding>inflateInternal(
            inflater,
            com.talronex.R.layout.item_at_me,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    @Deprecated
    public static ItemAtMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAtMeBinding>inflateInternal(
            inflater,
            com.talronex.R.layout.item_at_me,
            null,
            false,
            bindingComponent
        );
    }

    public static ItemAtMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAtMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding for view is of this class, that is, when view
        // came from item_at_me.
        return (ItemAtMeBinding) ViewDataBinding.bind(bindingComponent, view, com.talronex.R.layout.item_at_me);
    }

    @Nullable
    public InteractData getInteract() {
        return interact;
    }

    /**
     * Abstract, so a concrete subclass decides how the value is stored and what it refreshes;
     * writing the public field directly skips that.
     */
    public abstract void setInteract(@Nullable InteractData interact);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public AtMeAdapter getItem() {
        return item;
    }

    public abstract void setItem(@Nullable AtMeAdapter item);
}
