package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.adapter.deck.DeckAdapter;
import com.talronex.adapter.deck.DeckCardsAdapter;
import com.talronex.adapter.deck.SideDeckAdapter;
import com.talronex.base.ui.widget.SpaceDecoration;
import com.talronex.model.Deck;
import com.talronex.model.Game;
import com.talronex.model.MarketDeck;
import com.talronex.model.ShareQrcode;
import com.talronex.ui.page.deck.DeckDetailActivity;
import com.talronex.ui.page.deck.ScrollingTextsView;
import com.talronex.ui.widget.CardImageView;
import com.talronex.viewmodel.deck.DeckDetailViewModel;
import com.vector.databinding.onBind.ClickCommand;
import com.vector.network.image.NImageView;
import com.vector.util.LayoutManagers;

import java.util.List;

import decoration.DividerDecoration;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the deck detail layout to DeckDetailActivity, which supplies adapters, click actions,
 * decorations and tag data, and to the observable fields of DeckDetailViewModel. Changes are
 * tracked as bits in mDirtyFlags. Bits 0x1 to 0x4000 stand for the fifteen observables, with bit 1
 * << slot for each slot 0 to 14 of onFieldChange. 0x8000 marks a new activity, 0x10000 a new view
 * model, and 0x20000 a full invalidate.
 */
public class ActivityDeckDetailBindingImpl extends DeckDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions. They take slots 27 to 31, after the
        // tagged views in slots 0 to 26, which is why mapBindings is sized 32.
        sViewsWithIds.put(R.id.tvLineVer, 27);
        sViewsWithIds.put(R.id.flStickyFirst, 28);
        sViewsWithIds.put(R.id.viewPager, 29);
        sViewsWithIds.put(R.id.flCards, 30);
        sViewsWithIds.put(R.id.llSecond, 31);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces this with the full-invalidate bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvEvaluate;
    @NonNull
    private final android.widget.TextView tvCopy;
    @NonNull
    private final android.widget.TextView tvFirstStep;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvFirst;
    @NonNull
    private final android.widget.LinearLayout llBottom;
    @NonNull
    private final android.widget.TextView tvCount;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvSecond;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvThird;
    @NonNull
    private final android.view.View viewLine;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final com.vector.network.image.NImageView ivQrcode;

    public ActivityDeckDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityDeckDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots (0 to 14) that updateLiveDataRegistration may use;
        // the cast indices must match the slots filled by mapBindings.
        super(bindingComponent, root, 15
            , (com.talronex.ui.widget.CardImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talronex.ui.widget.CardImageView) bindings[3]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[23]
            , (com.talronex.ui.widget.FilterTextView) bindings[25]
            , (com.talronex.ui.page.deck.ScrollingTextsView) bindings[12]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (androidx.legacy.widget.Space) bindings[29]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.cardPreview.setTag(null);
        this.rootLayout.setTag(null);
        this.cardImage.setTag(null);
        this.descriptionView.setTag(null);
        this.frameBottom.setTag(null);
        this.filterText.setTag(null);
        this.scrollingTexts.setTag(null);
        this.divider.setTag(null);
        this.topRow.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvEvaluate = (android.widget.TextView) bindings[13];
        this.tvEvaluate.setTag(null);
        this.tvCopy = (android.widget.TextView) bindings[14];
        this.tvCopy.setTag(null);
        this.tvFirstStep = (android.widget.TextView) bindings[15];
        this.tvFirstStep.setTag(null);
        this.rvFirst = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.rvFirst.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[17];
        this.llBottom.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[18];
        this.tvCount.setTag(null);
        this.rvSecond = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.rvSecond.setTag(null);
        this.rvThird = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        this.rvThird.setTag(null);
        this.viewLine = (android.view.View) bindings[21];
        this.viewLine.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[4];
        this.ivIcon.setTag(null);
        this.ivQrcode = (com.vector.network.image.NImageView) bindings[6];
        this.ivQrcode.setTag(null);
        this.frameContainer.setTag(null);
        this.separator.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass; without it nothing would be bound until some variable or
        // observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20000 lies inside every mask tested in
                // executeBindings, so this one bit makes every block run.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. There are no included layouts (sIncludes is
            // null), so no child bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 29 are the same ids this class passes to notifyPropertyChanged. Any other id
        // returns false so the caller can tell the variable does not belong to this layout.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.deck.DeckDetailActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.deck.DeckDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.deck.DeckDetailActivity Activity) {
        // The field is written before the bit is raised, so the pass triggered below reads the new
        // activity.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.deck.DeckDetailViewModel ViewModel) {
        // A new view model raises 0x10000, which is part of every view-model mask, so every
        // observable is re-read and re-registered from the new instance.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot marks bit 1
        // << slot. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((app.livedata.ObservableInt2) object, fieldId);
            case 1 :
                return onChangeViewModelTags((app.livedata.ObservableValue<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((app.livedata.ObservableBoolean2) object, fieldId);
            case 3 :
                return onChangeViewModelEditTime((app.livedata.ObservableInt2) object, fieldId);
            case 4 :
                return onChangeViewModelQrcode((app.livedata.ObservableValue<com.talronex.model.ShareQrcode>) object, fieldId);
            case 5 :
                return onChangeViewModelNumber((app.livedata.ObservableInt2) object, fieldId);
            case 6 :
                return onChangeViewModelSelectCount((app.livedata.ObservableInt2) object, fieldId);
            case 7 :
                return onChangeViewModelDeckCards((app.livedata.ObservableValue<com.talronex.model.Deck>) object, fieldId);
            case 8 :
                return onChangeViewModelDeck((app.livedata.ObservableValue<com.talronex.model.Deck>) object, fieldId);
            case 9 :
                return onChangeViewModelIsPublic((app.livedata.ObservableBoolean2) object, fieldId);
            case 10 :
                return onChangeViewModelFavoriteCount((app.livedata.ObservableInt2) object, fieldId);
            case 11 :
                return onChangeViewModelLikeCount((app.livedata.ObservableInt2) object, fieldId);
            case 12 :
                return onChangeViewModelSideDeck((app.livedata.ObservableValue<com.talronex.model.Deck>) object, fieldId);
            case 13 :
                return onChangeViewModelCommentCount((app.livedata.ObservableInt2) object, fieldId);
            case 14 :
                return onChangeViewModelShareCount((app.livedata.ObservableInt2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(app.livedata.ObservableInt2 ViewModelStatus, int fieldId) {
        // Only fieldId 0 (the whole value changed) marks the slot dirty. Every handler below
        // follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTags(app.livedata.ObservableValue<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>> ViewModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(app.livedata.ObservableBoolean2 ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditTime(app.livedata.ObservableInt2 ViewModelEditTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrcode(app.livedata.ObservableValue<com.talronex.model.ShareQrcode> ViewModelQrcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(app.livedata.ObservableInt2 ViewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectCount(app.livedata.ObservableInt2 ViewModelSelectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeckCards(app.livedata.ObservableValue<com.talronex.model.Deck> ViewModelDeckCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeck(app.livedata.ObservableValue<com.talronex.model.Deck> ViewModelDeck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPublic(app.livedata.ObservableBoolean2 ViewModelIsPublic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteCount(app.livedata.ObservableInt2 ViewModelFavoriteCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(app.livedata.ObservableInt2 ViewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSideDeck(app.livedata.ObservableValue<com.talronex.model.Deck> ViewModelSideDeck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(app.livedata.ObservableInt2 ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareCount(app.livedata.ObservableInt2 ViewModelShareCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A change arriving while views are being
        // set raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals keeps one activity and one view model for the whole pass, even if a
        // setter runs meanwhile.
        DeckDetailActivity activity = this.activity;
        DeckDetailViewModel viewModel = this.viewModel;
        SideDeckAdapter sideDeckAdapter;
        LayoutManagers.LayoutManagerFactory sideLayoutManagerFactory;
        DeckCardsAdapter deckCardsAdapter;
        List<String> tagList;
        ScrollingTextsView.OnTextClickListener tagClickListener;
        ClickCommand matchClickAction;
        ClickCommand startClickAction;
        DeckAdapter deckAdapter;
        LayoutManagers.LayoutManagerFactory layoutManagerFactory;
        ClickCommand copyClickAction;
        SpaceDecoration spaceDecoration;
        Function1<Pair<String, String>, Unit> remarkTagCallback;
        DividerDecoration dividerDecoration;
        // Each binding call receives all of its arguments together. Any activity value passed to a
        // call must therefore be fetched again whenever that call runs, which is why these masks
        // include view-model field bits. For example, 0x38002 reloads remarkTagCallback when only
        // tags change, because setFilterTags needs both.
        if ((0x3b182L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x38002L) != 0L && activity != null) {
                remarkTagCallback = activity.getRemarkTagCallback();
            } else {
                remarkTagCallback = null;
            }
            // tagList and the listener are reloaded on a commentCount change (0x2000) because
            // setScrollingTexts takes commentCount alongside them.
            if ((dirtyFlags & 0x3a000L) != 0L && activity != null) {
                tagList = activity.getTagList();
                tagClickListener = activity.getTagClickListener();
            } else {
                tagList = null;
                tagClickListener = null;
            }
            // 0x38180 covers both deckCards (0x80) and deck (0x100), since rvFirst and rvThird
            // both use this factory.
            layoutManagerFactory = (dirtyFlags & 0x38180L) != 0L && activity != null ? activity.getLayoutManagerFactory() : null;
            // Click actions and decorations depend only on the activity and a full invalidate,
            // never on view-model fields.
            if ((dirtyFlags & 0x28000L) != 0L && activity != null) {
                dividerDecoration = activity.getDividerDecoration();
                copyClickAction = activity.getCopyClickAction();
                spaceDecoration = activity.getSpaceDecoration();
                matchClickAction = activity.getMatchClickAction();
                startClickAction = activity.getStartClickAction();
            } else {
                dividerDecoration = null;
                copyClickAction = null;
                spaceDecoration = null;
                matchClickAction = null;
                startClickAction = null;
            }
            if ((dirtyFlags & 0x39000L) != 0L && activity != null) {
                sideDeckAdapter = activity.getSideDeckAdapter();
                sideLayoutManagerFactory = activity.getSideLayoutManagerFactory();
            } else {
                sideDeckAdapter = null;
                sideLayoutManagerFactory = null;
            }
            if ((dirtyFlags & 0x38100L) != 0L && activity != null) {
                deckAdapter = activity.getDeckAdapter();
            } else {
                deckAdapter = null;
            }
            if ((dirtyFlags & 0x38080L) != 0L && activity != null) {
                deckCardsAdapter = activity.getDeckCardsAdapter();
            } else {
                deckCardsAdapter = null;
            }
        } else {
            dividerDecoration = null;
            remarkTagCallback = null;
            copyClickAction = null;
            spaceDecoration = null;
            deckAdapter = null;
            layoutManagerFactory = null;
            sideDeckAdapter = null;
            sideLayoutManagerFactory = null;
            deckCardsAdapter = null;
            tagList = null;
            tagClickListener = null;
            matchClickAction = null;
            startClickAction = null;
        }
        boolean deckIsPublic;
        int coverIsNull;
        List<MarketDeck> deckCardList;
        boolean isPublicChecked;
        List<MarketDeck> deckCards;
        int loadingVisibility;
        int thirdVisibility;
        int firstVisibility;
        int bottomVisibility;
        int publicVisibility;
        int privateVisibility;
        int matchVisibility;
        String favoriteCountText;
        Deck deck;
        int editTime;
        String cover;
        int selectCount;
        String lastEditTimeStr;
        String name;
        String environment;
        List<MarketDeck> sideDeckCards;
        int qrcodeVisibility;
        String numberText;
        String image;
        int commentCount;
        Boolean isPublicValue;
        List tags;
        String desc;
        Integer shareCount;
        Game game;
        Integer likeCount;
        // 0x3ffff covers all eighteen request bits, so this block is skipped only when no input
        // changed. The defaults in the else branches are never pushed to views, because each
        // setter block below uses the same mask as its value.
        if ((dirtyFlags & 0x3ffffL) != 0L) {
            long statusFlags = dirtyFlags & 0x30001L;
            if (statusFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStatus();
                } else {
                    data = null;
                }
                // Registers slot 0 against the current source. A null source leaves the slot with
                // nothing to observe, so a view-model swap does not keep the old LiveData alive.
                updateLiveDataRegistration(0, data);
                // A missing source or a null value unboxes to 0, so in that case the first list is
                // the one shown.
                int status = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                int statusTwo;
                // Exactly one of status 0, 1 and 2 shows its section (rvFirst, llBottom, rvThird).
                // Any other value hides all three.
                if (status == 2) {
                    statusTwo = 1;
                } else {
                    statusTwo = 0;
                }
                int statusZero;
                if (status == 0) {
                    statusZero = 1;
                } else {
                    statusZero = 0;
                }
                int statusOne;
                if (status == 1) {
                    statusOne = 1;
                } else {
                    statusOne = 0;
                }
                if (statusFlags != 0L) {
                    // Bits above 0x3ffff record which branch a derived value took. They live only
                    // in this local copy and are never stored back. A few are tested later to
                    // decide whether a dependent value needs computing.
                    dirtyFlags |= statusTwo != 0 ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x30001L) != 0L) {
                    dirtyFlags |= statusZero != 0 ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x30001L) != 0L) {
                    dirtyFlags |= statusOne != 0 ? 33554432L : 16777216L;
                }
                if (statusTwo != 0) {
                    thirdVisibility = 0;
                } else {
                    // 8 is View.GONE and 0 is View.VISIBLE; 4, used below, is View.INVISIBLE.
                    thirdVisibility = 8;
                }
                if (statusZero != 0) {
                    firstVisibility = 0;
                } else {
                    firstVisibility = 8;
                }
                if (statusOne != 0) {
                    bottomVisibility = 0;
                } else {
                    bottomVisibility = 8;
                }
            } else {
                bottomVisibility = 0;
                thirdVisibility = 0;
                firstVisibility = 0;
            }
            if ((dirtyFlags & 0x38002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTags();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    tags = (List) data.getValue();
                } else {
                    tags = null;
                }
            } else {
                tags = null;
            }
            long loadingFlags = dirtyFlags & 0x30004L;
            if (loadingFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                boolean loading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 137438953472L : 68719476736L;
                }
                // When loading is false or null, the loading view is GONE.
                if (!loading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEditTime();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                editTime = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                editTime = 0;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getQrcode();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                ShareQrcode qrcode;
                if (data != null) {
                    qrcode = (ShareQrcode) data.getValue();
                } else {
                    qrcode = null;
                }
                if (qrcode != null) {
                    image = qrcode.getImage();
                } else {
                    image = null;
                }
            } else {
                image = null;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNumber();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                Integer number = data != null ? (Integer) data.getValue() : null;
                // A null number is passed straight into the format arguments of common_num_to_str.
                numberText = this.countText.getResources().getString(R.string.common_num_to_str, number);
            } else {
                numberText = null;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSelectCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                selectCount = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                selectCount = 0;
            }
            // rvFirst gets its list from getDeckCards, while rvThird gets its list from getDeck
            // further down. These are two separate observables.
            if ((dirtyFlags & 0x38080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDeckCards();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                Deck cardsDeck;
                if (data != null) {
                    cardsDeck = (Deck) data.getValue();
                } else {
                    cardsDeck = null;
                }
                if (cardsDeck != null) {
                    deckCards = cardsDeck.getDeckCards();
                } else {
                    deckCards = null;
                }
            } else {
                deckCards = null;
            }
            // The deck is read for a shareCount change (0x4000) and an activity change (0x8000) as
            // well. desc goes into setExpandText with shareCount, and the deck's card list goes
            // into bindList with the activity's adapter.
            if ((dirtyFlags & 0x3c100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDeck();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    deck = (Deck) data.getValue();
                } else {
                    deck = null;
                }
                // The header fields are derived only when the deck itself, the view model or a
                // full invalidate is dirty. Changes to shareCount or the activity alone leave them
                // untouched.
                long deckFlags = dirtyFlags & 0x30100L;
                if (deckFlags != 0L) {
                    if (deck != null) {
                        environment = deck.getEnvironment();
                        name = deck.getName();
                        lastEditTimeStr = deck.getLastEditTimeStr();
                        deckIsPublic = deck.isPublic();
                        game = deck.getGame();
                        cover = deck.getCover();
                    } else {
                        environment = null;
                        name = null;
                        lastEditTimeStr = null;
                        deckIsPublic = false;
                        game = null;
                        cover = null;
                    }
                    if (deckFlags != 0L) {
                        long flags;
                        long extraFlag;
                        if (deckIsPublic) {
                            // 0x20000000 set here is what later allows the owner check; a private
                            // deck never compares owner ids.
                            flags = dirtyFlags | 0x80000L | 0x800000L | 0x20000000L;
                            extraFlag = 2199023255552L;
                        } else {
                            flags = dirtyFlags | 0x40000L | 0x400000L | 0x10000000L;
                            extraFlag = 1099511627776L;
                        }
                        dirtyFlags = flags | extraFlag;
                    }
                    // INVISIBLE, not GONE, so the qrcode area keeps its space on a private deck.
                    qrcodeVisibility = deckIsPublic ? 0 : 4;
                    if (deckIsPublic) {
                        publicVisibility = 0;
                    } else {
                        publicVisibility = 8;
                    }
                    // publicVisibility and privateVisibility are always opposite: public info and
                    // its divider show for a public deck, and viewLine shows for a private one.
                    if (deckIsPublic) {
                        privateVisibility = 8;
                    } else {
                        privateVisibility = 0;
                    }
                    // A null cover is flagged here, and an empty cover is caught later. Both lead
                    // to the placeholder icon.
                    if (cover == null) {
                        coverIsNull = 1;
                    } else {
                        coverIsNull = 0;
                    }
                    if ((dirtyFlags & 0x30100L) != 0L) {
                        if (coverIsNull != 0) {
                            dirtyFlags |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                    boolean showMatch;
                    // With no game, showMatch is false and tvEvaluate is hidden.
                    if (game != null) {
                        showMatch = game.getShowMatch();
                    } else {
                        showMatch = false;
                    }
                    if ((dirtyFlags & 0x30100L) != 0L) {
                        dirtyFlags |= showMatch ? 134217728L : 67108864L;
                    }
                    if (showMatch) {
                        matchVisibility = 0;
                    } else {
                        matchVisibility = 8;
                    }
                } else {
                    qrcodeVisibility = 0;
                    environment = null;
                    name = null;
                    lastEditTimeStr = null;
                    deckIsPublic = false;
                    game = null;
                    cover = null;
                    publicVisibility = 0;
                    privateVisibility = 0;
                    coverIsNull = 0;
                    matchVisibility = 0;
                }
                // rvThird takes the card list of the deck observable. With no deck, it receives
                // null.
                deckCardList = (dirtyFlags & 0x38100L) != 0L && deck != null ? deck.getDeckCards() : null;
                if ((dirtyFlags & 0x34100L) != 0L && deck != null) {
                    desc = deck.getDesc();
                } else {
                    desc = null;
                }
            } else {
                deck = null;
                qrcodeVisibility = 0;
                environment = null;
                name = null;
                lastEditTimeStr = null;
                deckIsPublic = false;
                game = null;
                cover = null;
                publicVisibility = 0;
                privateVisibility = 0;
                coverIsNull = 0;
                matchVisibility = 0;
                deckCardList = null;
                desc = null;
            }
            long isPublicFlags = dirtyFlags & 0x30200L;
            if (isPublicFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getIsPublic();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    isPublicValue = (Boolean) data.getValue();
                } else {
                    isPublicValue = null;
                }
                // A null value unboxes to false here, but isPublicValue keeps the null so the
                // count colour can tell null apart from an explicit false.
                isPublicChecked = ViewDataBinding.safeUnbox(isPublicValue);
                if (isPublicFlags != 0L) {
                    if (isPublicChecked) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                isPublicValue = null;
                isPublicChecked = false;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFavoriteCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                Integer favoriteCount = data != null ? (Integer) data.getValue() : null;
                favoriteCountText = this.tvCount.getResources().getString(R.string.common_number_to_str, favoriteCount);
            } else {
                favoriteCountText = null;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getLikeCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    likeCount = (Integer) data.getValue();
                } else {
                    likeCount = null;
                }
            } else {
                likeCount = null;
            }
            if ((dirtyFlags & 0x39000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSideDeck();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                Deck sideDeck;
                if (data != null) {
                    sideDeck = (Deck) data.getValue();
                } else {
                    sideDeck = null;
                }
                if (sideDeck != null) {
                    sideDeckCards = sideDeck.getDeckCards();
                } else {
                    sideDeckCards = null;
                }
            } else {
                sideDeckCards = null;
            }
            if ((dirtyFlags & 0x3a000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCommentCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                commentCount = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                commentCount = 0;
            }
            // shareCount is also reloaded when the deck changes, because it is passed to
            // setExpandText together with desc.
            if ((dirtyFlags & 0x34100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getShareCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    shareCount = (Integer) data.getValue();
                } else {
                    shareCount = null;
                }
            } else {
                shareCount = null;
            }
        } else {
            name = null;
            isPublicValue = null;
            desc = null;
            shareCount = null;
            lastEditTimeStr = null;
            qrcodeVisibility = 0;
            privateVisibility = 0;
            publicVisibility = 0;
            environment = null;
            tags = null;
            matchVisibility = 0;
            selectCount = 0;
            image = null;
            favoriteCountText = null;
            deck = null;
            commentCount = 0;
            numberText = null;
            likeCount = null;
            sideDeckCards = null;
            deckIsPublic = false;
            game = null;
            editTime = 0;
            cover = null;
            coverIsNull = 0;
            deckCardList = null;
            isPublicChecked = false;
            deckCards = null;
            bottomVisibility = 0;
            loadingVisibility = 0;
            thirdVisibility = 0;
            firstVisibility = 0;
        }
        // isEmpty is only called when the cover is known to be non-null (bit 0x400000000000). A
        // null cover is handled at the coverIsNull check below.
        boolean coverEmpty = (dirtyFlags & 0x400000000000L) != 0L && cover != null ? cover.isEmpty() : false;
        // the public icon is only shown to the deck's owner
        int isOwner;
        // The owner check runs only when the deck is public (bit 0x20000000).
        if ((dirtyFlags & 0x20000000L) != 0L) {
            Integer ownerId = deck != null ? deck.getOwnerId() : null;
            int userId = com.talronex.mmkv.UserStore.Companion.getUserId();
            // A null owner id unboxes to 0, so it matches whenever getUserId returns 0.
            if (ViewDataBinding.safeUnbox(ownerId) == userId) {
                isOwner = 1;
            } else {
                isOwner = 0;
            }
        } else {
            isOwner = 0;
        }
        int grayCount;
        // The count turns grey when isPublic is null here, or true just below. It shows price_red
        // only for an explicit false. Example: null gives grey, true gives grey, false gives red.
        if ((dirtyFlags & 0x100000L) != 0L && isPublicValue == null) {
            grayCount = 1;
        } else {
            grayCount = 0;
        }
        long countFlags = dirtyFlags & 0x30200L;
        int countColor;
        if (countFlags != 0L) {
            if (isPublicChecked) {
                grayCount = 1;
            }
            if (countFlags != 0L) {
                dirtyFlags |= grayCount != 0 ? 2147483648L : 1073741824L;
            }
            TextView countView;
            int colorRes;
            if (grayCount != 0) {
                countView = this.tvCount;
                colorRes = R.color.black_99999b;
            } else {
                countView = this.tvCount;
                colorRes = R.color.price_red;
            }
            countColor = ViewDataBinding.getColorFromResource(countView, colorRes);
        } else {
            countColor = 0;
        }
        long deckFlags = dirtyFlags & 0x30100L;
        int iconVisibility;
        Drawable nameDrawable;
        int coverVisibility;
        if (deckFlags != 0L) {
            // Only a public deck owned by the current user gets the ic_public drawable.
            if (!deckIsPublic) {
                isOwner = 0;
            }
            // A null or empty cover both count as empty. Example: "" shows ivIcon and makes both
            // cover views INVISIBLE.
            if (coverIsNull != 0) {
                coverEmpty = true;
            }
            if (deckFlags != 0L) {
                dirtyFlags |= isOwner != 0 ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                long flags;
                long extraFlag;
                if (coverEmpty) {
                    flags = dirtyFlags | 0x8000000000L;
                    extraFlag = 35184372088832L;
                } else {
                    flags = dirtyFlags | 0x4000000000L;
                    extraFlag = 17592186044416L;
                }
                dirtyFlags = flags | extraFlag;
            }
            nameDrawable = isOwner != 0 ? AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.ic_public)
                    : null;
            iconVisibility = coverEmpty ? 0 : 8;
            coverVisibility = coverEmpty ? 4 : 0;
        } else {
            coverVisibility = 0;
            iconVisibility = 0;
            nameDrawable = null;
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            // cardPreview and cardImage share one visibility: INVISIBLE when the cover is empty,
            // VISIBLE otherwise.
            this.cardPreview.setVisibility(coverVisibility);
            CardImageView gameCoverView = this.cardPreview;
            com.talronex.binding.CardImageBinding.setCardImage(gameCoverView, null, null, null, game, null, null,
                    AppCompatResources.getDrawable(gameCoverView.getContext(), R.drawable.bg_dddddf), null);
            this.cardImage.setVisibility(coverVisibility);
            CardImageView coverView = this.cardImage;
            // bg_err_image is passed as the fallback drawable for the deck cover.
            com.talronex.binding.CardImageBinding.setCardImage(coverView, cover, null,
                    AppCompatResources.getDrawable(coverView.getContext(), R.drawable.bg_err_image), game,
                    null, null, null, null);
            this.frameBottom.setVisibility(publicVisibility);
            this.divider.setVisibility(publicVisibility);
            this.tvEvaluate.setVisibility(matchVisibility);
            viewLine.setVisibility(privateVisibility);
            ivIcon.setVisibility(iconVisibility);
            this.frameContainer.setVisibility(qrcodeVisibility);
            // With no deck, these texts are set to null.
            TextViewBindingAdapter.setText(this.subtitleText, lastEditTimeStr);
            TextViewBindingAdapter.setText(this.titleText, environment);
            TextViewBindingAdapter.setText(this.nameText, name);
            com.talronex.binding.TextDrawableBinding.setDrawables(this.nameText, null, null, null, nameDrawable, null);
        }
        if ((0x30040L & dirtyFlags) != 0L) {
            // The header's layout height follows selectCount, and topRow follows editTime below.
            com.vector.databinding.adapter.ViewAdapter.setLayoutHeight(this.rootLayout, selectCount);
        }
        if ((dirtyFlags & 0x34100L) != 0L) {
            com.talronex.binding.ExpandableTextBinding.setExpandText(this.descriptionView, desc, null, shareCount);
        }
        if ((dirtyFlags & 0x38002L) != 0L) {
            // filterText is rebuilt whenever tags, the activity or the view model changes, with the
            // callback fetched in the same pass.
            com.talronex.binding.FilterTextBinding.setFilterTags(this.filterText, tags, 0, remarkTagCallback, null);
        }
        if ((dirtyFlags & 0x3a000L) != 0L) {
            ScrollingTextsView textsView = scrollingTexts;
            com.talronex.binding.ScrollingTextsBinding.setScrollingTexts(textsView, tagList, 0, 13.0F, 12.0F, commentCount,
                    ViewDataBinding.getColorFromResource(textsView, R.color.white), true, 10, tagClickListener, null, null);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            com.vector.databinding.adapter.ViewAdapter.setLayoutHeight(this.topRow, editTime);
        }
        if ((0x28000L & dirtyFlags) != 0L) {
            com.vector.databinding.adapter.ViewAdapter.setOnClick(this.tvEvaluate, matchClickAction);
            com.vector.databinding.adapter.ViewAdapter.setOnClick(this.tvCopy, copyClickAction);
            com.vector.databinding.adapter.ViewAdapter.setOnClick(this.tvFirstStep, startClickAction);
            com.talronex.binding.RecyclerViewBinding.setDividerDecoration(rvFirst, dividerDecoration);
            com.talronex.binding.RecyclerViewBinding.setSpaceDecoration(rvSecond, spaceDecoration);
            com.talronex.binding.RecyclerViewBinding.setDividerDecoration(rvThird, dividerDecoration);
        }
        if ((0x30800L & dirtyFlags) != 0L) {
            TextView evaluateView = this.tvEvaluate;
            // All three action views receive likeCount, each with its own icon.
            com.talronex.binding.TextDrawableBinding.setDrawables(evaluateView, likeCount,
                    AppCompatResources.getDrawable(evaluateView.getContext(), R.drawable.svg_evaluate), null, null,
                    null);
            TextView copyView = this.tvCopy;
            com.talronex.binding.TextDrawableBinding.setDrawables(copyView, likeCount,
                    AppCompatResources.getDrawable(copyView.getContext(), R.drawable.svg_copy), null, null,
                    null);
            TextView firstStepView = this.tvFirstStep;
            com.talronex.binding.TextDrawableBinding.setDrawables(firstStepView, likeCount,
                    AppCompatResources.getDrawable(firstStepView.getContext(), R.drawable.svg_first_step), null,
                    null, null);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            // These three visibilities come from the one status value, so at most one of the
            // sections is visible.
            rvFirst.setVisibility(firstVisibility);
            llBottom.setVisibility(bottomVisibility);
            rvThird.setVisibility(thirdVisibility);
        }
        if ((0x38080L & dirtyFlags) != 0L) {
            // rvFirst and rvThird share layoutManagerFactory; rvSecond uses the separate side
            // factory with the side deck's cards.
            com.talronex.binding.RecyclerViewBinding.bindList(rvFirst, deckCardsAdapter, deckCards, layoutManagerFactory, null, null, null);
        }
        if ((0x30400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCount, favoriteCountText);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            // The colour is applied only when isPublic is dirty, independent of the count text set
            // above.
            com.vector.databinding.adapter.TextViewAdapter.setTextColor(this.tvCount, countColor);
        }
        if ((0x39000L & dirtyFlags) != 0L) {
            com.talronex.binding.RecyclerViewBinding.bindList(rvSecond, sideDeckAdapter, sideDeckCards, sideLayoutManagerFactory, null, null, null);
        }
        if ((0x38100L & dirtyFlags) != 0L) {
            com.talronex.binding.RecyclerViewBinding.bindList(rvThird, deckAdapter, deckCardList, layoutManagerFactory, null, null, null);
        }
        if ((0x30010L & dirtyFlags) != 0L) {
            NImageView qrcodeView = this.ivQrcode;
            Drawable errorDrawable = AppCompatResources.getDrawable(qrcodeView.getContext(),
                    R.drawable.bg_err_image);
            // bg_err_image is given as the error drawable for the qrcode image, which is null when
            // there is no qrcode.
            com.vector.databinding.adapter.ImageViewAdapter.loadImage(qrcodeView, image, null, null, null, null, errorDrawable, null, null, null, null,
                    null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            this.separator.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, numberText);
        }
    }
}
