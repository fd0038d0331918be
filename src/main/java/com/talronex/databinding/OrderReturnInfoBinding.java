/*
 * Shows one returned item from an OrderReturnInfo: an image loaded from the card version URL, four
 * texts, a row of card names, and a failure icon shown only when the info reports a failure.
 * setReturnInfo stores the info and sets dirty bit 1. executeBindings snapshots and clears the
 * flags under the object lock, derives every display value from the info, and writes them all
 * together whenever bit 1 or the invalidate bit 2 is set. A null info binds null texts and hides
 * the failure icon.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.binding.CardNameViewBinding;
import com.talronex.model.CardName;
import com.talronex.model.OrderReturnInfo;
import com.talronex.ui.widget.CardNameView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;

import java.util.List;

public class OrderReturnInfoBinding
  extends OrderReturnProductBinding
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // bit 1: info, bit 2: invalidate all
  private long mDirtyFlags;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ImageView failIcon;

  public OrderReturnInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: slot 0 is the root layout, slot 6 the failure icon, and the rest are the image,
    // the texts and the card name view passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OrderReturnInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (NImageView)bindings[1], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[4], (CardNameView)bindings[2]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.failIcon = (ImageView)bindings[6];
    this.failIcon.setTag((Object)null);
    this.image.setTag((Object)null);
    this.titleText.setTag((Object)null);
    this.subtitleText.setTag((Object)null);
    this.priceText.setTag((Object)null);
    this.countText.setTag((Object)null);
    this.cardName.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setReturnInfo(@Nullable OrderReturnInfo info) {
    this.returnInfo = info;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    OrderReturnInfo info = this.returnInfo;
    // Starts at 0 (View.VISIBLE) and is changed to 8 (View.GONE) below when the info is not a
    // failure.
    int failIconVisibility = 0;
    String cardVersionNumber = null;
    long infoFlags = dirtyFlags & 3L;
    String cardVersionRarity;
    String cardVersionImageUrl;
    String location;
    List<CardName> cardNames;
    String quantityContent;
    if(infoFlags != 0L) {
      boolean fail;
      if(info != null) {
        cardVersionNumber = info.getCardVersionNumber();
        cardNames = info.getCardNames();
        cardVersionImageUrl = info.getCardVersionImageUrl();
        quantityContent = info.getQuantityContent();
        location = info.getLocation();
        cardVersionRarity = info.getCardVersionRarity();
        fail = info.isFail();
      } else {
        cardNames = null;
        cardVersionImageUrl = null;
        quantityContent = null;
        location = null;
        cardVersionRarity = null;
        fail = false;
      }

      if(infoFlags != 0L) {
        dirtyFlags |= fail ? 8L : 4L;
      }

      // For example, fail = false gives visibility 8 (GONE), while fail = true keeps 0 (VISIBLE).
      // A null info counts as not failed, so the icon is hidden.
      if(!fail) {
        failIconVisibility = 8;
      }
    } else {
      location = null;
      quantityContent = null;
      cardVersionNumber = null;
      cardVersionImageUrl = null;
      cardNames = null;
      cardVersionRarity = null;
    }

    if((dirtyFlags & 3L) != 0L) {
      this.failIcon.setVisibility(failIconVisibility);
      NImageView imageView = this.image;
      // bg_err_image is resolved from the image view's own context on each bind and passed along
      // with the URL. A null URL is passed to the loader as it is.
      ImageBindingAdapter.loadImage(imageView, cardVersionImageUrl, null, null, null, null,
          AppCompatResources.getDrawable(imageView.getContext(), com.talronex.R.drawable.bg_err_image), null,
          null, null, null, null, null, Boolean.FALSE, null, null, null);
      // Field names and source values differ: titleText gets the location, subtitleText the
      // quantity text, priceText the version number and countText the rarity.
      TextViewBindingAdapter.setText(this.titleText, location);
      TextViewBindingAdapter.setText(this.subtitleText, quantityContent);
      TextViewBindingAdapter.setText(this.priceText, cardVersionNumber);
      TextViewBindingAdapter.setText(this.countText, cardVersionRarity);
      // The card names go to the card name view with the flag Boolean.TRUE. When there is no info,
      // a null list is passed.
      CardNameViewBinding.setCardNames(this.cardName, cardNames, Boolean.TRUE);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled;
    // Only id 12 is handled here; any other id returns false.
    if(12 == variableId) {
      this.setReturnInfo((OrderReturnInfo)variable);
      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }
}
