/*
 * Binds the reply block of the reply list screen: avatar, user name, score, copyable content,
 * time, like icon and count, card number and rarity, reply-count footer and filter tags. A
 * ReplyListActivity supplies click commands, the movement method, the avatar shaper and the review
 * view model whose sort types become the tags. A ReplyListViewModel supplies LiveData for content
 * visibility, reply count and reply detail. The dirty bits are 0x1 content visibility, 0x2 reply
 * count, 0x4 reply detail, 0x8 tags, 0x10 activity, 0x20 view model and 0x40 full rebind.
 * executeBindings masks them so only views whose inputs changed are set.
 */
package com.talronex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.binding.CardPackBindingAdapter;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.model.ReplyDetailInfo;
import com.talronex.ui.page.detail.ReplyListActivity;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.ui.widget.ScoreView;
import com.talronex.viewmodel.detail.ReplyListViewModel;
import com.talronex.viewmodel.detail.ReviewListViewModel;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

import app.image.CircleShaper;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ReplyListBinding
  extends ReplyListHeaderBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewsWithIds = null;
  private long dirtyFlags;
  @NonNull
  private final ImageView cvIcon;
  @NonNull
  private final TextView cvNumberView;
  @NonNull
  private final TextView cvRarityView;
  @NonNull
  private final ImageView favourIcon;
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  private final TextView usernameView;
  
  static
  {
    includes = null;
  }
  
  public ReplyListBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 17, includes, viewsWithIds));
  }
  
  private ReplyListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Four observable fields are tracked, local ids 0 to 3. The slot numbers map the mapBindings
    // array onto the parent's views, and slots 0, 3, 4, 8, 9 and 10 are kept here as the root,
    // user name, favour icon, card number, rarity and card icon.
    super(paramDataBindingComponent, paramView, 4, (NImageView)paramArrayOfObject[2], (FilterTextView)paramArrayOfObject[16], (View)paramArrayOfObject[14], (LinearLayout)paramArrayOfObject[6], (LinearLayout)paramArrayOfObject[11], (LinearLayout)paramArrayOfObject[1], (ScoreView)paramArrayOfObject[7], (CopyTextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[15]);
    // Overwritten by invalidateAll below, which leaves only the full-rebind bit 0x40.
    this.dirtyFlags = -1L;
    this.avatarImage.setTag(null);
    this.filterText.setTag(null);
    this.divider.setTag(null);
    this.firstContainer.setTag(null);
    this.secondContainer.setTag(null);
    this.thirdContainer.setTag(null);
    this.rootView = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootView.setTag(null);
    this.cvIcon = ((ImageView)paramArrayOfObject[10]);
    this.cvIcon.setTag(null);
    this.usernameView = ((TextView)paramArrayOfObject[3]);
    this.usernameView.setTag(null);
    this.favourIcon = ((ImageView)paramArrayOfObject[4]);
    this.favourIcon.setTag(null);
    this.cvNumberView = ((TextView)paramArrayOfObject[8]);
    this.cvNumberView.setTag(null);
    this.cvRarityView = ((TextView)paramArrayOfObject[9]);
    this.cvRarityView.setTag(null);
    this.scoreView.setTag(null);
    this.copyText.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Handles local id 1, the reply count LiveData: a change id of 0 sets bit 0x2, and any other id
   * returns false and schedules nothing.
   */
  private boolean onChangeActivityField(app.livedata.ObservableValue paramObservableStateField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handles local id 2, the reply detail; bit 0x4 redraws the detail fields, the avatar and the
   * card-number click command.
   */
  private boolean onChangeReplyDetail(app.livedata.ObservableValue<ReplyDetailInfo> paramCardInfoLiveHolder, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handles local id 0, the content-visible flag; bit 0x1 redraws only the divider, the second and
   * third containers and the copy text.
   */
  private boolean onChangeReviewField(app.livedata.ObservableBoolean2 paramObservableBoolean2, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handles local id 3, the sort types from the activity's review view model; bit 0x8 redraws the
   * filter tags.
   */
  private boolean onChangeTags(app.livedata.ObservableValue<List<Pair<String, String>>> paramCardInfoLiveHolder, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = this.dirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces all bits with 0x40, which every mask in executeBindings includes, so the next
      // pass sets every view.
      this.dirtyFlags = 64L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // The ids match the updateLiveDataRegistration calls in executeBindings: 0 content visible, 1
    // reply count, 2 reply detail, 3 tags.
    switch (paramInt1)
    {
    case 0: 
      return onChangeReviewField((app.livedata.ObservableBoolean2)paramObject, paramInt2);
    case 1: 
      return onChangeActivityField((app.livedata.ObservableValue)paramObject, paramInt2);
    case 2: 
      return onChangeReplyDetail((app.livedata.ObservableValue)paramObject, paramInt2);
    case 3: 
      return onChangeTags((app.livedata.ObservableValue)paramObject, paramInt2);
    default: 
      return false;
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Flags are copied and cleared under the lock; changes that arrive during the pass set new
      // bits and cause another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ReplyListActivity activity = this.mActivity;
    ReplyListViewModel viewModel = this.mViewModel;
    Function1<Pair<String, String>, Unit> onTagClick;
    List tags;
    int containerAVisibility;
    MovementMethod movementMethod;
    CircleShaper avatarShaper;
    BindingCommand onFavourIconClick;
    BindingCommand onLikeClick;
    BindingCommand onUserClick;
    // 0x7C covers everything read from the activity or needed for the avatar: reply detail 0x4,
    // tags 0x8, activity 0x10, view model 0x20 and full rebind 0x40. When none of these is set,
    // the activity-derived values stay null or 0 and the views using them are skipped below.
    if ((0x7CL & dirtyFlags) != 0L)
    {
      // 0x58 is tags, activity and full rebind. The view model bit is absent because the tags come
      // from the activity's review view model, not this.mViewModel.
      if ((dirtyFlags & 0x58L) != 0L)
      {
        ReviewListViewModel reviewViewModel;
        if (activity != null)
        {
          onTagClick = activity.getOnTagClick();
          reviewViewModel = activity.getReviewViewModel();
        }
        else
        {
          onTagClick = null;
          reviewViewModel = null;
        }
        LiveData tagsLive;
        if (reviewViewModel != null) {
          tagsLive = reviewViewModel.getSortTypes();
        } else {
          tagsLive = null;
        }
        // Registering on each tags pass keeps the binding on the current review view model's sort
        // types; with a null activity or review view model, a null LiveData is registered at id 3.
        updateLiveDataRegistration(3, tagsLive);
        if (tagsLive != null) {
          tags = (List)tagsLive.getValue();
        } else {
          tags = null;
        }
      }
      else
      {
        onTagClick = null;
        tags = null;
      }
      // 0x50 is the activity or a full rebind: the click commands, movement method and container
      // flag depend only on the activity, so a view model change does not recompute them.
      long activityFlags = dirtyFlags & 0x50L;
      if (activityFlags != 0L)
      {
        boolean showContainer;
        if (activity != null)
        {
          movementMethod = activity.getMovementMethod();
          showContainer = activity.getShowContainer();
          onFavourIconClick = activity.getOnFavourIconClick();
          onLikeClick = activity.getOnLikeClick();
          onUserClick = activity.getOnUserClick();
        }
        else
        {
          movementMethod = null;
          showContainer = false;
          onFavourIconClick = null;
          onLikeClick = null;
          onUserClick = null;
        }
        if (activityFlags != 0L) {
          dirtyFlags |= showContainer ? 65536L : 32768L;
        }
        // Example: getShowContainer returning false, or a null activity, gives 8 (GONE) for the
        // first container; true gives 0 (VISIBLE).
        containerAVisibility = showContainer ? 0 : 8;
      }
      else
      {
        containerAVisibility = 0;
        movementMethod = null;
        onFavourIconClick = null;
        onLikeClick = null;
        onUserClick = null;
      }
      // The shaper is read under the same mask 0x74 that reloads the avatar, because loadImage
      // below takes the image URL and the shaper together.
      if ((dirtyFlags & 0x74L) != 0L && activity != null) {
        avatarShaper = activity.getAvatarShaper();
      } else {
        avatarShaper = null;
      }
    }
    else
    {
      onTagClick = null;
      tags = null;
      movementMethod = null;
      onFavourIconClick = null;
      containerAVisibility = 0;
      avatarShaper = null;
      onLikeClick = null;
      onUserClick = null;
    }
    int contentVisibility;
    BindingCommand onCvNumberClick;
    String replyNumText;
    int replyNumVisibility;
    Drawable likeDrawable;
    String likeCountText;
    int cvVisibility;
    String cvNumber;
    String diffTime;
    String username;
    String avatar;
    String cvRarity;
    CharSequence handleContent;
    Float scoreNum;
    if ((dirtyFlags & 0x77L) != 0L)
    {
      // 0x61 is content visibility, view model or full rebind.
      long contentFlags = dirtyFlags & 0x61L;
      if (contentFlags != 0L)
      {
        LiveData contentVisibleLive;
        if (viewModel != null) {
          contentVisibleLive = viewModel.getContentVisible();
        } else {
          contentVisibleLive = null;
        }
        updateLiveDataRegistration(0, contentVisibleLive);
        // safeUnbox turns a null Boolean into false, so a missing value hides the content views
        // just as false does.
        boolean contentVisible = ViewDataBinding.safeUnbox(contentVisibleLive != null ? (Boolean)contentVisibleLive.getValue() : null);
        if (contentFlags != 0L) {
          dirtyFlags |= contentVisible ? 1024L : 512L;
        }
        if (!contentVisible) {
          contentVisibility = 8;
        } else {
          contentVisibility = 0;
        }
      }
      else
      {
        contentVisibility = 0;
      }
      long replyCountFlags = dirtyFlags & 0x62L;
      if (replyCountFlags != 0L)
      {
        LiveData replyCountLive;
        if (viewModel != null) {
          replyCountLive = viewModel.getReplyCount();
        } else {
          replyCountLive = null;
        }
        updateLiveDataRegistration(1, replyCountLive);
        Integer replyCount;
        if (replyCountLive != null) {
          replyCount = (Integer)replyCountLive.getValue();
        } else {
          replyCount = null;
        }
        // The text is formatted even when the count is null, but that case also gets visibility 8
        // below, so the footer is hidden. With a count of 3, the footer shows comment_reply_num
        // filled with 3 and visibility 0.
        replyNumText = this.footerText.getResources().getString(R.string.comment_reply_num, replyCount);
        boolean replyCountMissing = replyCount == null;
        if (replyCountFlags != 0L) {
          dirtyFlags |= replyCountMissing ? 256L : 128L;
        }
        if (replyCountMissing) {
          replyNumVisibility = 8;
        } else {
          replyNumVisibility = 0;
        }
      }
      else
      {
        replyNumText = null;
        replyNumVisibility = 0;
      }
      // 0x74 rather than 0x64: the card-number click command also needs the activity, so an
      // activity change re-reads the detail here, while the text fields inside still use 0x64.
      if ((dirtyFlags & 0x74L) != 0L)
      {
        LiveData replyDetailLive;
        if (viewModel != null) {
          replyDetailLive = viewModel.getReplyDetail();
        } else {
          replyDetailLive = null;
        }
        updateLiveDataRegistration(2, replyDetailLive);
        ReplyDetailInfo replyDetail;
        if (replyDetailLive != null) {
          replyDetail = (ReplyDetailInfo)replyDetailLive.getValue();
        } else {
          replyDetail = null;
        }
        long replyDetailFlags = dirtyFlags & 0x64L;
        if (replyDetailFlags != 0L)
        {
          boolean like;
          int likeCount;
          if (replyDetail != null)
          {
            handleContent = replyDetail.getHandleContent();
            like = replyDetail.isLike();
            cvRarity = replyDetail.getCvRarity();
            likeCount = replyDetail.getLikeCount();
            scoreNum = replyDetail.getScoreNum();
            cvNumber = replyDetail.getCvNumber();
            diffTime = replyDetail.getDiffTime();
            username = replyDetail.getUsername();
          }
          else
          {
            handleContent = null;
            like = false;
            cvRarity = null;
            likeCount = 0;
            scoreNum = null;
            cvNumber = null;
            diffTime = null;
            username = null;
          }
          if (replyDetailFlags != 0L) {
            dirtyFlags |= like ? 4096L : 2048L;
          }
          Context context;
          int drawableId;
          // Example: isLike true picks svg_favour_16_32_ and false picks svg_favour_16_32 as the
          // like count's start drawable; a null detail counts as not liked, with the text "0".
          if (like)
          {
            context = this.subtitleText.getContext();
            drawableId = R.drawable.svg_favour_16_32_;
          }
          else
          {
            context = this.subtitleText.getContext();
            drawableId = R.drawable.svg_favour_16_32;
          }
          likeDrawable = AppCompatResources.getDrawable(context, drawableId);
          likeCountText = String.valueOf(likeCount);
          // A null card number hides the card icon, number and rarity views together with
          // visibility 8; any non-null number shows all three, even if the rarity is null.
          boolean hasCvNumber = cvNumber != null;
          if ((dirtyFlags & 0x64L) != 0L) {
            dirtyFlags |= hasCvNumber ? 16384L : 8192L;
          }
          if (hasCvNumber) {
            cvVisibility = 0;
          } else {
            cvVisibility = 8;
          }
        }
        else
        {
          handleContent = null;
          likeDrawable = null;
          likeCountText = null;
          cvVisibility = 0;
          cvRarity = null;
          scoreNum = null;
          cvNumber = null;
          diffTime = null;
          username = null;
        }
        // The detail passed here may be null when the view model or its LiveData value is absent.
        onCvNumberClick = activity != null ? activity.getOnCvNumberClick(replyDetail) : null;
        if (replyDetail != null) {
          avatar = replyDetail.getAvatar();
        } else {
          avatar = null;
        }
      }
      else
      {
        onCvNumberClick = null;
        scoreNum = null;
        cvVisibility = 0;
        cvRarity = null;
        handleContent = null;
        username = null;
        cvNumber = null;
        avatar = null;
        likeCountText = null;
        likeDrawable = null;
        diffTime = null;
      }
    }
    else
    {
      replyNumVisibility = 0;
      onCvNumberClick = null;
      scoreNum = null;
      cvVisibility = 0;
      cvRarity = null;
      handleContent = null;
      username = null;
      contentVisibility = 0;
      cvNumber = null;
      avatar = null;
      replyNumText = null;
      likeCountText = null;
      likeDrawable = null;
      diffTime = null;
    }
    // Listeners and the first container's visibility are applied only under the mask they were
    // computed under; otherwise their null defaults would overwrite listeners set on an earlier
    // pass.
    if ((dirtyFlags & 0x50L) != 0L)
    {
      ViewBindingAdapters.setOnClick(this.avatarImage, onUserClick);
      this.firstContainer.setVisibility(containerAVisibility);
      ViewBindingAdapters.setOnClick(this.usernameView, onUserClick);
      ViewBindingAdapters.setOnClick(this.favourIcon, onFavourIconClick);
      TextColorBindingAdapter.setMovementMethod(this.copyText, movementMethod);
      ViewBindingAdapters.setOnClick(this.subtitleText, onLikeClick);
    }
    if ((0x74L & dirtyFlags) != 0L)
    {
      NImageView avatarView = this.avatarImage;
      Drawable avatarPlaceholder = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.svg_default_avatar);
      // Loads the avatar with the default avatar drawable as placeholder and the activity's
      // shaper; every other argument is passed as null.
      ImageBindingAdapter.loadImage(avatarView, avatar, null, null, null, null, avatarPlaceholder, null, null, null, null, avatarShaper, null, null, null, null, null);
      ViewBindingAdapters.setOnClick(this.cvNumberView, onCvNumberClick);
    }
    if ((0x58L & dirtyFlags) != 0L) {
      // The tags are rebound with the activity's tag click handler; a null list is passed when the
      // activity or review view model is missing.
      CardPackBindingAdapter.bindFilterTags(this.filterText, tags, 2, onTagClick, null);
    }
    if ((dirtyFlags & 0x61L) != 0L)
    {
      this.divider.setVisibility(contentVisibility);
      this.secondContainer.setVisibility(contentVisibility);
      this.thirdContainer.setVisibility(contentVisibility);
      this.copyText.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0L)
    {
      // All reply detail fields are written together; with a null detail each text becomes null,
      // the score gets null and the card views are hidden.
      this.cvIcon.setVisibility(cvVisibility);
      TextViewBindingAdapter.setText(this.usernameView, username);
      TextViewBindingAdapter.setText(this.cvNumberView, cvNumber);
      this.cvNumberView.setVisibility(cvVisibility);
      TextViewBindingAdapter.setText(this.cvRarityView, cvRarity);
      this.cvRarityView.setVisibility(cvVisibility);
      ScoreViewBindings.setScore(this.scoreView, scoreNum);
      TextViewBindingAdapter.setText(this.copyText, handleContent);
      TextViewBindingAdapter.setText(this.titleText, diffTime);
      TextViewBindingAdapter.setDrawableStart(this.subtitleText, likeDrawable);
      TextViewBindingAdapter.setText(this.subtitleText, likeCountText);
    }
    if ((dirtyFlags & 0x62L) != 0L)
    {
      TextViewBindingAdapter.setText(this.footerText, replyNumText);
      this.footerText.setVisibility(replyNumVisibility);
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Variable id 16 is the activity and 30 is the view model; any other id returns false.
    if (16 == paramInt) {
      setActivity((ReplyListActivity)paramObject);
    } else {
      if (30 != paramInt) {
        return false;
      }
      setViewModel((ReplyListViewModel)paramObject);
    }
    return true;
  }
  
  @Override
  public void setActivity(@Nullable ReplyListActivity paramReplyListActivity)
  {
    this.mActivity = paramReplyListActivity;
    synchronized (this)
    {
      // Bit 0x10 refreshes every activity-derived value, including reading the tags LiveData again
      // from the activity's review view model.
      this.dirtyFlags |= 0x10;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(@Nullable ReplyListViewModel paramReplyListViewModel)
  {
    this.mViewModel = paramReplyListViewModel;
    synchronized (this)
    {
      // Bit 0x20 re-registers all three view model LiveData fields and recomputes what they feed,
      // but not the tags, which come from the activity.
      this.dirtyFlags |= 0x20;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
}
