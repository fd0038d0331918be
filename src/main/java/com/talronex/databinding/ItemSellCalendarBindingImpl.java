/*
 * Binds one sell-calendar entry. setProduct and setAdapter store their value, raise a dirty bit
 * under the binding's lock and request a rebind; executeBindings later copies the stored values
 * into the views. A product change, or a full rebind, updates the cover image, name and time
 * texts, both score views, the layout foregrounds, the shimmer and the follow style of textDate.
 * An adapter change refreshes only the click command on textDate. Whether the product id is null
 * decides the shimmer argument and the bg_search_bar_ foreground of layoutCenter.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.adapter.SellCalendarAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.binding.ShimmerBinding;
import com.talronex.model.Game;
import com.talronex.model.Product;
import com.talronex.ui.page.shop.SellCalendarActivity;
import com.talronex.ui.widget.ScoreView;
import com.talronex.ui.widget.shimmer.ShimmerFrameLayout;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class ItemSellCalendarBindingImpl extends ItemSellCalendarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 18 and 19 belong to views that have ids but no bound expressions; mapBindings places
   * them at these indexes, and the private constructor hands them to the base class.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talronex.R.id.top1, 18);
    sViewsWithIds.put(com.talronex.R.id.top2, 19);
  }

  @NonNull
  private final ShimmerFrameLayout shimmerLayout;

  @NonNull
  private final FrameLayout frameLayout;

  @NonNull
  private final TextView nameOriText;

  @NonNull
  private final TextView nameText;

  @NonNull
  private final TextView numberText;

  @NonNull
  private final TextView showTimeText;

  @NonNull
  private final NImageView coverImage;

  @NonNull
  private final TextView nameCnText;

  @NonNull
  private final ScoreView scoreView2;

  /**
   * Bit 0x1 marks a product change, 0x2 an adapter change and 0x4 a full rebind. The field starts
   * at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public ItemSellCalendarBindingImpl(
    @Nullable
    DataBindingComponent bindingComponent, 
    @NonNull
    View root) {

    // mapBindings fills a 20-slot array with the layout's views, and the private constructor picks
    // them out by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemSellCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view stored at that slot. The 0 is the count of observable fields,
    // which is why onFieldChange never gets an event.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[12], (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[5], (android.widget.FrameLayout) bindings[14], (android.widget.FrameLayout) bindings[16], (android.widget.FrameLayout) bindings[7], (com.talronex.ui.widget.ScoreView) bindings[11], (android.widget.FrameLayout) bindings[9], (android.view.View) bindings[18], (android.view.View) bindings[19], (android.widget.TextView) bindings[17]
      );
    // Each bound view's layout tag is cleared once mapBindings has located it.
    this.layoutTop.setTag(null);
    this.layoutBottom.setTag(null);
    this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
    this.shimmerLayout.setTag(null);
    this.frameLayout = (android.widget.FrameLayout) bindings[1];
    this.frameLayout.setTag(null);
    this.nameOriText = (android.widget.TextView) bindings[10];
    this.nameOriText.setTag(null);
    this.nameText = (android.widget.TextView) bindings[13];
    this.nameText.setTag(null);
    this.numberText = (android.widget.TextView) bindings[15];
    this.numberText.setTag(null);
    this.showTimeText = (android.widget.TextView) bindings[2];
    this.showTimeText.setTag(null);
    this.coverImage = (com.vector.network.image.NImageView) bindings[4];
    this.coverImage.setTag(null);
    this.nameCnText = (android.widget.TextView) bindings[6];
    this.nameCnText.setTag(null);
    this.scoreView2 = (com.talronex.ui.widget.ScoreView) bindings[8];
    this.scoreView2.setTag(null);
    this.layoutLeft.setTag(null);
    this.layoutRight.setTag(null);
    this.layoutCenter.setTag(null);
    this.layoutExtra.setTag(null);
    this.scoreView.setTag(null);
    this.layoutScore.setTag(null);
    this.textDate.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; without it the views keep their layout defaults until a
    // setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so pending product or adapter bits are replaced by the
      // full-rebind bit, which both masks in executeBindings match.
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
    // Ids other than 12 and 16 return false, so the caller learns this layout has no such
    // variable. The casts expect the matching type.
    boolean variableSet = true;
    if (12 == variableId) {
      setProduct((Product) variable);
    }
    else if (16 == variableId) {
      setAdapter((SellCalendarAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable Product data) {
    // The field is written before the dirty bit is raised, so the rebind that follows reads the
    // new product.
    this.mProduct = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable SellCalendarAdapter adapter) {
    // Only bit 0x2 is raised, so the next pass rebinds just the textDate click command.
    this.mAdapter = adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a setter called during this pass
      // raises fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Product data = this.mProduct;
    SellCalendarAdapter adapter = this.mAdapter;
    BindingCommand clickBinder = null;
    String dataGetNameCNName = null;
    Integer dataId = null;
    float dataScoreNum = 0f;
    Drawable layoutCenterForeground = null;
    boolean dataSubscribed = false;
    int dataForegroundRes = 0;
    Drawable followBackground = null;
    boolean dataIdIsNull = false;
    String dataNumberStr = null;
    int followTextColor = 0;
    int followTintColor = 0;
    String dataShowTimeStr = null;
    String dataGetNameOriName = null;
    String dataImage = null;
    String dataGetGameName = null;
    Game dataGame = null;

    if ((dirtyFlags & 0x5L) != 0) {
      // With a null product every local keeps its default. The views then get null texts, a score
      // of 0, a 0 foreground color, the unsubscribed follow style and the null-id branch.
      if (data != null) {
        // read data.nameCN
        dataGetNameCNName = data.getNameCN();
        // read data.scoreNum
        dataScoreNum = data.getScoreNumNonNull();
        // read data.numberStr
        dataNumberStr = data.getNumberStr();
        // read data.showTimeStr
        dataShowTimeStr = data.getShowTimeStr();
        // read data.nameOri
        dataGetNameOriName = data.getNameOri();
        // read data.image
        dataImage = data.getImage();
        // read data.id
        dataId = data.getId();
        // read data.foregroundRes
        dataForegroundRes = data.foregroundRes();
        // read data.game
        dataGame = data.getGame();
        // read data.subscribed
        dataSubscribed = data.getSubscribed();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (dataSubscribed) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
        }
      }
      // Example: when subscribed is true, textDate gets the ripple_followed background with white
      // text and white tint. When it is false, textDate gets bg_search_bar_ with jhs_lv_1 text and
      // black_b5b5b7 tint. All of these are resolved through textDate's context.
      dataIdIsNull = dataId == null;

      // read data.subscribed ? @drawable/ripple_followed : @drawable/bg_search_bar_
      followBackground = dataSubscribed ? AppCompatResources.getDrawable(this.textDate.getContext(), com.talronex.R.drawable.ripple_followed) : AppCompatResources.getDrawable(this.textDate.getContext(), com.talronex.R.drawable.bg_search_bar_);
      // read data.subscribed ? @color/white : @color/jhs_lv_1
      followTextColor = dataSubscribed ? getColorFromResource(textDate, com.talronex.R.color.white) : getColorFromResource(textDate, com.talronex.R.color.jhs_lv_1);
      // read data.subscribed ? @color/white : @color/black_b5b5b7
      followTintColor = dataSubscribed ? getColorFromResource(textDate, com.talronex.R.color.white) : getColorFromResource(textDate, com.talronex.R.color.black_b5b5b7);
      // A null id, including the one left by a null product, gives layoutCenter a bg_search_bar_
      // foreground; any non-null id sets it to null.
      if ((dirtyFlags & 0x5L) != 0) {
          if(dataIdIsNull) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
      }
      // read data.game == null ? null : data.game.name
      dataGetGameName = (dataGame == null) ? null : dataGame.getName();
      // read data.id == null ? @drawable/bg_search_bar_ : null
      layoutCenterForeground = dataIdIsNull ? (AppCompatResources.getDrawable(this.layoutCenter.getContext(), com.talronex.R.drawable.bg_search_bar_)) : null;
    }
    // The click command is reached through the adapter's activity, so a missing adapter or a
    // missing activity leaves clickBinder null.
    if ((dirtyFlags & 0x6L) != 0) {
      // read adapter != null ? adapter.getActivity() : null
      SellCalendarActivity adapterGetActivity = (adapter != null) ? adapter.getActivity() : null;

      if ((dirtyFlags & 0x6L) != 0) {
        clickBinder = (adapterGetActivity != null) ? adapterGetActivity.getRouteCalendar() : null;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // foregroundRes is used as a color int: Converters wraps it in a ColorDrawable, so the
        // default 0 gives a transparent foreground. The same value goes to the top, bottom, frame,
        // left, right, extra and score layouts.
        this.layoutTop.setForeground(Converters.convertColorToDrawable(dataForegroundRes));

        this.layoutBottom.setForeground(Converters.convertColorToDrawable(dataForegroundRes));
      // The shimmer binding receives whether the id is null, so the product's id decides the
      // shimmer state.
      ShimmerBinding.bindShimmerStart(this.shimmerLayout, dataIdIsNull);

      this.frameLayout.setForeground(Converters.convertColorToDrawable(dataForegroundRes));
        TextViewBindingAdapter.setText(this.nameOriText, dataGetNameOriName);
        // nameText shows the game's name, or null when the product has no game.
        TextViewBindingAdapter.setText(this.nameText, dataGetGameName);
        TextViewBindingAdapter.setText(this.numberText, dataNumberStr);
        TextViewBindingAdapter.setText(this.showTimeText, dataShowTimeStr);
      // The cover gets the product image URL together with the bg_pack drawable; every other
      // option is passed as null.
      ImageBindingAdapter.bindImage(this.coverImage, dataImage, null, null, null, null, AppCompatResources.getDrawable(this.coverImage.getContext(), com.talronex.R.drawable.bg_pack), null, null, null, null, null, null, null, null, null, null);
        TextViewBindingAdapter.setText(this.nameCnText, dataGetNameCNName);
      // Both score views receive the same score number.
      ScoreViewBindings.bindScore(this.scoreView2, dataScoreNum);
        this.layoutLeft.setForeground(Converters.convertColorToDrawable(dataForegroundRes));

        this.layoutRight.setForeground(Converters.convertColorToDrawable(dataForegroundRes));
        this.layoutCenter.setForeground(layoutCenterForeground);

        this.layoutExtra.setForeground(Converters.convertColorToDrawable(dataForegroundRes));
      ScoreViewBindings.bindScore(this.scoreView, dataScoreNum);
        this.layoutScore.setForeground(Converters.convertColorToDrawable(dataForegroundRes));
      ViewBindingAdapter.setBackground(this.textDate, followBackground);
      // textDate also receives the whole product, which may be null, through the list binding
      // adapter.
      ListBindingAdapter.bindData(this.textDate, data);
        this.textDate.setTextColor(followTextColor);
        TextColorBindingAdapter.bindTintColor(this.textDate, followTintColor);
    }
    // Only an adapter change or a full rebind rebinds the click command, so a product change alone
    // keeps the previous command.
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapters.bindClick(this.textDate, clickBinder);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }
}
