/*
 * Binds the item_reply_list layout to a ReplyDetailInfo and a ReplyListAdapter, and keeps final
 * references to eight of its views, including the left and right containers. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id and casts the result to this type. The overloads without a component argument supply
 * DataBindingUtil's default component. Both bindable values have getters that read the field
 * directly and abstract setters left to a concrete subclass.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.ReplyListAdapter;
import com.talronex.model.ReplyDetailInfo;
import com.talronex.ui.widget.CopyFontTextView;
import com.vector.network.image.NImageView;

public abstract class ReplyListBinding2 extends ViewDataBinding {
    /**
     * image is an NImageView, while avatar below is a plain ImageView, so the two are separate
     * constructor parameters and cannot be swapped by mistake.
     */
    @NonNull
    public final NImageView image;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final CopyFontTextView contentText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView likeText;
    /**
     * These bindable fields are public; assigning one directly skips its abstract setter.
     */
    @Bindable
    public ReplyDetailInfo replyDetail;
    @Bindable
    public ReplyListAdapter adapter;

    @Nullable
    public ReplyDetailInfo getReplyDetail() {
        return this.replyDetail;
    }

    /**
     * Abstract; getReplyDetail only reflects what was last written to the field.
     */
    public abstract void setReplyDetail(@Nullable ReplyDetailInfo replyDetailInfo);

    @Nullable
    public ReplyListAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Abstract; getAdapter returns the stored reference and does no lookup.
     */
    public abstract void setAdapter(@Nullable ReplyListAdapter replyListAdapter);

    /**
     * Parameters are matched by position: linearLayout goes to leftContainer and linearLayout2 to
     * rightContainer, while textView goes to nameText, textView2 to timeText and textView3 to
     * likeText. Passing two of the same type in the wrong order compiles but wires the wrong view.
     * obj and i go unchanged to ViewDataBinding.
     */
    public ReplyListBinding2(Object obj, View view, int i, NImageView nImageView, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, CopyFontTextView copyFontTextView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.image = nImageView;
        this.avatar = imageView;
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
        this.contentText = copyFontTextView;
        this.nameText = textView;
        this.timeText = textView2;
        this.likeText = textView3;
    }

    @NonNull
    public static ReplyListBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyListBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With the boolean true, the root is attached to viewGroup; with it false, the caller adds
        // the returned root.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReplyListBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ReplyListBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_reply_list, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ReplyListBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ReplyListBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_reply_list, null, false, obj);
    }

    public static ReplyListBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReplyListBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an existing view, and the cast assumes it was inflated from item_reply_list.
        return (ReplyListBinding2) ViewDataBinding.bind(obj, view, R.layout.item_reply_list);
    }
}
