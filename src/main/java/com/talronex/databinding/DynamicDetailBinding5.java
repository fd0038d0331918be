/*
 * Binds one recommendation row from a DynamicDetail and a RecommendAdapter: avatar, main image,
 * like count with its icon and click command, a user or subtitle line and a title. Both setters
 * set their own dirty bit and request a rebind. executeBindings reads detail-only values under
 * mask 0x5 and values that also need the adapter under 0x7. Bits above 0x4 are set only inside
 * executeBindings as branch markers, so a property such as the username, subtitle, first image or
 * banner URL is fetched only when the branch that shows it was chosen.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.CircleShaper;
import app.image.CornerShaper;

import com.talronex.R;
import com.talronex.adapter.RecommendAdapter;
import com.talronex.model.DynamicDetail;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.ScaleType;

import java.util.List;

public class DynamicDetailBinding5 extends ItemRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public DynamicDetailBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views are mapped into the array and passed to the superclass in the order its
    // constructor expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DynamicDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots, so onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.vector.network.image.NImageView) bindings[3]
            , (com.vector.network.image.NImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.root.setTag(null);
        this.avatar.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone suffices, since both masks tested later, 0x5 and 0x7, contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 12 and 2 are recognised; anything else returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            setDynamicDetail((com.talronex.model.DynamicDetail) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.RecommendAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.talronex.adapter.RecommendAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDynamicDetail(@Nullable com.talronex.model.DynamicDetail DynamicDetail) {
        this.mDynamicDetail = DynamicDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicDetail dynamicDetail = mDynamicDetail;
        RecommendAdapter adapter = mAdapter;
        List<String> dynamicDetailImages = null;
        CornerShaper adapterCornerShaper = null;
        boolean dynamicDetailHasImages = false;
        boolean dynamicDetailIsCustomType = false;
        Drawable dynamicDetailLikeDrawable = null;
        String dynamicDetailAvatar = null;
        int avatarVisibility = 0;
        BindingCommand adapterLikeCommand = null;
        CircleShaper adapterCircleShaper = null;
        String dynamicDetailTitle = null;
        String dynamicDetailLikeCountStr = null;
        int likeVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (dynamicDetail != null) {
                    dynamicDetailAvatar = dynamicDetail.getAvatar();
                    dynamicDetailImages = dynamicDetail.getImages();
                }
                if (adapter != null) {
                    // The like command is requested with the current detail, which may be null; a
                    // null adapter leaves the command null, and setOnClickCommand then receives
                    // null.
                    adapterLikeCommand = adapter.getLikeCommand(dynamicDetail);
                    adapterCornerShaper = adapter.getCornerShaper();
                    adapterCircleShaper = adapter.getCircleShaper();
                }

                // A null or empty image list counts as no images; a list of two URLs gives true
                // and later selects its first entry.
                dynamicDetailHasImages = ((dynamicDetailImages != null) ? dynamicDetailImages.size() : 0) > 0;
                if((dirtyFlags & 0x7L) != 0) {
                    if(dynamicDetailHasImages) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Text, visibility and like values depend only on the detail, so an adapter-only
                // change skips them: 0x2 & 0x5 is 0.
                if ((dirtyFlags & 0x5L) != 0) {
                    Boolean dynamicDetailIsLike = null;
                    if (dynamicDetail != null) {
                        dynamicDetailTitle = dynamicDetail.getTitle();
                        dynamicDetailIsCustomType = dynamicDetail.isCustomType();
                        dynamicDetailIsLike = dynamicDetail.isLike();
                        dynamicDetailLikeCountStr = dynamicDetail.getLikeCountStr();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dynamicDetailIsCustomType) {
                                // These marker bits record the branch taken: 0x40 later allows
                                // reading the subtitle and 0x20 the username, so only the text
                                // actually shown is fetched.
                                dirtyFlags |= 0x10L | 0x40L | 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x8L | 0x20L | 0x200L;
                        }
                    }
                    // Custom entries remove the avatar entirely (GONE) but keep the like area's
                    // space (INVISIBLE); a null detail counts as not custom, so both stay VISIBLE.
                    avatarVisibility = dynamicDetailIsCustomType ? View.GONE : View.VISIBLE;
                    likeVisibility = dynamicDetailIsCustomType ? View.INVISIBLE : View.VISIBLE;
                    // safeUnbox maps a null isLike to false, so an unknown state shows the unliked
                    // icon.
                    boolean dynamicDetailLiked = ViewDataBinding.safeUnbox(dynamicDetailIsLike);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dynamicDetailLiked) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // The drawable is resolved from the title view's context, the same view that
                    // later receives it as its start drawable.
                    dynamicDetailLikeDrawable = AppCompatResources.getDrawable(this.titleText.getContext(), dynamicDetailLiked ? R.drawable.svg_favour_s_ : R.drawable.svg_favour_13_17);
                }
        }

        // Each read below runs only when its marker bit was set above; 0x80 means no images, so
        // the banner URL is requested only in that case.
        String adapterBannerUrl = (dirtyFlags & 0x80L) != 0 && adapter != null ? adapter.getBannerUrl() : null;
        String dynamicDetailUsername = (dirtyFlags & 0x20L) != 0 && dynamicDetail != null ? dynamicDetail.getUsername() : null;
        // Bit 0x100 is set only for a non-empty list, which keeps get(0) within range.
        String dynamicDetailImages0 = (dirtyFlags & 0x100L) != 0 && dynamicDetailImages != null ? dynamicDetailImages.get(0) : null;
        String dynamicDetailSubTitle = (dirtyFlags & 0x40L) != 0 && dynamicDetail != null ? dynamicDetail.getSubTitle() : null;

        // custom entries show their subtitle instead of the user name
        String dynamicDetailUserText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            dynamicDetailUserText = dynamicDetailIsCustomType ? dynamicDetailSubTitle : dynamicDetailUsername;
        }
        // without images the adapter's banner is shown
        String dynamicDetailImageUrl = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: images ["a", "b"] set 0x100 and give "a"; an empty or null list sets 0x80
            // and gives the adapter's banner, or null when there is no adapter.
            dynamicDetailImageUrl = dynamicDetailHasImages ? dynamicDetailImages0 : adapterBannerUrl;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.avatar.setVisibility(avatarVisibility);
            TextViewBindingAdapter.setDrawableStart(this.titleText, dynamicDetailLikeDrawable);
            // The like count string goes into titleText, while timeText receives the title.
            TextViewBindingAdapter.setText(this.titleText, dynamicDetailLikeCountStr);
            this.titleText.setVisibility(likeVisibility);
            TextViewBindingAdapter.setText(this.contentText, dynamicDetailUserText);
            TextViewBindingAdapter.setText(this.timeText, dynamicDetailTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Image loads and the click command run under 0x7, so an adapter change reloads both
            // images with its shapers even when the detail is unchanged.
            ImageBindingAdapter.loadImage(this.avatar, dynamicDetailAvatar, null, null, null, null, null, null, null, null, null, adapterCircleShaper, null, null, null, null, null);
            ImageBindingAdapter.loadImage(this.image, dynamicDetailImageUrl, null, null, null, null, null, null, null, ScaleType.CENTER_CROP, null, adapterCornerShaper, null, null, null, null, null);
            ViewBindingAdapters.setOnClickCommand(this.titleText, adapterLikeCommand);
        }
    }

    // 0x1: dynamicDetail, 0x2: adapter, 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
