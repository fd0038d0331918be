package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.LayoutBindingAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.Deck;
import com.talronex.model.DeckCard;
import com.talronex.model.DeckEnvironment;
import com.talronex.model.Game;
import com.talronex.ui.dialog.deck.DeckCardAdapter;
import com.talronex.ui.dialog.deck.DeckEnvironmentAdapter;
import com.talronex.ui.dialog.deck.EditDeckDialog;
import com.talronex.viewmodel.deck.EditDeckViewModel;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.TextChangedCallback;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.util.ScreenUtil;

import java.util.List;

/**
 * Binds the deck-editing dialog layout to an EditDeckDialog variable. Bits of dirtyFlags: 0x1
 * loading, 0x2 environments, 0x4 cover card, 0x8 saving, 0x10 view-model deck, 0x20 card tag, 0x40
 * the dialog variable itself, 0x80 full invalidation.
 */
public class EditDeckDialogBindingImpl extends DialogEditDeckInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These views have ids but no binding expressions, so they get slots 15 to 18 after the
        // bound views at 0 to 14.
        sViewsWithIds.put(R.id.titleTv, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.descTitle, 18);
    }

    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final TextView emptyText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any binding runs.
     */
    private long dirtyFlags = -1;

    public EditDeckDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 19 slots cover indexes 0 to 18; the private constructor casts each slot to its view
        // type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private EditDeckDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 6
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.talronex.ui.widget.CardImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (com.vector.view.scrollable.ListView) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[15]
        );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.nameEdit.setTag(null);
        this.titleText.setTag(null);
        this.cardImage.setTag(null);
        this.countText.setTag(null);
        this.typeText.setTag(null);
        this.listView.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[14];
        this.dividerView.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[5];
        this.emptyText.setTag(null);
        this.searchEdit.setTag(null);
        this.cancelText.setTag(null);
        this.recyclerView.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(view);
        // Forces a first full pass, so every block below runs once even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a single observable, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough, because every mask tested in executeBindings includes it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 belongs to this layout; any other id returns false and is ignored.
        if (16 == variableId) {
            setDeckInfo((EditDeckDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 environments, 2 cover card, 3 saving, 4 deck, 5 card tag.
        switch (localFieldId) {
        case 0 :
            return onChangeLoading(((ObservableInt2) object), fieldId);
        case 1 :
            return onChangeEnvironments(((NLive<List<DeckEnvironment>>) object), fieldId);
        case 2 :
            return onChangeCoverCard(((ObservableValue<DeckCard>) object), fieldId);
        case 3 :
            return onChangeSaving(((ObservableInt2) object), fieldId);
        case 4 :
            return onChangeDeck(((NLive<com.talronex.model.Deck>) object), fieldId);
        case 5 :
            return onChangeCardTag(((ObservableString) object), fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableInt2 Loading, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; other ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnvironments(com.braritor.model.NLive<java.util.List<com.talronex.model.DeckEnvironment>> Environments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCoverCard(ObservableValue<com.talronex.model.DeckCard> CoverCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaving(ObservableInt2 Saving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeck(com.braritor.model.NLive<com.talronex.model.Deck> Deck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardTag(ObservableString CardTag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDeckInfo(@Nullable com.talronex.ui.dialog.deck.EditDeckDialog DeckInfo) {
        // A new dialog sets 0x40, and every mask tested in executeBindings includes it, so all
        // values are re-read from the new object, including null.
        this.mDeckInfo = DeckInfo;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being bound sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditDeckDialog deckInfo = mDeckInfo;
        int dividerViewSize = 0;
        // The divider size is read only on a full invalidation, never when the dialog or an
        // observable changes.
        if ((dirtyFlags & 0x80L) != 0) {
            dividerViewSize = ScreenUtil.getSize();
        }
        String deckInfoNameTitle = null;
        int deckInfoDescColor = 0;
        DeckEnvironmentAdapter deckInfoEnvironmentAdapter = null;
        String deckInfoEnvironmentTitle = null;
        ViewPositionListener deckInfoEnvironmentClickHandler = null;
        BindingCommand deckInfoSaveDeckInfo = null;
        TextChangedCallback deckInfoDescWatcher = null;
        String deckInfoCardTagValue = null;
        Drawable deckInfoCoverCardEmptyDrawable = null;
        int deckInfoLoadingValue = 0;
        ViewPositionListener deckInfoCardClickHandler = null;
        ListDividerDecoration deckInfoListViewItemDecoration = null;
        BindingCommand deckInfoSelectCover = null;
        String deckInfoDescTitle = null;
        String deckInfoCoverCardValueImage = null;
        List<DeckCard> deckInfoCards = null;
        LayoutManagers.LayoutManagerType deckInfoEnvironmentLayoutManagerType = null;
        ListDividerDecoration deckInfoEnvironmentItemDecoration = null;
        String deckInfoDeckValueDesc = null;
        BindingCommand deckInfoToggleKeyboard = null;
        DeckCardAdapter deckInfoCardAdapter = null;
        int deckInfoCoverCardEmptyVisibility = 0;
        int deckInfoContentSize = 0;
        Game viewModelDeckValueGame = null;
        LayoutManagers.LayoutManagerType deckInfoCardLayoutManagerType = null;
        List<DeckEnvironment> deckInfoEnvironmentsValue = null;
        String deckInfoDeckValueName = null;
        Integer deckInfoSavingValue = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // These values come from plain getters with no observer, so they refresh only when the
            // dialog is set again or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                Deck deckInfoDeck = null;
                if (deckInfo != null) {
                    deckInfoCards = deckInfo.getCards();
                    deckInfoNameTitle = deckInfo.getNameTitle();
                    deckInfoEnvironmentItemDecoration = deckInfo.getEnvironmentDecoration();
                    deckInfoCardClickHandler = deckInfo.getCardClickListener();
                    deckInfoDescColor = deckInfo.getDescColor();
                    deckInfoEnvironmentTitle = deckInfo.getEnvironmentTitle();
                    deckInfoCardLayoutManagerType = deckInfo.getCardLayoutManager();
                    deckInfoDeck = deckInfo.getDeck();
                    deckInfoToggleKeyboard = deckInfo.getToggleKeyboard();
                    deckInfoEnvironmentClickHandler = deckInfo.getEnvironmentClickListener();
                    deckInfoListViewItemDecoration = deckInfo.getCardDecoration();
                    deckInfoCardAdapter = deckInfo.getCardAdapter();
                    deckInfoContentSize = deckInfo.getContentSize();
                    deckInfoSaveDeckInfo = deckInfo.getSaveDeckInfo();
                    deckInfoSelectCover = deckInfo.getSelectCover();
                    deckInfoDescWatcher = deckInfo.getDescWatcher();
                    deckInfoDescTitle = deckInfo.getDescTitle();
                }
                // Name and description stay null when the dialog or its deck is null; the edit
                // fields then receive null text.
                if (deckInfoDeck != null) {
                    deckInfoDeckValueName = deckInfoDeck.getName();
                    deckInfoDeckValueDesc = deckInfoDeck.getDesc();
                }
            }
            // 0xd4 covers a cover-card change (0x4) and a view-model deck change (0x10), because
            // the card image needs both the cover image and the deck's game.
            if ((dirtyFlags & 0xd4L) != 0) {
                ObservableValue<DeckCard> deckInfoCoverCard = (deckInfo != null) ? deckInfo.getCoverCard() : null;
                // Re-registering slot 2 moves the listener to the current cover-card observable; a
                // null observable leaves the slot without a listener.
                updateLiveDataRegistration(2, deckInfoCoverCard);
                DeckCard deckInfoCoverCardValue = (deckInfoCoverCard != null) ? deckInfoCoverCard.getValue() : null;
                deckInfoCoverCardValueImage = (deckInfoCoverCardValue != null) ? deckInfoCoverCardValue.getImage() : null;
                // The placeholder and empty text depend only on the cover card, so a deck change
                // alone (0x10) skips this.
                if ((dirtyFlags & 0xc4L) != 0) {
                    boolean deckInfoCoverCardEmpty = deckInfoCoverCardValue == null;
                    // Bits above 0x80 only record which branch of a conditional expression was taken.
                    if (deckInfoCoverCardEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    deckInfoCoverCardEmptyDrawable = deckInfoCoverCardEmpty ? AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_deck_cover_place_holder) : null;
                    deckInfoCoverCardEmptyVisibility = deckInfoCoverCardEmpty ? View.VISIBLE : View.GONE;
                }
            }
            // 0xdf is every source bit except the card tag (0x20), which needs no view model.
            if ((dirtyFlags & 0xdfL) != 0) {
                EditDeckViewModel deckInfoViewModel = (deckInfo != null) ? deckInfo.getViewModel() : null;
                if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableInt2 deckInfoViewModelLoading = (deckInfoViewModel != null) ? deckInfoViewModel.getLoading() : null;
                    updateLiveDataRegistration(0, deckInfoViewModelLoading);
                    // safeUnbox turns a missing view model or null value into 0 for bindLoading.
                    deckInfoLoadingValue = safeUnbox((deckInfoViewModelLoading != null) ? deckInfoViewModelLoading.getValue() : null);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    NLive<List<DeckEnvironment>> deckInfoViewModelEnvironments = (deckInfoViewModel != null) ? deckInfoViewModel.getEnvironments() : null;
                    updateLiveDataRegistration(1, deckInfoViewModelEnvironments);
                    deckInfoEnvironmentsValue = (deckInfoViewModelEnvironments != null) ? deckInfoViewModelEnvironments.getValue() : null;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableInt2 deckInfoViewModelSaving = (deckInfoViewModel != null) ? deckInfoViewModel.getSaving() : null;
                    updateLiveDataRegistration(3, deckInfoViewModelSaving);
                    // Stays a boxed Integer; null reaches bindTextColor when the view model or its
                    // saving value is missing.
                    deckInfoSavingValue = (deckInfoViewModelSaving != null) ? deckInfoViewModelSaving.getValue() : null;
                }
                if ((dirtyFlags & 0xd4L) != 0) {
                    NLive<Deck> deckInfoViewModelDeck = (deckInfoViewModel != null) ? deckInfoViewModel.getDeck() : null;
                    updateLiveDataRegistration(4, deckInfoViewModelDeck);
                    Deck deckInfoViewModelDeckValue = (deckInfoViewModelDeck != null) ? deckInfoViewModelDeck.getValue() : null;
                    viewModelDeckValueGame = (deckInfoViewModelDeckValue != null) ? deckInfoViewModelDeckValue.getGame() : null;
                }
            }
            // Adapter and layout manager are re-read on an environments change too, so bindAdapter
            // below always gets them with the new list.
            if ((dirtyFlags & 0xc2L) != 0 && deckInfo != null) {
                deckInfoEnvironmentAdapter = deckInfo.getEnvironmentAdapter();
                deckInfoEnvironmentLayoutManagerType = deckInfo.getEnvironmentLayoutManager();
            }
            // The card tag lives on the dialog, not the view model, so it is observed on its own
            // slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableString deckInfoCardTag = (deckInfo != null) ? deckInfo.getCardTag() : null;
                updateLiveDataRegistration(5, deckInfoCardTag);
                deckInfoCardTagValue = (deckInfoCardTag != null) ? deckInfoCardTag.getValue() : null;
            }
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // nameEdit receives the deck description and searchEdit (further down) the deck name.
            TextViewBindingAdapter.setText(this.nameEdit, deckInfoDeckValueDesc);
            ColorBindingAdapter.bindColor(this.nameEdit, deckInfoDescColor);
            ColorBindingAdapter.bindTextChanged(this.nameEdit, null, deckInfoDescWatcher, null);
            TextColorBindingAdapter.bindText(this.countText, deckInfoDescTitle);
            TextColorBindingAdapter.bindText(this.typeText, deckInfoEnvironmentTitle);
            ListViewBindingAdapter.bindItemDecoration(this.listView, deckInfoListViewItemDecoration);
            ListViewBindingAdapter.bindAdapter(this.listView, deckInfoCardAdapter, null, deckInfoCards, null, null, R.layout.view_empty_deck_cover, null);
            ListViewBindingAdapter.bindItemClick(this.listView, deckInfoCardClickHandler, null, null);
            ListViewBindingAdapter.bindLayoutManager(this.listView, deckInfoCardLayoutManagerType, false);
            LayoutBindingAdapter.bindSize(this.contentLayout, deckInfoContentSize);
            ViewBindingAdapters.bindClick(this.contentLayout, deckInfoToggleKeyboard);
            ViewBindingAdapters.bindClick(this.coverImage, deckInfoSelectCover);
            // Sets the deck name, read from the dialog's non-observed deck.
            TextViewBindingAdapter.setText(this.searchEdit, deckInfoDeckValueName);
            TextColorBindingAdapter.bindText(this.cancelText, deckInfoNameTitle);
            RecyclerBindingAdapters.bindItemDecoration(this.recyclerView, deckInfoEnvironmentItemDecoration);
            RecyclerBindingAdapters.bindItemClick(this.recyclerView, deckInfoEnvironmentClickHandler, null, null);
            ViewBindingAdapters.bindClick(this.confirmText, deckInfoSaveDeckInfo);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextColorBindingAdapter.bindTextColor(this.nameEdit, deckInfoSavingValue);
            TextColorBindingAdapter.bindTextColor(this.searchEdit, deckInfoSavingValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, deckInfoCardTagValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter.setBackground(this.cardImage, deckInfoCoverCardEmptyDrawable);
            this.emptyText.setVisibility(deckInfoCoverCardEmptyVisibility);
        }
        // Runs on cover-card or deck change; with no cover card the image is null while the
        // background placeholder from the block above shows.
        if ((dirtyFlags & 0xd4L) != 0) {
            CardImageBindingAdapter.bindCardImage(this.cardImage, deckInfoCoverCardValueImage, null, null, viewModelDeckValueGame, null, null, null, null);
        }
        // Applied once per full invalidation: the card list is set non-scrollable and the divider
        // takes the screen-derived size.
        if ((dirtyFlags & 0x80L) != 0) {
            ListViewBindingAdapter.bindScrollable(this.listView, false);
            LayoutBindingAdapter.bindSize(this.dividerView, dividerViewSize);
        }
        // Called with a null list when the view model or its environments are missing.
        if ((dirtyFlags & 0xc2L) != 0) {
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, deckInfoEnvironmentAdapter, deckInfoEnvironmentsValue, deckInfoEnvironmentLayoutManagerType, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapters.bindLoading(this.confirmText, deckInfoLoadingValue);
        }
    }
}
