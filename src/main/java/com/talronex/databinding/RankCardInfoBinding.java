/*
 * Shows one ranked card from a RankCardInfo: an image loaded from its URL, a rank icon with its
 * own resource id and tint, the same score in two ScoreViews, and five texts. setRankCardInfo
 * stores the info and sets dirty bit 1. executeBindings snapshots and clears the flags under the
 * object lock, then writes every view when bit 1 or the invalidate bit 4 is set. setVariable
 * routes id 12 to the info and id 2 to the adapter, which is only stored.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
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

import com.talronex.adapter.RankCardAdapter;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.model.RankCardInfo;
import com.talronex.ui.widget.ScoreView;
import com.vector.databinding.adapter.DrawableBindingAdapter;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;

public class RankCardInfoBinding
  extends RankPackItemBinding
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps clImage to slot 10, the first view the superclass receives. mapBindings finds it by its
    // id rather than by a tag.
    sViewsWithIds.put(com.talronex.R.id.clImage, 10);
  }

  // bit 1: info, bit 4: invalidate all
  private long mDirtyFlags;
  @NonNull
  private final ConstraintLayout rootLayout15;
  @NonNull
  private final ImageView rankIcon;

  public RankCardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: slot 0 is the root layout, slot 2 the rank icon, slot 10 the clImage
    // container, and the others are the image, score, title and info views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RankCardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[10], (NImageView)bindings[3], (ScoreView)bindings[7], (TextView)bindings[8], (ScoreView)bindings[5], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[9], (TextView)bindings[1]);
    this.mDirtyFlags = -1L;
    this.image.setTag((Object)null);
    this.rootLayout15 = (ConstraintLayout)bindings[0];
    this.rootLayout15.setTag((Object)null);
    this.rankIcon = (ImageView)bindings[2];
    this.rankIcon.setTag((Object)null);
    this.scoreFirst.setTag((Object)null);
    this.titleOne.setTag((Object)null);
    this.scoreSecond.setTag((Object)null);
    this.titleTwo.setTag((Object)null);
    this.infoOne.setTag((Object)null);
    this.infoTwo.setTag((Object)null);
    this.infoThree.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setAdapter(@Nullable RankCardAdapter adapter) {
    // Stores the adapter without setting a dirty bit or requesting a rebind; executeBindings does
    // not read it.
    this.mAdapter = adapter;
  }

  @Override
  public void setRankCardInfo(@Nullable RankCardInfo info) {
    this.mRankCardInfo = info;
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
      this.mDirtyFlags = 4L;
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

    RankCardInfo info = this.mRankCardInfo;
    // srcId and scoreNum take their defaults here because the else branch below does not reset
    // them. With no info, the icon gets resource id 0 and both scores get null.
    int srcId = 0;
    Float scoreNum = null;
    // Mask 5 is bit 1 plus the invalidate bit 4. For example, setRankCardInfo after a completed
    // bind leaves the flags at 1, and 1 & 5 = 1, so every view is rewritten.
    long infoFlags = dirtyFlags & 5L;
    String gameName;
    String rankStr;
    String number;
    int tintColor;
    String nameOrigin;
    String imageURL;
    String nameCN;
    if(infoFlags != 0L && info != null) {
      nameCN = info.getNameCN();
      scoreNum = info.getScoreNum();
      tintColor = info.getTintColor();
      gameName = info.getGameName();
      srcId = info.getSrcId();
      imageURL = info.getImageURL();
      rankStr = info.getRankStr();
      nameOrigin = info.getNameOrigin();
      number = info.getNumber();
    } else {
      nameCN = null;
      gameName = null;
      nameOrigin = null;
      number = null;
      imageURL = null;
      rankStr = null;
      tintColor = 0;
    }

    if(infoFlags != 0L) {
      NImageView imageView;
      // bg_transparent and bg_err_image are both resolved from the image view's context and passed
      // as two separate drawable arguments along with the URL.
      Drawable placeholder = AppCompatResources.getDrawable((imageView = this.image).getContext(),
          com.talronex.R.drawable.bg_transparent);
      ImageBindingAdapter.loadImage(imageView, imageURL, null, null, null, null, placeholder, null, null, null,
          null, null, null, null, null, null,
          AppCompatResources.getDrawable(this.image.getContext(), com.talronex.R.drawable.bg_err_image));
      // The icon gets its resource id first and its tint second, with tint 0 when there is no
      // info.
      DrawableBindingAdapter.setImageResource(this.rankIcon, srcId);
      DrawableBindingAdapter.setTint(this.rankIcon, tintColor);
      // Both score views show the same scoreNum.
      ScoreViewBindings.setScore(this.scoreFirst, scoreNum);
      // titleOne shows the game name and titleTwo shows nameCN; the three info texts show
      // nameOrigin, number and rankStr in that order.
      TextViewBindingAdapter.setText(this.titleOne, gameName);
      ScoreViewBindings.setScore(this.scoreSecond, scoreNum);
      TextViewBindingAdapter.setText(this.titleTwo, nameCN);
      TextViewBindingAdapter.setText(this.infoOne, nameOrigin);
      TextViewBindingAdapter.setText(this.infoTwo, number);
      TextViewBindingAdapter.setText(this.infoThree, rankStr);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if(12 == variableId) {
      this.setRankCardInfo((RankCardInfo)variable);
    } else {
      if(2 != variableId) {
        return false;
      }

      this.setAdapter((RankCardAdapter)variable);
    }

    return true;
  }
}
