/*
 * Fills the deck-info edit dialog from an EditDeckDialog and its EditDeckViewModel, using one word
 * of dirty bits that setters and observable callbacks raise and executeBindings consumes.
 * setDeckInfo raises 0x40 and onFieldChange raises one bit per observed value, and both then
 * request a rebind. executeBindings takes a snapshot of the bits and re-reads only the sources
 * whose mask matches. It then re-registers the six observed values in fixed slots and pushes the
 * results into the views. Full invalidation (0x80) is part of every mask, so it refreshes
 * everything and is the only case that applies the list and divider setup at the end.
 */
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
import app.livedata.ObservableBoolean2;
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
 * Binds the deck-info dialog layout to an EditDeckDialog variable. Bits of dirtyFlags: 0x1 the
 * chosen cover card, 0x2 environments, 0x4 saving, 0x8 view-model deck, 0x10 description count,
 * 0x20 the theme's save button, 0x40 the dialog variable itself, 0x80 full invalidation.
 */
public class EditDeckDialogBindingImpl extends DialogEditDeckInfoBinding {

    /**
     * There are no included layouts. The views listed in sViewsWithIds are only located by id, get
     * no bound values, and fill slots 15 to 18 of the 19-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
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
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the word to 0x80 and the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public EditDeckDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and fills a 19-slot array: bound views go in by their
        // binding index, and id-only views by the indices in sViewsWithIds. The private
        // constructor then reads each view out of that array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private EditDeckDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 6 tells the base class how many observer slots to keep, matching slots 0 to 5 used
        // by updateLiveDataRegistration in executeBindings.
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
        // The root view is tied to this binding before the first full pass is scheduled.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit counts as pending, including one from a value change that arrived
            // while a pass was running.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: every block in executeBindings tests 0x80, so a full
            // pass covers whatever bits were pending before.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 16, the dialog, is handled here; any other id returns false so the
        // caller can tell the variable is not part of this layout.
        if (16 == variableId) {
            setDeckInfo((EditDeckDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // cover card, 1 environments, 2 saving, 3 deck, 4 description count, 5 save button. Only
        // fieldId 0, a change of the whole value, marks the binding dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized (this) {
            // Example: a change in slot 2, the saving flag, raises 1 << 2 = 0x4, and the next pass
            // runs only the two blocks whose masks include 0x4.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setDeckInfo(@Nullable EditDeckDialog DeckInfo) {
        // The dialog is stored before the bit is raised, so the pass that follows requestRebind
        // reads the new one. 0x40 sits in every mask except the last, so the one-time list and
        // divider setup is not repeated.
        this.mDeckInfo = DeckInfo;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while the views
        // update raises fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditDeckDialog deckInfo = mDeckInfo;
        // With no dialog set, the view model is null, each observed value below resolves to null,
        // and the slots are registered with null.
        EditDeckViewModel viewModel = deckInfo != null ? deckInfo.getViewModel() : null;
        String nameTitle = null;
        String coverTitle = null;
        String environmentTitle = null;
        int contentHeight = 0;
        BindingCommand hideKeyboard = null;
        BindingCommand dismiss = null;
        BindingCommand save = null;
        TextChangedCallback descWatcher = null;
        List<DeckCard> cards = null;
        DeckCardAdapter cardAdapter = null;
        ViewPositionListener cardClick = null;
        LayoutManagers.LayoutManagerType cardLayoutManager = null;
        ListDividerDecoration cardDecoration = null;
        DeckEnvironmentAdapter environmentAdapter = null;
        ViewPositionListener environmentClick = null;
        LayoutManagers.LayoutManagerType environmentLayoutManager = null;
        ListDividerDecoration environmentDecoration = null;
        String deckName = null;
        String deckDesc = null;
        String coverImage = null;
        Drawable coverPlaceholder = null;
        // These defaults stand whenever a source is missing: the empty hint stays hidden, and the
        // saving flag and button value stay false and 0.
        int coverEmptyVisibility = View.GONE;
        Game deckGame = null;
        List<DeckEnvironment> environments = null;
        boolean saving = false;
        String descCount = null;
        int saveButton = 0;

        // These values come from plain members with no observer, so they refresh only when the
        // dialog is set again or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0 && deckInfo != null) {
            nameTitle = deckInfo.getFromNameText();
            coverTitle = deckInfo.getToCoverText();
            environmentTitle = deckInfo.getToNameText();
            contentHeight = deckInfo.getHeight();
            hideKeyboard = deckInfo.getHideKeyboard();
            dismiss = deckInfo.getDismiss();
            save = deckInfo.getSave();
            descWatcher = deckInfo.getBioTextCallback();
            cards = deckInfo.getCards();
            cardAdapter = deckInfo.getCardAdapter();
            cardClick = deckInfo.getCardItemClick();
            cardLayoutManager = deckInfo.getCardLayoutManager();
            cardDecoration = deckInfo.getCardDecoration();
            environmentClick = deckInfo.getEnvironmentItemClick();
            environmentDecoration = deckInfo.getEnvironmentDecoration();
            // Name and description come from the deck the dialog was opened with.
            Deck deck = deckInfo.getDeck();
            if (deck != null) {
                deckName = deck.getName();
                deckDesc = deck.getDesc();
            }
        }
        // The cover image needs both the chosen card (0x1) and the deck's game (0x8).
        if ((dirtyFlags & 0xc9L) != 0) {
            ObservableValue<DeckCard> selection = deckInfo != null ? deckInfo.getCardSelection() : null;
            // Slot 0 is pointed at the current selection on each pass, so after a dialog swap the
            // observer follows the new dialog's selection.
            updateLiveDataRegistration(0, selection);
            DeckCard cover = selection != null ? selection.getValue() : null;
            coverImage = cover != null ? cover.getImage() : null;
            // With no cover chosen, the placeholder and the empty hint show.
            if (cover == null) {
                coverPlaceholder = AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_deck_cover_place_holder);
                coverEmptyVisibility = View.VISIBLE;
            }
            // Slots 0 and 3 share this block, so a change to either re-reads both. For example, a
            // new deck (0x8) also re-reads the selection and hands the new game to the card image.
            NLive<Deck> deckLive = viewModel != null ? viewModel.getDeck() : null;
            updateLiveDataRegistration(3, deckLive);
            Deck deckValue = deckLive != null ? deckLive.getValue() : null;
            deckGame = deckValue != null ? deckValue.getGame() : null;
        }
        // The environment adapter is read on a list change too, so it is built once the list is
        // there and finds the deck's environment in it.
        if ((dirtyFlags & 0xc2L) != 0) {
            NLive<List<DeckEnvironment>> environmentsLive = viewModel != null ? viewModel.getEnvironments() : null;
            updateLiveDataRegistration(1, environmentsLive);
            environments = environmentsLive != null ? environmentsLive.getValue() : null;
            if (deckInfo != null) {
                environmentAdapter = deckInfo.getEnvironmentAdapter();
                environmentLayoutManager = deckInfo.getEnvironmentLayoutManager();
            }
        }
        // Mask 0xc4 covers the view model's saving flag, observed in slot 2.
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableBoolean2 savingLive = viewModel != null ? viewModel.getSaving() : null;
            updateLiveDataRegistration(2, savingLive);
            // safeUnbox turns a missing value into false, so with no view model, or no value yet,
            // bindLoading receives 0.
            saving = safeUnbox(savingLive != null ? savingLive.getValue() : null);
        }
        // Mask 0xd0 covers the description counter. It comes from the dialog itself rather than
        // the view model and is observed in slot 4.
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableString bioCount = deckInfo != null ? deckInfo.getBioCount() : null;
            updateLiveDataRegistration(4, bioCount);
            descCount = bioCount != null ? bioCount.getValue() : null;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Mask 0xe0 covers the save button value in slot 5. A missing value unboxes to 0 and
            // is passed as is to setBackground.
            ObservableInt2 saveButtonLive = viewModel != null ? viewModel.getSaveDialogButton() : null;
            updateLiveDataRegistration(5, saveButtonLive);
            saveButton = safeUnbox(saveButtonLive != null ? saveButtonLive.getValue() : null);
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // nameEdit holds the deck description and searchEdit the deck name.
            TextViewBindingAdapter.setText(this.nameEdit, deckDesc);
            ColorBindingAdapter.bindTextChanged(this.nameEdit, null, descWatcher, null);
            TextViewBindingAdapter.setText(this.searchEdit, deckName);
            TextColorBindingAdapter.bindText(this.countText, coverTitle);
            TextColorBindingAdapter.bindText(this.cancelText, nameTitle);
            TextColorBindingAdapter.bindText(this.typeText, environmentTitle);
            ListViewBindingAdapter.bindItemDecoration(this.listView, cardDecoration);
            // The card list comes from a plain getter, so the list view gets new items only on a
            // dialog change or a full pass. view_empty_deck_cover is passed along with the adapter
            // and the list.
            ListViewBindingAdapter.bindAdapter(this.listView, cardAdapter, null, cards, null, null, R.layout.view_empty_deck_cover, null);
            ListViewBindingAdapter.bindItemClick(this.listView, cardClick, null, null);
            ListViewBindingAdapter.bindLayoutManager(this.listView, cardLayoutManager, false);
            // The bottom space keeps the editor's bottom bar, whose height the dialog was given,
            // in sight; a tap on it hides the keyboard.
            LayoutBindingAdapter.bindSize(this.contentLayout, contentHeight);
            ViewBindingAdapters.bindClick(this.contentLayout, hideKeyboard);
            // coverImage is the plain ImageView from slot 2, not cardImage; a tap on it runs the
            // dismiss command.
            ViewBindingAdapters.bindClick(this.coverImage, dismiss);
            RecyclerBindingAdapters.bindItemDecoration(this.recyclerView, environmentDecoration);
            RecyclerBindingAdapters.bindItemClick(this.recyclerView, environmentClick, null, null);
            ViewBindingAdapters.bindClick(this.confirmText, save);
        }
        // With a cover chosen, the null placeholder clears the background and the GONE default
        // hides the hint. Picking a cover after having none therefore undoes both.
        if ((dirtyFlags & 0xc9L) != 0) {
            ViewBindingAdapter.setBackground(this.cardImage, coverPlaceholder);
            this.emptyText.setVisibility(coverEmptyVisibility);
            CardImageBindingAdapter.bindCardImage(this.cardImage, coverImage, null, null, deckGame, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Adapter, list and layout manager are handed over in one call, so the adapter is
            // never bound without the environment list read in the same pass.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, environmentAdapter, environments, environmentLayoutManager, null, null, null);
        }
        // The save button is off while a save is under way.
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapters.bindLoading(this.confirmText, saving ? 1 : 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, descCount);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindingAdapters.setBackground(this.confirmText, saveButton);
        }
        // Applied once per full invalidation: the card list is set non-scrollable and the divider
        // takes the thinnest line.
        if ((dirtyFlags & 0x80L) != 0) {
            ListViewBindingAdapter.bindScrollable(this.listView, false);
            LayoutBindingAdapter.bindSize(this.dividerView, ScreenUtil.getSize());
        }
    }
}
