/*
 * Binds a card-pack detail screen to a view model's four LiveData sources and to an activity that
 * supplies click commands, list listeners and an adapter. Each setter and each LiveData change
 * callback sets one bit in a dirty mask and requests a rebind. executeBindings later takes and
 * clears that mask, then re-runs only the view updates whose bits are set. The pack detail source
 * drives the header (image, names, scores, ranking, counts and toggle icons), the card list source
 * feeds the scrolling list, and the comment count and comment-presence sources drive the review
 * section. Two included layouts, a filter bar and a pack review, get the same view model, activity
 * and lifecycle owner, and are invalidated, checked and executed along with this binding.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.braritor.model.NLive;
import com.google.android.material.appbar.AppBarLayout;
import com.talronex.R;
import com.talronex.adapter.GameCardAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.ScoreNumViewBindings;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.binding.TextViewBinding;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.model.GradeDetail;
import com.talronex.model.PackDetailResult;
import com.talronex.model.Ranking;
import com.talronex.ui.page.detail.CardPackDetailActivity;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.ScoreNumView;
import com.talronex.ui.widget.ScoreView;
import com.talronex.viewmodel.detail.CardPackDetailViewModel;
import com.vector.databinding.adapter.AppBarBindingAdapter;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.AppBarOffsetListener;
import com.vector.databinding.onBind.AppBarStateListener;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ListScrollListener;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

/**
 * Holds the views that the superclass does not keep, the two included bindings and the dirty mask.
 * The dirty mask bits are 0x1 pack detail, 0x2 comment count, 0x4 card list, 0x8 comment presence,
 * 0x10 view model, 0x20 activity and 0x40 full invalidation.
 */
public class CardPackDetailBinding3 extends CardPackDetailBinding2 {

  /**
   * Maps an include's parent slot to the slot where mapBindings stores that include's binding.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts;
  /**
   * Views that carry an id but no binding expression; mapBindings places them in fixed slots so
   * the constructor can pass them to the superclass.
   */
  @Nullable private static final SparseIntArray viewsWithIds;

  static {
    // There are 35 slots. Indices 0 to 26 are tagged views and includes, and 27 to 34 are the
    // id-only views listed below.
    includedLayouts = new ViewDataBinding.IncludedLayouts(35);
    // The filter bar layout is included inside slot 1 (the app bar), and its binding lands in slot
    // 26.
    includedLayouts.setIncludes(1, new String[] {"view_filter_bar_card_pack"},
        new int[] {26}, new int[] {R.layout.view_filter_bar_card_pack});
    // The pack review layout is included inside slot 2 (llHeader), and its binding lands in slot
    // 25.
    includedLayouts.setIncludes(2, new String[] {"view_detail_pack_review"},
        new int[] {25}, new int[] {R.layout.view_detail_pack_review});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.coordinatorView, 27);
    viewsWithIds.put(R.id.llScore, 28);
    viewsWithIds.put(R.id.clTab, 29);
    viewsWithIds.put(R.id.llDate, 30);
    viewsWithIds.put(R.id.llCount, 31);
    viewsWithIds.put(R.id.line, 32);
    viewsWithIds.put(R.id.shadowView, 33);
    viewsWithIds.put(R.id.llBot, 34);
  }

  // one bit per observed source or variable whose bindings must be re-run
  private long mDirtyFlags = -1L;
  // views
  @NonNull private final ConstraintLayout rootLayout;
  @NonNull private final AppBarLayout appBar;
  /**
   * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all call this without
   * a null check, so the layout has to supply the include.
   */
  @Nullable private final ViewFilterBarCardPackBinding filterBarBinding;
  @NonNull private final ScoreNumView scoreNumView;
  @NonNull private final TextView rankAllText;
  @NonNull private final TextView rankTypeText;
  @NonNull private final TextView releasedDateText;
  @NonNull private final TextView cardVersionCountText;
  @NonNull private final LinearLayout llReview;
  @NonNull private final TextView titleText2;
  @NonNull private final LinearLayout llHeader;
  /**
   * Like filterBarBinding, this is dereferenced unconditionally throughout the class, so the
   * review include has to be present in the layout.
   */
  @Nullable private final PackReviewDetailBinding reviewBinding;

  /**
   * mapBindings walks the inflated tree once and fills a 35-slot array, which the private
   * constructor then casts into typed fields.
   */
  public CardPackDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includedLayouts, viewsWithIds));
  }

  private CardPackDetailBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observable slots (0 to 3) that executeBindings registers through
    // updateLiveDataRegistration. The casts rely on the slot order built by mapBindings.
    super(bindingComponent, root, 4
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[27]
      , (com.talronex.ui.widget.CardImageView) bindings[3]
      , (android.widget.TextView) bindings[21]
      , (android.view.View) bindings[32]
      , (com.vector.view.scrollable.ListView) bindings[20]
      , (android.widget.LinearLayout) bindings[34]
      , (android.widget.LinearLayout) bindings[31]
      , (android.widget.LinearLayout) bindings[30]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[28]
      , (com.talronex.ui.widget.ScoreView) bindings[10]
      , (android.view.View) bindings[33]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[22]
      , (com.talronex.ui.widget.CopyTextView) bindings[4]
      , (com.talronex.ui.widget.CopyTextView) bindings[5]
      , (com.talronex.ui.widget.CopyTextView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[23]
      , (com.talronex.ui.widget.ScoreView) bindings[9]
      );
    // Clears the tag that mapBindings used to find each bound view; the same is done for every
    // tagged view below.
    this.cardImageView.setTag(null);
    this.titleText.setTag(null);
    this.cardListView.setTag(null);
    this.extraLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.appBar.setTag(null);
    this.filterBarBinding = (com.talronex.databinding.ViewFilterBarCardPackBinding) bindings[26];
    // Registers the included binding as a child so the framework tracks it together with this
    // binding.
    setContainedBinding(this.filterBarBinding);
    this.scoreNumView = (com.talronex.ui.widget.ScoreNumView) bindings[12];
    this.scoreNumView.setTag(null);
    this.rankAllText = (android.widget.TextView) bindings[14];
    this.rankAllText.setTag(null);
    this.rankTypeText = (android.widget.TextView) bindings[15];
    this.rankTypeText.setTag(null);
    this.releasedDateText = (android.widget.TextView) bindings[16];
    this.releasedDateText.setTag(null);
    this.cardVersionCountText = (android.widget.TextView) bindings[17];
    this.cardVersionCountText.setTag(null);
    this.llReview = (android.widget.LinearLayout) bindings[18];
    this.llReview.setTag(null);
    this.titleText2 = (android.widget.TextView) bindings[19];
    this.titleText2.setTag(null);
    this.llHeader = (android.widget.LinearLayout) bindings[2];
    this.llHeader.setTag(null);
    this.reviewBinding = (com.talronex.databinding.PackReviewDetailBinding) bindings[25];
    setContainedBinding(this.reviewBinding);
    this.scoreView.setTag(null);
    this.nameText.setTag(null);
    this.setText.setTag(null);
    this.numberText.setTag(null);
    this.rarityText.setTag(null);
    this.copyTextView.setTag(null);
    this.copyTextView2.setTag(null);
    this.copyTextView3.setTag(null);
    this.priceText.setTag(null);
    this.stockText.setTag(null);
    this.conditionScoreView.setTag(null);
    // Links the root view to this binding so it can be looked up from the view later.
    setRootTag(root);
    // Schedules the first full bind; without this call no view would receive data until a variable
    // or source changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x40 replaces the initial all-ones value. Every mask tested in executeBindings
        // includes 0x40, so the next pass runs every block.
        mDirtyFlags = 0x40L;
    }
    // The includes keep their own dirty state, so they are invalidated separately and rebound when
    // executeBindings calls executeBindingsOn for them.
    reviewBinding.invalidateAll();
    filterBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means work is pending. Otherwise the answer comes from the two includes,
    // checked review first, then filter bar.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (reviewBinding.hasPendingBindings()) {
        return true;
    }
    if (filterBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 30 routes to setViewModel and id 16 to setActivity. Any other id returns false, so a
    // caller can tell that the variable is not known to this layout.
    boolean variableSet = true;
    if (30 == variableId) {
      setViewModel((com.talronex.viewmodel.detail.CardPackDetailViewModel) variable);
    }
    else if (16 == variableId) {
      setActivity((com.talronex.ui.page.detail.CardPackDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.talronex.viewmodel.detail.CardPackDetailViewModel ViewModel) {
    // Bit 0x10 is part of masks 0x51, 0x52, 0x74, 0x58 and 0x50, so a new view model re-reads all
    // four sources and is passed to both includes. It leaves the activity-only block (0x60) alone.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // The mask is changed only under the lock, because executeBindings reads and clears it
        // under the same lock.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable com.talronex.ui.page.detail.CardPackDetailActivity Activity) {
    // Bit 0x20 appears only in masks 0x74 and 0x60. A new activity therefore re-fetches the
    // listeners and the adapter, and rebinds the list with the current card list value.
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData sources are observed only while a lifecycle owner is set, so the owner is forwarded
    // to both includes as well.
    super.setLifecycleOwner(lifecycleOwner);
    reviewBinding.setLifecycleOwner(lifecycleOwner);
    filterBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id equals the slot index passed to updateLiveDataRegistration in
    // executeBindings, so case 0 is pack detail, 1 is comment count, 2 is card list and 3 is
    // comment presence.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPackDetail((app.livedata.ObservableValue<com.talronex.model.PackDetailResult>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((app.livedata.ObservableString) object, fieldId);
      case 2 :
        return onChangeViewModelCardList((com.braritor.model.NLive<java.util.List<com.talronex.model.GameCard>>) object, fieldId);
      case 3 :
        return onChangeViewModelReviewFlag((app.livedata.ObservableBoolean2) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the slot dirty. Returning true tells the framework to schedule a rebind,
   * while false leaves the mask unchanged.
   */
  private boolean onChangeViewModelPackDetail(ObservableValue<PackDetailResult> ViewModelPackDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is contained only in mask 0x51, so this change refreshes the header block
          // alone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableString ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 is contained only in mask 0x52, so only titleText2 is refreshed.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardList(NLive<List<GameCard>> ViewModelCardList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 is contained only in mask 0x74, which re-reads the list value and rebinds
          // cardListView.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReviewFlag(ObservableBoolean2 ViewModelReviewFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x8 is contained only in mask 0x58, which recomputes the review section's
          // visibility.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the mask under the lock means any change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Both variables are read once, so every block in this pass uses the same view model and
    // activity even if a setter runs concurrently.
    CardPackDetailViewModel viewModel = this.mViewModel;
    CardPackDetailActivity activity = this.mActivity;
    String releasedDate;
    String desireCountStr;
    String lan;
    String gradeTotalStr;
    String nameOrigin;
    String gameName;
    Game game;
    String cardVersionCountStr;
    String number;
    String img;
    String rankTypeName;
    Drawable gradeDrawable;
    List cardList;
    Drawable desireDrawable;
    Integer gradeUserTotal;
    int rankingVisibility;
    List<GradeDetail> gradeDetail;
    String rankAllStr;
    String nameCN;
    Drawable likeDrawable;
    Drawable rankArrowDrawable;
    int gameVisibility;
    String commentsNumText;
    String commentCount;
    String likeCountStr;
    int reviewVisibility;
    int lanVisibility;
    Float scoreNum;
    // 0x7f covers all seven bits. If none is set, every value takes its default, and no apply
    // block below runs either.
    if ((0x7fL & dirtyFlags) != 0L) {
      int goneVisibility = 8;
      // 0x51 means pack detail, view model or full invalidation; only then is the pack detail
      // value read and the header recomputed.
      long packDetailFlags = dirtyFlags & 0x51L;
      if (packDetailFlags != 0L) {
        LiveData packDetailData;
        if (viewModel != null) {
          packDetailData = viewModel.getPackDetail();
        } else {
          packDetailData = null;
        }
        // Re-points slot 0 at the current view model's LiveData, so replacing the view model moves
        // the observation. A null source leaves the slot without an observer.
        updateLiveDataRegistration(0, packDetailData);
        PackDetailResult packDetail;
        if (packDetailData != null) {
          packDetail = (PackDetailResult) packDetailData.getValue();
        } else {
          packDetail = null;
        }
        int gradeUserTotalNum;
        boolean desire;
        Ranking ranking;
        boolean like;
        boolean grade;
        // When packDetail is null, every string and object is null, the three flags are false and
        // the rating count is 0.
        if (packDetail != null) {
          img = packDetail.getImg();
          likeCountStr = packDetail.getLikeCountStr();
          gradeDetail = packDetail.getGradeDetail();
          scoreNum = packDetail.getScoreNum();
          releasedDate = packDetail.getReleasedDate();
          gradeUserTotalNum = packDetail.gradeUserTotalNum();
          desire = packDetail.isDesire();
          desireCountStr = packDetail.getDesireCountStr();
          lan = packDetail.getLan();
          gradeTotalStr = packDetail.getGradeTotalStr();
          ranking = packDetail.getRanking();
          like = packDetail.isLike();
          gradeUserTotal = packDetail.getGradeUserTotal();
          nameOrigin = packDetail.getNameOrigin();
          grade = packDetail.isGrade();
          game = packDetail.getGame();
          cardVersionCountStr = packDetail.getCardVersionCountStr();
          number = packDetail.getNumber();
          nameCN = packDetail.getNameCN();
        } else {
          nameCN = null;
          img = null;
          likeCountStr = null;
          gradeDetail = null;
          scoreNum = null;
          releasedDate = null;
          gradeUserTotalNum = 0;
          desire = false;
          desireCountStr = null;
          lan = null;
          gradeTotalStr = null;
          ranking = null;
          like = false;
          gradeUserTotal = null;
          nameOrigin = null;
          grade = false;
          game = null;
          cardVersionCountStr = null;
          number = null;
        }
        if (packDetailFlags != 0L) {
          dirtyFlags |= desire ? 262144L : 131072L;
        }
        if ((dirtyFlags & 0x51L) != 0L) {
          dirtyFlags |= like ? 1024L : 512L;
        }
        if ((dirtyFlags & 0x51L) != 0L) {
          dirtyFlags |= grade ? 16384L : 8192L;
        }
        // The count is formatted into a string resource. For example, with no pack detail,
        // gradeUserTotalNum is 0, so the resource is formatted with 0.
        commentsNumText = priceText.getResources()
            .getString(R.string.card_comments_num, Integer.valueOf(gradeUserTotalNum));
        // The desire flag picks one of two drawable variants; like and grade below follow the same
        // pattern for rarityText and stockText.
        desireDrawable = AppCompatResources.getDrawable(nameText.getContext(),
            desire ? R.drawable.svg_collect_dy_ : R.drawable.svg_collect_dy);
        int lanMissing;
        if (lan == null) {
          lanMissing = 1;
        } else {
          lanMissing = 0;
        }
        int rankingMissing;
        if (ranking == null) {
          rankingMissing = 1;
        } else {
          rankingMissing = 0;
        }
        likeDrawable = AppCompatResources.getDrawable(rarityText.getContext(),
            like ? R.drawable.svg_favour_m_ : R.drawable.svg_favour_m);
        if (grade) {
          gradeDrawable = AppCompatResources.getDrawable(stockText.getContext(), R.drawable.svg_card_score_);
        } else {
          gradeDrawable = AppCompatResources.getDrawable(stockText.getContext(), R.drawable.svg_card_score);
        }
        int gameMissing;
        if (game == null) {
          gameMissing = 1;
        } else {
          gameMissing = 0;
        }
        if ((dirtyFlags & 0x51L) != 0L) {
          dirtyFlags |= lanMissing != 0 ? 65536L : 32768L;
        }
        if ((dirtyFlags & 0x51L) != 0L) {
          long rankFlags;
          long extraRankFlag;
          if (rankingMissing != 0) {
            rankFlags = dirtyFlags | 0x1000L;
            extraRankFlag = 4194304L;
          } else {
            rankFlags = dirtyFlags | 0x800L;
            extraRankFlag = 2097152L;
          }
          dirtyFlags = rankFlags | extraRankFlag;
        }
        if ((dirtyFlags & 0x51L) != 0L) {
          dirtyFlags |= gameMissing != 0 ? 256L : 128L;
        }
        if (ranking != null) {
          rankTypeName = ranking.getRankTypeName();
          rankAllStr = ranking.getRankAllStr();
        } else {
          rankTypeName = null;
          rankAllStr = null;
        }
        if (game != null) {
          gameName = game.getGameName();
        } else {
          gameName = null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. For example, a pack with a null lan hides
        // numberText.
        if (lanMissing != 0) {
          lanVisibility = 8;
        } else {
          lanVisibility = 0;
        }
        // A null ranking hides extraLayout. It also drops the trailing arrow drawable on
        // rankAllText, and both rank texts become null.
        rankingVisibility = rankingMissing != 0 ? 8 : 0;
        if (rankingMissing != 0) {
          rankArrowDrawable = null;
        } else {
          rankArrowDrawable = AppCompatResources.getDrawable(rankAllText.getContext(),
              R.drawable.svg_detail_right);
        }
        if (gameMissing != 0) {
          gameVisibility = 8;
        } else {
          gameVisibility = 0;
        }
      } else {
        // These defaults never reach the views, because the header apply block is gated on the
        // same 0x51 mask that was not set.
        rankArrowDrawable = null;
        gameVisibility = 0;
        nameCN = null;
        img = null;
        likeDrawable = null;
        commentsNumText = null;
        gradeDrawable = null;
        desireDrawable = null;
        lanVisibility = 0;
        rankTypeName = null;
        likeCountStr = null;
        gradeDetail = null;
        scoreNum = null;
        releasedDate = null;
        desireCountStr = null;
        lan = null;
        gradeTotalStr = null;
        rankAllStr = null;
        gradeUserTotal = null;
        nameOrigin = null;
        gameName = null;
        game = null;
        cardVersionCountStr = null;
        number = null;
        rankingVisibility = 0;
      }
      // Mask 0x52 covers the comment count slot, the view model and full invalidation. The comment
      // count is read as a String from slot 1.
      if ((dirtyFlags & 0x52L) != 0L) {
        LiveData commentCountData;
        if (viewModel != null) {
          commentCountData = viewModel.getCommentCount();
        } else {
          commentCountData = null;
        }
        updateLiveDataRegistration(1, commentCountData);
        if (commentCountData != null) {
          commentCount = (String) commentCountData.getValue();
        } else {
          commentCount = null;
        }
      } else {
        commentCount = null;
      }
      // Mask 0x74 includes the activity bit, so a new activity re-reads the list value and the
      // list is rebound with the new adapter.
      if ((dirtyFlags & 0x74L) != 0L) {
        LiveData cardListData;
        if (viewModel != null) {
          cardListData = viewModel.getCardList();
        } else {
          cardListData = null;
        }
        updateLiveDataRegistration(2, cardListData);
        if (cardListData != null) {
          cardList = (List) cardListData.getValue();
        } else {
          cardList = null;
        }
      } else {
        cardList = null;
      }
      // Mask 0x58 covers comment presence, the view model and full invalidation.
      long reviewFlags = dirtyFlags & 0x58L;
      if (reviewFlags != 0L) {
        LiveData hasCommentsData;
        if (viewModel != null) {
          hasCommentsData = viewModel.getHasComments();
        } else {
          hasCommentsData = null;
        }
        updateLiveDataRegistration(3, hasCommentsData);
        // safeUnbox turns a null Boolean into false. A missing source or a null value therefore
        // gives reviewVisibility 8 (GONE).
        boolean hasComments = ViewDataBinding.safeUnbox(hasCommentsData != null ? (Boolean) hasCommentsData.getValue() : null);
        if (reviewFlags != 0L) {
          dirtyFlags |= hasComments ? 1048576L : 524288L;
        }
        reviewVisibility = hasComments ? 0 : goneVisibility;
      } else {
        reviewVisibility = 0;
      }
    } else {
      // Nothing is dirty, and each apply block below will be skipped.
      commentCount = null;
      gameVisibility = 0;
      gradeDetail = null;
      rankAllStr = null;
      gradeUserTotal = null;
      rankingVisibility = 0;
      rankArrowDrawable = null;
      lanVisibility = 0;
      nameCN = null;
      likeDrawable = null;
      commentsNumText = null;
      gradeDrawable = null;
      desireDrawable = null;
      likeCountStr = null;
      reviewVisibility = 0;
      rankTypeName = null;
      cardList = null;
      img = null;
      game = null;
      scoreNum = null;
      releasedDate = null;
      desireCountStr = null;
      lan = null;
      gradeTotalStr = null;
      nameOrigin = null;
      gameName = null;
      cardVersionCountStr = null;
      number = null;
    }
    // The list block runs for a card list, view model, activity or full-invalidation change.
    long listFlags = dirtyFlags & 0x74L;
    BindingCommand imageClick;
    BindingCommand rankClick;
    BindingCommand desireClick;
    AppBarStateListener appBarStateListener;
    BindingCommand gradeClick;
    LayoutManagers.LayoutManagerFactory layoutManager;
    ListScrollListener scrollListener;
    BindingCommand likeClick;
    LoadMoreStateListener loadMoreListener;
    AppBarOffsetListener offsetChangedListener;
    ViewPositionListener itemListener;
    GameCardAdapter adapter;
    BindingCommand editClick;
    if (listFlags != 0L) {
      // Listeners are fetched only when the activity changed or everything was invalidated. A
      // list-only change (0x4) leaves them null, but they are applied only under 0x60, so the
      // installed listeners stay in place.
      if ((dirtyFlags & 0x60L) != 0L && activity != null) {
        offsetChangedListener = activity.getOffsetChangedListener();
        layoutManager = activity.getLayoutManager();
        likeClick = activity.getLikeClick();
        appBarStateListener = activity.getAppBarStateListener();
        gradeClick = activity.getGradeClick();
        loadMoreListener = activity.getLoadMoreListener();
        scrollListener = activity.getScrollListener();
        rankClick = activity.getRankClick();
        itemListener = activity.getItemListener();
        desireClick = activity.getDesireClick();
        // The image click command is built by the activity from the cardImageView instance.
        imageClick = activity.getImageClick(cardImageView);
        editClick = activity.getEditClick();
      } else {
        imageClick = null;
        offsetChangedListener = null;
        layoutManager = null;
        likeClick = null;
        appBarStateListener = null;
        gradeClick = null;
        loadMoreListener = null;
        scrollListener = null;
        rankClick = null;
        itemListener = null;
        desireClick = null;
        editClick = null;
      }
      // The adapter is fetched on every list change, unlike the listeners, because bindItems below
      // needs it each time the items are rebound.
      if (activity != null) {
        adapter = activity.getAdapter();
      } else {
        adapter = null;
      }
    } else {
      loadMoreListener = null;
      editClick = null;
      offsetChangedListener = null;
      gradeClick = null;
      appBarStateListener = null;
      rankClick = null;
      desireClick = null;
      likeClick = null;
      imageClick = null;
      layoutManager = null;
      scrollListener = null;
      itemListener = null;
      adapter = null;
    }
    // Installs every click and list/app-bar listener and hands the activity to both includes. With
    // a null activity, each handler is set to null.
    if ((dirtyFlags & 0x60L) != 0L) {
      ViewBindingAdapters.onClick(this.cardImageView, imageClick);
      ViewBindingAdapters.onClick(this.titleText, editClick);
      ListViewBindingAdapter.setOnLoadMore(this.cardListView, loadMoreListener);
      ListViewBindingAdapter.setOnItemClick(this.cardListView, itemListener, null, null);
      ListViewBindingAdapter.setLayoutManager(this.cardListView, layoutManager, false);
      ListViewBindingAdapter.setOnScroll(this.cardListView, scrollListener, null);
      ViewBindingAdapters.onClick(this.extraLayout, rankClick);
      AppBarBindingAdapter.setOnOffsetChanged(this.appBar, offsetChangedListener);
      AppBarBindingAdapter.setOnStateChanged(this.appBar, appBarStateListener);
      filterBarBinding.setActivity(activity);
      reviewBinding.setActivity(activity);
      // nameText and rarityText use onToggleClick for the desire and like commands, while the
      // other views use plain onClick.
      ViewBindingAdapters.onToggleClick(this.nameText, desireClick);
      ViewBindingAdapters.onToggleClick(this.rarityText, likeClick);
      ViewBindingAdapters.onClick(this.stockText, gradeClick);
    }
    // Pushes the pack detail values into the header. The same scoreNum feeds both scoreView and
    // conditionScoreView.
    if ((dirtyFlags & 0x51L) != 0L) {
      CardImageView imageView = this.cardImageView;
      // The image is bound from img and the game, with the bg_err_image drawable passed as the
      // third argument.
      CardImageBindingAdapter.bindCardImage(imageView, img, null,
          AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_err_image), game,
          null, null, null, null);
      this.extraLayout.setVisibility(rankingVisibility);
      ScoreNumViewBindings.bindGradeData(this.scoreNumView, gradeUserTotal, gradeDetail);
      TextViewBindingAdapter.setText(this.rankAllText, rankAllStr);
      TextViewBinding.bindDrawableTint(this.rankAllText, null, null, null, rankArrowDrawable, null);
      TextViewBindingAdapter.setText(this.rankTypeText, rankTypeName);
      TextViewBindingAdapter.setText(this.releasedDateText, releasedDate);
      TextViewBindingAdapter.setText(this.cardVersionCountText, cardVersionCountStr);
      ScoreViewBindings.bindScore(this.scoreView, scoreNum);
      TextViewBindingAdapter.setText(this.nameText, desireCountStr);
      TextViewBinding.bindDrawableTint(this.nameText, null, desireDrawable, null, null, null);
      TextViewBindingAdapter.setText(this.setText, gameName);
      this.setText.setVisibility(gameVisibility);
      TextViewBindingAdapter.setText(this.numberText, lan);
      this.numberText.setVisibility(lanVisibility);
      TextViewBindingAdapter.setText(this.rarityText, likeCountStr);
      TextViewBinding.bindDrawableTint(this.rarityText, null, likeDrawable, null, null, null);
      TextViewBindingAdapter.setText(this.copyTextView, nameCN);
      TextViewBindingAdapter.setText(this.copyTextView2, nameOrigin);
      TextViewBindingAdapter.setText(this.copyTextView3, number);
      TextViewBindingAdapter.setText(this.priceText, commentsNumText);
      TextViewBindingAdapter.setText(this.stockText, gradeTotalStr);
      TextViewBinding.bindDrawableTint(this.stockText, null, gradeDrawable, null, null, null);
      ScoreViewBindings.bindScore(this.conditionScoreView, scoreNum);
    }
    // Runs only after invalidateAll and applies constant settings: the edit drawable on titleText,
    // no pull-to-refresh, no item animator, load-more on and item spacing of 7.
    if ((dirtyFlags & 0x40L) != 0L) {
      TextView editText = this.titleText;
      TextViewBinding.bindDrawableTint(editText, null,
          AppCompatResources.getDrawable(editText.getContext(), R.drawable.svg_card_edit), null,
          null, null);
      ListViewBindingAdapter.setRefreshEnabled(this.cardListView, false);
      ListViewBindingAdapter.setItemAnimator(this.cardListView, null);
      ListViewBindingAdapter.setLoadMoreEnabled(this.cardListView, true);
      ListBindingAdapter.addItemSpacing(this.cardListView, 7, null, null, null);
    }
    // Rebinds the card list through the adapter; view_common_empty is passed as the layout for the
    // empty state.
    if (listFlags != 0L) {
      ListViewBindingAdapter.bindItems(this.cardListView, adapter, null, cardList, null, null,
          R.layout.view_common_empty, null);
    }
    // Both includes receive the view model on a view model change or full invalidation. Their own
    // executeBindings runs at the end of this method.
    if ((dirtyFlags & 0x50L) != 0L) {
      filterBarBinding.setViewModel(viewModel);
      reviewBinding.setViewModel(viewModel);
    }
    // The same visibility is applied to llReview and to the review include's root, so both are
    // hidden together when there are no comments.
    if ((dirtyFlags & 0x58L) != 0L) {
      this.llReview.setVisibility(reviewVisibility);
      reviewBinding.getRoot().setVisibility(reviewVisibility);
    }
    // titleText2 displays the comment count string; null clears it.
    if ((dirtyFlags & 0x52L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText2, commentCount);
    }
    // The includes run last so they bind with the view model and activity that were just passed in
    // during this pass.
    executeBindingsOn(reviewBinding);
    executeBindingsOn(filterBarBinding);
  }
}
