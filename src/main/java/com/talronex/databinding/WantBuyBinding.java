/*
 * Binds one list row from a WantBuyList item and a WantBuyAdapter. The item drives the card and
 * badge images, a placeholder icon shown when there is no cover, the quantity and description
 * texts, and an icon on the name line. The adapter decides whether the card frame is shown and
 * builds that frame's click command around the current item. The setters OR a dirty bit and
 * request a rebind. executeBindings takes a snapshot of the bits and clears them, then rebinds
 * item views on mask 5, the frame's visibility on mask 6 and its click command on any bit.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.WantBuyAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.WantBuyList;
import com.talronex.ui.widget.CardImageView;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class WantBuyBinding extends WantBuyListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty bits: 1 = wantBuyList, 2 = adapter, 4 = invalidate all
    private long mDirtyFlags = -1L;
    /**
     * View from slot 3. It is shown only when the item has no cover, opposite to the card and
     * badge images.
     */
    @NonNull
    private final ImageView coverIcon;
    /**
     * View from slot 6. It shows the item's quantity through the common_number string.
     */
    @NonNull
    private final TextView mCountView;
    /**
     * Root view from slot 0. It is held and untagged but bound to no value.
     */
    @NonNull
    private final ConstraintLayout wrapperLayout;

    static {
        sViewsWithIds.put(R.id.imgLayout, 8);
    }

    public WantBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 slots, numbered 0 to 8. Each cast in the private constructor
        // depends on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WantBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardImageView) bindings[1], (TextView) bindings[5], (FrameLayout) bindings[7], (CardImageView) bindings[2], (ConstraintLayout) bindings[8], (TextView) bindings[4]);
        this.cardImage.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.cardFrame.setTag((Object) null);
        this.badgeImage.setTag((Object) null);
        this.wrapperLayout = (ConstraintLayout) bindings[0];
        this.wrapperLayout.setTag((Object) null);
        this.coverIcon = (ImageView) bindings[3];
        this.coverIcon.setTag((Object) null);
        this.mCountView = (TextView) bindings[6];
        this.mCountView.setTag((Object) null);
        this.priceText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 on its own passes masks 5, 6 and 7, so every view is rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapter(@Nullable WantBuyAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 2 covers the frame's visibility and its click command. Text and image views are
            // left as they are.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setWantBuyList(@Nullable WantBuyList wantBuyList) {
        this.mWantBuyList = wantBuyList;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 12 is the notified variable id; the item's dirty bit is 1.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the value by variable id: 12 goes to the item and 2 goes to the adapter. Other
        // ids return false.
        if (12 == variableId) {
            setWantBuyList((WantBuyList) variable);
        } else if (2 != variableId) {
            return false;
        } else {
            setAdapter((WantBuyAdapter) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlagsLocal;
        // The bits are read and zeroed in one locked step, so a change made during this pass
        // schedules another one.
        synchronized (this) {
            mDirtyFlagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WantBuyList wantBuyListLocal = this.mWantBuyList;
        WantBuyAdapter adapterLocal = this.mAdapter;
        int wantBuyListDescIsEmpty = 0;
        int cardFrameVisibility = 0;
        String wantBuyListDesc;
        Game wantBuyListGame;
        String countText;
        int cardImageVisibility;
        int coverIconVisibility;
        Drawable priceTextViewDrawableEnd;
        BindingCommand adapterCreateClickListener;
        String wantBuyListCover;
        String wantBuyListName;
        if ((7 & mDirtyFlagsLocal) != 0) {
            long wantBuyListDirty = 5 & mDirtyFlagsLocal;
            if (wantBuyListDirty != 0) {
                Boolean wantBuyListDef;
                int wantBuyListQuantityNum;
                boolean wantBuyListHasCover;
                if (wantBuyListLocal != null) {
                    wantBuyListDef = wantBuyListLocal.getDef();
                    wantBuyListQuantityNum = wantBuyListLocal.getQuantityNum();
                    wantBuyListCover = wantBuyListLocal.getCover();
                    wantBuyListHasCover = wantBuyListLocal.hasCover();
                    wantBuyListName = wantBuyListLocal.getName();
                    wantBuyListDesc = wantBuyListLocal.getDesc();
                    wantBuyListGame = wantBuyListLocal.getGame();
                } else {
                    // A null item gives quantity 0, no cover and a null def flag. The count text
                    // still shows 0 and the placeholder icon is shown.
                    wantBuyListDef = null;
                    wantBuyListCover = null;
                    wantBuyListName = null;
                    wantBuyListDesc = null;
                    wantBuyListGame = null;
                    wantBuyListQuantityNum = 0;
                    wantBuyListHasCover = false;
                }
                // These higher bits are set only on the local copy. Later tests use masks 5, 6 and
                // 7, which do not include them.
                if (wantBuyListDirty != 0) {
                    if (wantBuyListHasCover) {
                        mDirtyFlagsLocal |= 256;
                        mDirtyFlagsLocal |= 4096;
                    } else {
                        mDirtyFlagsLocal |= 128;
                        mDirtyFlagsLocal |= 2048;
                    }
                }
                // safeUnbox turns a null def into false, so no icon is set on the name line.
                boolean wantBuyListDefValue = ViewDataBinding.safeUnbox(wantBuyListDef);
                countText = this.mCountView.getResources().getString(R.string.common_number, Integer.valueOf(wantBuyListQuantityNum));
                // The cover flag sets a pair of opposite visibilities. With a cover, cardImage and
                // badgeImage are 0 (VISIBLE) and coverIcon is 8 (GONE). Without one, it is the
                // reverse.
                cardImageVisibility = wantBuyListHasCover ? 0 : 8;
                coverIconVisibility = wantBuyListHasCover ? 8 : 0;
                if ((5 & mDirtyFlagsLocal) != 0) {
                    if (wantBuyListDefValue) {
                        mDirtyFlagsLocal |= 16;
                    } else {
                        mDirtyFlagsLocal |= 8;
                    }
                }
                // A null description counts as not empty, so it reaches titleText as null. Only an
                // empty string switches the title to the empty_card_tips text.
                if (wantBuyListDesc != null) {
                    wantBuyListDescIsEmpty = wantBuyListDesc.isEmpty() ? 1 : 0;
                } else {
                    wantBuyListDescIsEmpty = 0;
                }
                if ((5 & mDirtyFlagsLocal) != 0) {
                    if (wantBuyListDescIsEmpty != 0) {
                        mDirtyFlagsLocal |= 64;
                    } else {
                        mDirtyFlagsLocal |= 32;
                    }
                }
                // The end icon is set only when def is true. Otherwise null is passed.
                priceTextViewDrawableEnd = wantBuyListDefValue
                        ? AppCompatResources.getDrawable(this.priceText.getContext(), R.drawable.svg_icon_public)
                        : null;
            } else {
                priceTextViewDrawableEnd = null;
                countText = null;
                wantBuyListCover = null;
                wantBuyListName = null;
                wantBuyListDesc = null;
                wantBuyListGame = null;
                cardImageVisibility = 0;
                coverIconVisibility = 0;
                wantBuyListDescIsEmpty = 0;
            }
            long adapterDirty = 6 & mDirtyFlagsLocal;
            if (adapterDirty != 0) {
                // This is true when the adapter is null or returns no activity. In either case the
                // card frame gets 8 (View.GONE).
                boolean adapterActivityIsNull = (adapterLocal != null ? adapterLocal.getActivity() : null) == null;
                if (adapterDirty != 0) {
                    if (adapterActivityIsNull) {
                        mDirtyFlagsLocal |= 1024;
                    } else {
                        mDirtyFlagsLocal |= 512;
                    }
                }
                if (adapterActivityIsNull) {
                    cardFrameVisibility = 8;
                }
            }
            // The listener is built whenever any bit is set. After a change to the item alone
            // (flags 1), it is rebuilt around the new item and bound to cardFrame by the last
            // block.
            if (adapterLocal != null) {
                adapterCreateClickListener = adapterLocal.createClickListener(wantBuyListLocal);
            } else {
                adapterCreateClickListener = null;
            }
        } else {
            adapterCreateClickListener = null;
            priceTextViewDrawableEnd = null;
            countText = null;
            wantBuyListName = null;
            wantBuyListDesc = null;
            wantBuyListGame = null;
            wantBuyListCover = null;
            cardImageVisibility = 0;
            coverIconVisibility = 0;
        }
        long wantBuyListChanged = 5 & mDirtyFlagsLocal;
        // Computed only when the item changed or everything was invalidated. Example: a
        // description of "" gives the empty_card_tips string, and "abc" is shown as it is.
        String titleTextValue = wantBuyListChanged != 0
                ? wantBuyListDescIsEmpty != 0 ? this.titleText.getResources().getString(R.string.empty_card_tips) : wantBuyListDesc
                : null;
        if (wantBuyListChanged != 0) {
            this.cardImage.setVisibility(cardImageVisibility);
            CardImageView cardImageView = this.cardImage;
            // The card image is loaded from the game with a bg_99999b placeholder. The badge image
            // below uses the cover URL and the game, with no placeholder.
            CardImageBindingAdapter.loadCardImage(cardImageView, null, null, null, wantBuyListGame, null, null,
                    AppCompatResources.getDrawable(cardImageView.getContext(), R.drawable.bg_99999b), null);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            this.badgeImage.setVisibility(cardImageVisibility);
            CardImageBindingAdapter.loadCardImage(this.badgeImage, wantBuyListCover, null, null, wantBuyListGame, null, null, null, null);
            this.coverIcon.setVisibility(coverIconVisibility);
            TextViewBindingAdapter.setText(this.mCountView, countText);
            TextViewBindingAdapter.setDrawableEnd(this.priceText, priceTextViewDrawableEnd);
            TextViewBindingAdapter.setText(this.priceText, wantBuyListName);
        }
        // Visibility is applied only for an adapter change or full invalidation. With flags 1, the
        // default 0 computed above is never applied and the frame keeps its current visibility.
        if ((6 & mDirtyFlagsLocal) != 0) {
            this.cardFrame.setVisibility(cardFrameVisibility);
        }
        // Any dirty bit rebinds the click command, because the command wraps both the adapter and
        // the current item.
        if ((mDirtyFlagsLocal & 7) != 0) {
            ViewBindingAdapters.bindClickCommand(this.cardFrame, adapterCreateClickListener);
        }
    }
}
