/*
 * Keeps the deck detail header in step with a DeckDetailActivity and a DeckDetailViewModel.
 * Setting either one, a full invalidate, or a whole-value change in one of the view model's
 * LiveData slots sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, registers the ten LiveData sources again, reads their values and writes
 * visibility, text, images, drawables and lists into the views. The activity supplies the
 * adapters, layout manager, decorations, click actions and tabs, so lists and listeners are bound
 * only while an activity is set. mDirtyFlags is read and written under the binding's own lock.
 */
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
import com.talronex.base.ui.widget.SpaceDecoration;
import com.talronex.model.Deck;
import com.talronex.model.DeckCard;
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

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the deck detail header (view_header_deck_detail) to DeckDetailActivity, which supplies
 * adapters, click actions, decorations and the card-mode tabs, and to the observables of
 * DeckDetailViewModel. Bits 0x1 to 0x200 stand for the observables in slots 0 to 9, 0x8000 a new
 * activity, 0x10000 a new view model and 0x20000 a full invalidate.
 */
public class ActivityDeckDetailBindingImpl extends DeckDetailHeaderBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array indices 27 to 31 for views that carry an id but no
        // binding tag, so mapBindings can still place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLineVer, 27);
        sViewsWithIds.put(R.id.flStickyFirst, 28);
        sViewsWithIds.put(R.id.viewPager, 29);
        sViewsWithIds.put(R.id.flCards, 30);
        sViewsWithIds.put(R.id.llSecond, 31);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20000
     * before any pass runs.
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

    /**
     * mapBindings walks the view tree and fills a 32-entry array. Tagged views land at indices 0
     * to 26 and the id-mapped views at 27 to 31.
     */
    public ActivityDeckDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityDeckDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 15 observable slots and hands the base class its view fields. Each array index
        // must match the index that view has in the layout, or the casts fail or bind the wrong
        // view.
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
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // which leaves the tag free for other uses.
        this.cardPreview.setTag(null);
        this.rootLayout.setTag(null);
        this.cardImage.setTag(null);
        this.descriptionView.setTag(null);
        this.frameBottom.setTag(null);
        this.filterText.setTag(null);
        this.scrollingTexts.setTag(null);
        this.divider.setTag(null);
        this.topRow.setTag(null);
        // These views are needed only by this class, so they are kept here rather than in the base
        // class.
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
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass with the full-invalidate bit, which is the only pass that adds the tabs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending slot bits are dropped. The full pass
                // rebinds everything anyway.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a slot, a new activity or view model, or an invalidate,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 29 are the variable ids also passed to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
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
        // The field is written before the flag is marked, so the pass it triggers sees the new
        // activity. The 0x8000 bit makes that pass set the listeners and decorations again.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.deck.DeckDetailViewModel ViewModel) {
        // With a new view model, the next pass swaps every slot's observer over to the LiveData of
        // that model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot is one of the view model's observables (see executeBindings); a change of
        // its whole value (field id 0) rebinds the header.
        if (fieldId == 0) {
            synchronized(this) {
                    // Turns the slot number into its dirty bit. For example, a new qrcode in slot
                    // 3 sets 1 << 3 = 0x8. Any other field id returns false and schedules nothing.
                    mDirtyFlags |= 0x1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Flattens the deck's groups into one list in group order. For example, groups of 2 and 3
     * cards give 5 entries. A null deck or a null group list gives an empty list, and a group
     * whose cards are null adds nothing.
     */
    private static List<DeckCard> cardsOf(@Nullable Deck deck) {
        List<DeckCard> cards = new ArrayList<>();
        if (deck != null && deck.getDeckCards() != null) {
            for (MarketDeck group : deck.getDeckCards()) {
                if (group.getCards() != null) cards.addAll(group.getCards());
            }
        }
        return cards;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while binding then sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing was marked, so there is nothing to rebind.
        if (dirtyFlags == 0L) {
            return;
        }
        DeckDetailActivity activity = this.activity;
        DeckDetailViewModel viewModel = this.viewModel;
        // Slots: 0 card mode, 1 sort types, 2 sticky, 3 qrcode, 4 card count, 5 the deck as the
        // pictures show it, 6 the deck, 7 favourites, 8 likes, 9 review count.
        LiveData<?>[] sources = new LiveData<?>[10];
        // With no view model, every slot stays null. Registering null then drops each slot's old
        // observer, so data from a previous model no longer triggers rebinds.
        if (viewModel != null) {
            sources[0] = viewModel.getCardMode();
            sources[1] = viewModel.getSortTypes();
            sources[2] = viewModel.getSticky();
            sources[3] = viewModel.getQrcode();
            sources[4] = viewModel.getCardCount();
            sources[5] = viewModel.getDeckForGame();
            sources[6] = viewModel.getDeck();
            sources[7] = viewModel.getFavoriteState();
            sources[8] = viewModel.getLikeState();
            sources[9] = viewModel.getReviewCount();
        }
        Object[] values = new Object[sources.length];
        for (int slot = 0; slot < sources.length; slot++) {
            updateLiveDataRegistration(slot, sources[slot]);
            // Each value is read once per pass. Apart from the guarded block at the end, every
            // view is rewritten on each pass, whichever bit was set.
            values[slot] = sources[slot] != null ? sources[slot].getValue() : null;
        }
        // Exactly one of the modes 0, 1 and 2 shows its list (rvFirst, llBottom, rvThird).
        int status = ViewDataBinding.safeUnbox((Integer) values[0]);
        // safeUnbox turns a null mode into 0, so rvFirst shows while the mode is unset. A mode
        // such as 3 hides all three lists.
        rvFirst.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        llBottom.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        rvThird.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        // A null sticky value unboxes to false, which hides the separator.
        this.separator.setVisibility(ViewDataBinding.safeUnbox((Boolean) values[2]) ? View.VISIBLE : View.GONE);
        ShareQrcode qrcode = (ShareQrcode) values[3];
        // A null qrcode passes a null image, and bg_err_image is given as the error drawable.
        com.vector.databinding.adapter.ImageViewAdapter.loadImage(this.ivQrcode, qrcode != null ? qrcode.getImage() : null, null, null, null, null,
                AppCompatResources.getDrawable(this.ivQrcode.getContext(), R.drawable.bg_err_image), null, null, null, null, null, null, null, null, null, null);
        TextViewBindingAdapter.setText(this.countText, this.countText.getResources().getString(R.string.common_num_to_str, (Integer) values[4]));
        Deck deck = (Deck) values[6];
        Game game = deck != null ? deck.getGame() : null;
        String cover = deck != null ? deck.getCover() : null;
        boolean deckIsPublic = deck != null && deck.isPublic();
        // An empty string counts the same as no cover at all.
        boolean coverEmpty = cover == null || cover.isEmpty();
        // The author sees the public mark after the name of a deck of theirs that is public.
        boolean isOwner = deckIsPublic && deck.getOwnerId() != null
                && deck.getOwnerId() == com.talronex.mmkv.UserStore.Companion.getUserId();
        // INVISIBLE keeps the space of both card views when there is no cover, while ivIcon is
        // shown in their place.
        this.cardPreview.setVisibility(coverEmpty ? View.INVISIBLE : View.VISIBLE);
        // The preview gets no image URL here, only the game and the bg_dddddf drawable.
        com.talronex.binding.CardImageBindingAdapter.bindCardImage(this.cardPreview, null, null, null, game, null, null,
                AppCompatResources.getDrawable(this.cardPreview.getContext(), R.drawable.bg_dddddf), null);
        this.cardImage.setVisibility(coverEmpty ? View.INVISIBLE : View.VISIBLE);
        com.talronex.binding.CardImageBindingAdapter.bindCardImage(this.cardImage, cover, null,
                AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), game, null, null, null, null);
        ivIcon.setVisibility(coverEmpty ? View.VISIBLE : View.GONE);
        // A public deck shows frameBottom and divider and hides viewLine. A private deck shows the
        // reverse.
        this.frameBottom.setVisibility(deckIsPublic ? View.VISIBLE : View.GONE);
        this.divider.setVisibility(deckIsPublic ? View.VISIBLE : View.GONE);
        viewLine.setVisibility(deckIsPublic ? View.GONE : View.VISIBLE);
        // A non-public deck makes frameContainer INVISIBLE rather than GONE, so its space in the
        // layout remains.
        this.frameContainer.setVisibility(deckIsPublic ? View.VISIBLE : View.INVISIBLE);
        // The match button shows only when the deck has a game and that game's getShowMatch is
        // true.
        this.tvEvaluate.setVisibility(game != null && game.getShowMatch() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.subtitleText, deck != null ? deck.getLastEditTimeStr() : null);
        TextViewBindingAdapter.setText(this.titleText, deck != null ? deck.getEnvironment() : null);
        TextViewBindingAdapter.setText(this.nameText, deck != null ? deck.getName() : null);
        com.talronex.binding.TextDrawableBinding.setDrawables(this.nameText, null, null, null,
                isOwner ? AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.ic_public) : null, null);
        // Both extra arguments are null, so only the description text is passed to the expandable
        // view.
        com.talronex.binding.ExpandableTextBinding.setExpandText(this.descriptionView, deck != null ? deck.getDesc() : null, null, null);
        // The favourite count, red while the deck is not among the viewer's favourites.
        Pair<Boolean, Integer> favorite = (Pair<Boolean, Integer>) values[7];
        TextViewBindingAdapter.setText(this.tvCount, this.tvCount.getResources().getString(R.string.common_number_to_str, favorite != null ? favorite.getSecond() : null));
        // A null pair or a null first value counts as not favoured.
        boolean favored = favorite != null && ViewDataBinding.safeUnbox(favorite.getFirst());
        this.tvCount.setTextColor(ViewDataBinding.getColorFromResource(this.tvCount, favored ? R.color.black_99999b : R.color.price_red));
        // These three icons are fixed, yet they are set again on every pass.
        com.talronex.binding.TextDrawableBinding.setDrawables(this.tvEvaluate, null,
                AppCompatResources.getDrawable(this.tvEvaluate.getContext(), R.drawable.svg_evaluate), null, null, null);
        com.talronex.binding.TextDrawableBinding.setDrawables(this.tvCopy, null,
                AppCompatResources.getDrawable(this.tvCopy.getContext(), R.drawable.svg_copy), null, null, null);
        com.talronex.binding.TextDrawableBinding.setDrawables(this.tvFirstStep, null,
                AppCompatResources.getDrawable(this.tvFirstStep.getContext(), R.drawable.svg_first_step), null, null, null);
        // Without an activity, the filter tags, tabs, listeners and lists below stay as they were,
        // while the state set above is still applied.
        if (activity != null) {
            // The sort types from slot 1 are shown as filter tags with index 0 selected.
            com.talronex.binding.FilterTextBinding.setFilterTags(this.filterText, (List<Pair<String, String>>) values[1], 0,
                    activity.getPairChangeListener(), null);
            if ((dirtyFlags & 0x20000L) != 0L) {
                // The card-mode tabs are added once, on the first full pass.
                scrollingTexts.addTexts(activity.getScrollingTexts(), status);
            }
            // 0x38000 is 0x8000 | 0x10000 | 0x20000: a new activity, a new view model or a full
            // invalidate. For example, a like change sets only 0x100, and 0x100 & 0x38000 = 0, so
            // the listeners and decorations are not set again.
            if ((dirtyFlags & 0x38000L) != 0L) {
                scrollingTexts.setOnItemSelectedListener(activity.getScrollingTextsCallback());
                com.vector.databinding.adapter.ViewAdapter.setOnClick(this.tvEvaluate, activity.getMatchClickAction());
                com.vector.databinding.adapter.ViewAdapter.setOnClick(this.tvCopy, activity.getCopyClickAction());
                com.vector.databinding.adapter.ViewAdapter.setOnClick(this.tvFirstStep, activity.getStartClickAction());
                com.talronex.binding.RecyclerViewBinding.setDividerDecoration(rvFirst, activity.getGridDivider());
                com.talronex.binding.RecyclerViewBinding.setSpaceDecoration(rvSecond, activity.getTextDecoration());
                com.talronex.binding.RecyclerViewBinding.setDividerDecoration(rvThird, activity.getCardDecoration());
            }
            // The pictures list one entry per copy (the deck as the game shows it), the texts one
            // row per card, the list the deck's groups.
            com.talronex.binding.RecyclerViewBinding.bindList(rvFirst, activity.getCardAdapter(), cardsOf((Deck) values[5]), activity.getCardLayoutManager(), null, null, null);
            // The texts list uses the deck from slot 6, while the pictures list uses slot 5.
            com.talronex.binding.RecyclerViewBinding.bindList(rvSecond, activity.getCardTextAdapter(), cardsOf(deck), activity.getCardLayoutManager(), null, null, null);
            // The groups list is passed as the deck holds it, so it may be null, unlike the
            // flattened lists built by cardsOf.
            com.talronex.binding.RecyclerViewBinding.bindList(rvThird, activity.getCardListAdapter(), deck != null ? deck.getDeckCards() : null, activity.getCardLayoutManager(), null, null, null);
        }
    }
}
