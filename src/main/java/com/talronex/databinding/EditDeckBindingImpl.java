/*
 * Binds the deck-editing screen's views to an activity and a view model through Android data
 * binding. Setting either variable, or a change in any registered LiveData, sets bits in the
 * shared mDirtyFlags word under the object lock and requests a rebind. executeBindings then
 * snapshots and clears that word, reads only the values whose bits are set, re-registers every
 * LiveData it reads, and pushes the results into views through binding adapters. The activity
 * supplies click handlers, layout managers, adapters and a few LiveData holders; the view model
 * supplies colors, deck data, filter and search state. Observer slots 0 to 18 map to flag bits
 * 1<<slot, 0x80000 and 0x100000 mark the two variables, and 0x200000 marks a full rebind.
 */
package com.talronex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import com.braritor.model.NLive;
import com.talronex.adapter.deck.DeckCardAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.CustomGameIndicatorViewBindings;
import com.talronex.binding.FilterCombineViewBindings;
import com.talronex.binding.SearchViewBindings;
import com.talronex.binding.SlideIndicatorBindings;
import com.talronex.model.CardElement;
import com.talronex.model.Deck;
import com.talronex.model.DeckCard;
import com.talronex.model.DeckType;
import com.talronex.model.Game;
import com.talronex.ui.page.deck.EditDeckActivity;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CustomGameIndicatorView;
import com.talronex.ui.widget.FilterCombineInfo;
import com.talronex.viewmodel.deck.EditDeckViewModel;
import com.vector.databinding.adapter.ListViewBindings;
import com.vector.databinding.adapter.TextBindings;
import com.vector.databinding.adapter.ViewBindings;
import com.vector.databinding.onBind.ClickHandler;
import com.vector.databinding.onBind.ItemClickHandler;
import com.vector.databinding.onBind.LoadMoreHandler;
import com.vector.databinding.onBind.SearchActionHandler;
import com.vector.databinding.onBind.TabSelectedHandler;
import com.vector.design.ui.adapter.SingleTypeAdapter;
import com.vector.util.LayoutManagers;

import java.util.List;

/**
 * Adds the views the parent binding does not expose as fields and implements dirty-flag tracking
 * and binding for them. The parent constructor receives the count of observable slots and the
 * shared views.
 */
public class EditDeckBindingImpl extends ActivityEditDeckBinding  {

	/**
	 * Null because the layout includes no other binding layouts, so mapBindings has no nested
	 * bindings to create.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * Maps views that have an id but no binding expression to slots 20 to 22 of the bindings
	 * array, so mapBindings can place them where the constructor's casts expect them.
	 */
	@Nullable
	private static final android.util.SparseIntArray viewIdMap;
	static {
		includedLayouts = null;
		viewIdMap = new android.util.SparseIntArray();
		viewIdMap.put(com.talronex.R.id.titleTv, 20);
		viewIdMap.put(com.talronex.R.id.bottomLayout, 21);
		viewIdMap.put(com.talronex.R.id.appbarLayout, 22);
	}
	/**
	 * Starts with every bit set so the binding reports pending work from construction on; the
	 * constructor's invalidateAll then replaces this with the single full-rebind bit.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	private final com.talronex.ui.widget.FilterCombineView filterCombineView;
	@NonNull
	private final android.view.View divider3;
	@NonNull
	private final com.talronex.base.ui.widget.SlideIndicatorFreeView slideIndicatorView;
	@NonNull
	private final android.widget.TextView tipTextView;
	@NonNull
	private final com.talronex.ui.widget.CardImageView placeholderImageView;

	/**
	 * mapBindings walks the view tree under root and fills a 23-slot array, with slots 0 to 19
	 * found by binding tags and slots 20 to 22 found through viewIdMap.
	 */
	public EditDeckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
	}
	private EditDeckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// The 19 passed here is the number of local observer slots, matching cases 0 to 18 in
		// onFieldChange.
		super(bindingComponent, root, 19
			, (android.widget.FrameLayout) bindings[1]
			, (com.google.android.material.appbar.AppBarLayout) bindings[22]
			, (android.widget.ImageView) bindings[2]
			, (android.view.View) bindings[11]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
			, (com.vector.view.scrollable.ListView) bindings[18]
			, (com.talronex.ui.widget.CardImageView) bindings[6]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[8]
			, (android.view.View) bindings[19]
			, (com.talronex.ui.widget.CustomGameIndicatorView) bindings[9]
			, (com.vector.view.scrollable.ListView) bindings[12]
			, (android.widget.TextView) bindings[3]
			, (com.talronex.ui.widget.CommonSearchView) bindings[13]
			, (android.widget.TextView) bindings[20]
			);
		// Each view is found through its binding tag while mapping; once it is held in a field the
		// tag is reset to null.
		this.contentFrame.setTag(null);
		this.coverImage.setTag(null);
		this.divider.setTag(null);
		this.cardList.setTag(null);
		this.cardPreview.setTag(null);
		this.typeIcon.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.summaryText.setTag(null);
		this.footerDivider.setTag(null);
		this.gameIndicator.setTag(null);
		// Slot 0 is the layout root. This and the following private views are read only inside
		// this class.
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.filterCombineView = (com.talronex.ui.widget.FilterCombineView) bindings[14];
		this.filterCombineView.setTag(null);
		this.divider3 = (android.view.View) bindings[15];
		this.divider3.setTag(null);
		this.slideIndicatorView = (com.talronex.base.ui.widget.SlideIndicatorFreeView) bindings[16];
		this.slideIndicatorView.setTag(null);
		this.tipTextView = (android.widget.TextView) bindings[17];
		this.tipTextView.setTag(null);
		this.placeholderImageView = (com.talronex.ui.widget.CardImageView) bindings[5];
		this.placeholderImageView.setTag(null);
		this.tabList.setTag(null);
		this.totalText.setTag(null);
		this.searchView.setTag(null);
		// setRootTag links the root view to this binding, and invalidateAll schedules the first
		// pass that sets every view.
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Assigns rather than ORs, dropping any partial bits, because 0x200000 is part of every mask
	 * executeBindings tests, so a full pass refreshes every view anyway.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x200000L;
		}
		requestRebind();
	}

	/**
	 * Any set bit, including the full-rebind bit, counts as pending. With no included layouts
	 * there are no child bindings to ask.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only ids 16 and 29 are accepted, for activity and view model. Any other id returns false
	 * without touching state. An object of the wrong type for an accepted id fails at the cast
	 * with a ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (16 == variableId) {
			setActivity((com.talronex.ui.page.deck.EditDeckActivity) variable);
		}
		else if (29 == variableId) {
			setViewModel((com.talronex.viewmodel.deck.EditDeckViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * The field is written before the dirty bit is set, so the pass that the bit triggers reads
	 * the new activity. requestRebind schedules a pass, so several setters called in a row share
	 * one executeBindings run.
	 */
	@Override
	public void setActivity(@Nullable com.talronex.ui.page.deck.EditDeckActivity Activity) {
		this.activity = Activity;
		synchronized(this) {
			mDirtyFlags |= 0x80000L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}
	/**
	 * Bit 0x100000 is part of every mask that reads view-model values, so a new view model
	 * refreshes every view-model-driven view on the next pass.
	 */
	@Override
	public void setViewModel(@Nullable com.talronex.viewmodel.deck.EditDeckViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x100000L;
		}
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	/**
	 * Called when the LiveData registered in slot localFieldId reports a change. A true result
	 * tells the framework to schedule a rebind, and false means the change is ignored. Slots with
	 * no case here return false.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onHeaderCountChanged((ObservableInt2) object, fieldId);
			}
			case 1: {
				return onCardAdapterChanged((ObservableValue<SingleTypeAdapter<DeckCard>>) object, fieldId);
			}
			case 2: {
				return onPageCountChanged((ObservableInt2) object, fieldId);
			}
			case 3: {
				return onFilterInfoChanged((NLive<List<FilterCombineInfo>>) object, fieldId);
			}
			case 4: {
				return onElementsChanged((ObservableValue<List<CardElement>>) object, fieldId);
			}
			case 5: {
				return onCardCountChanged((ObservableInt2) object, fieldId);
			}
			case 6: {
				return onLoadingChanged((ObservableBoolean2) object, fieldId);
			}
			case 7: {
				return onEditingChanged((ObservableBoolean2) object, fieldId);
			}
			case 8: {
				return onDeckTypeChanged((ObservableValue<DeckType>) object, fieldId);
			}
			case 9: {
				return onCardTotalChanged((ObservableInt2) object, fieldId);
			}
			case 10: {
				return onBadgeChanged((ObservableInt2) object, fieldId);
			}
			case 11: {
				return onDeckCountChanged((ObservableInt2) object, fieldId);
			}
			case 12: {
				return onSortChanged((ObservableInt2) object, fieldId);
			}
			case 13: {
				return onDeckSizeChanged((ObservableInt2) object, fieldId);
			}
			case 14: {
				return onDeckLiveChanged((NLive<Deck>) object, fieldId);
			}
			case 15: {
				return onLimitChanged((ObservableInt2) object, fieldId);
			}
			case 16: {
				return onSaveStateChanged((ObservableValue<ListDividerDecoration>) object, fieldId);
			}
			case 17: {
				return onSelectedCardsChanged((ObservableValue<List<DeckCard>>) object, fieldId);
			}
			case 18: {
				return onFilteredCardsChanged((ObservableValue<List<DeckCard>>) object, fieldId);
			}
		}
		return false;
	}
	/**
	 * Slot 1 holds the activity's card-list holder. Only fieldId 0, a change of the whole value,
	 * sets bit 0x2, which executeBindings tests with mask 0x3c0002 to reset the card list's
	 * adapter.
	 */
	private boolean onCardAdapterChanged(ObservableValue<SingleTypeAdapter<DeckCard>> CardAdapter, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 16 holds the activity's preview grid holder. Bit 0x10000 falls under mask 0x290000,
	 * which reapplies the card list's item decoration.
	 */
	private boolean onSaveStateChanged(ObservableValue<ListDividerDecoration> SaveState, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x10000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 13 holds the activity's indicator-state LiveData. Bit 0x2000 falls under mask 0x282000,
	 * which updates the card list's bottom padding and margin. It is the only observer bit outside
	 * the view-model mask 0x3edfff.
	 */
	private boolean onDeckSizeChanged(ObservableInt2 DeckSize, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 4 holds the view model's card elements. Bit 0x10 falls under mask 0x380010, which
	 * rebinds the game indicator's data and listener.
	 */
	private boolean onElementsChanged(ObservableValue<List<CardElement>> Elements, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 18 holds the view model's deck cards. Bit 0x40000 shares mask 0x3c0002 with slot 1, so
	 * the card list's adapter and data are always set together.
	 */
	private boolean onFilteredCardsChanged(ObservableValue<List<DeckCard>> FilteredCards, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x40000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 7 holds the view model's search-limit flag. Bit 0x80 drives the tip view's selected
	 * state and, under mask 0x300880, its text color.
	 */
	private boolean onEditingChanged(ObservableBoolean2 Editing, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x80L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 14 holds the view model's deck. Bit 0x4000 falls under mask 0x304000, which refreshes
	 * cover images, title, summary and the type icon's visibility.
	 */
	private boolean onDeckLiveChanged(NLive<Deck> DeckLive, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 8 holds the view model's deck type. Bit 0x100 updates the subtitle text, and under mask
	 * 0x300140 it also updates the subtitle's visibility.
	 */
	private boolean onDeckTypeChanged(ObservableValue<DeckType> DeckType, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x100L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 9 bit 0x200 is part of mask 0x3a0200, which resets the tab list's adapter and data.
	 */
	private boolean onCardTotalChanged(ObservableInt2 CardTotal, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x200L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 15 holds the accent color read for the game indicator. Bit 0x8000 falls under mask
	 * 0x308000, which reapplies the indicator's colors.
	 */
	private boolean onLimitChanged(ObservableInt2 Limit, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x8000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 2 holds the accent color read for the total text. Bit 0x4 falls under mask 0x300004,
	 * which repaints that view's background.
	 */
	private boolean onPageCountChanged(ObservableInt2 PageCount, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 5 holds the page background read for the footer divider. Bit 0x20 falls under mask
	 * 0x300020.
	 */
	private boolean onCardCountChanged(ObservableInt2 CardCount, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 11 holds the theme color. Bit 0x800 appears in the filter, slide indicator and
	 * tip-color masks, so a theme change repaints all three.
	 */
	private boolean onDeckCountChanged(ObservableInt2 DeckCount, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x800L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 17 holds the view model's selected cards. Bit 0x20000 falls under mask 0x3a0200, which
	 * resets the tab list's data.
	 */
	private boolean onSelectedCardsChanged(ObservableValue<List<DeckCard>> SelectedCards, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x20000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 6 holds the deck-loaded flag. Bit 0x40 is part of mask 0x300140, so a load change
	 * re-evaluates the subtitle's visibility.
	 */
	private boolean onLoadingChanged(ObservableBoolean2 Loading, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x40L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 3 holds the filter info. Bit 0x8 reruns the filter binding and recomputes divider3's
	 * visibility.
	 */
	private boolean onFilterInfoChanged(NLive<List<FilterCombineInfo>> FilterInfo, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 12 bit 0x1000 falls under mask 0x301000, which reapplies the search view's hint
	 * resource.
	 */
	private boolean onSortChanged(ObservableInt2 Sort, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 10 holds the dark accent color. Bit 0x400 falls under mask 0x300400, which repaints the
	 * subtitle background.
	 */
	private boolean onBadgeChanged(ObservableInt2 Badge, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x400L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 0 holds the page background read for the top divider. Bit 0x1 falls under mask
	 * 0x300001.
	 */
	private boolean onHeaderCountChanged(ObservableInt2 HeaderCount, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs in three stages: read activity values, read view-model values and derive visibilities,
	 * then apply each result only when its own mask matches. Views whose bits are clear keep what
	 * they already show.
	 */
	@Override
	public void executeBindings() {
		// each bit of the dirty flags marks a variable or observed value that changed since the last pass
		long dirtyFlags;
		// Snapshots and clears the flags in one locked step, so a change that arrives during the
		// pass sets fresh bits and schedules another pass instead of being lost. Bits at 0x400000
		// and above are added only to this local copy.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Both fields are read once so the whole pass works with one activity and one view model
		// even if a setter runs meanwhile.
		EditDeckActivity activity = this.activity;
		EditDeckViewModel viewModel = this.viewModel;
		SearchActionHandler searchActionHandler;
		ClickHandler infoClickHandler;
		DeckCardAdapter cardAdapter;
		int indicatorState;
		Function1 filterChangedHandler;
		ListDividerDecoration previewGrid;
		ClickHandler refreshClickHandler;
		LayoutManagers.LayoutManagerFactory horizontalLayout;
		ClickHandler classifyClickHandler;
		LoadMoreHandler loadMoreHandler;
		int statusBarHeight;
		ClickHandler backClickHandler;
		ItemClickHandler previewEditHandler;
		ItemClickHandler itemReloadHandler;
		ItemClickHandler cardEditHandler;
		ClickHandler dialogClickHandler;
		ClickHandler searchClickHandler;
		TabSelectedHandler tabSelectedHandler;
		SingleTypeAdapter cardListAdapter;
		LayoutManagers.LayoutManagerFactory gridLayout;
		Function1<Integer, Unit> cardSelectedHandler;
		// 0x3f2a1a covers the full-rebind and variable bits plus every observer bit whose apply
		// mask also needs activity values: slots 1, 3, 4, 9, 11, 13, 16, 17 and 18.
		if ((0x3f2a1aL & dirtyFlags) != 0L) {
			// Handlers are re-read only on a full rebind or a new activity, the same mask that
			// applies them at the view stage. For example, setting only the view model gives
			// 0x100000 & 0x280000 == 0, so listeners stay as they were. A null activity yields
			// null handlers and zero status-bar padding.
			if ((dirtyFlags & 0x280000L) != 0L && activity != null) {
				searchActionHandler = activity.getSearchActionHandler();
				infoClickHandler = activity.getInfoClickHandler();
				refreshClickHandler = activity.getRefreshClickHandler();
				horizontalLayout = activity.getHorizontalLayout();
				gridLayout = activity.getGridLayout();
				classifyClickHandler = activity.getClassifyClickHandler();
				loadMoreHandler = activity.getLoadMoreHandler();
				statusBarHeight = activity.getStatusBarHeight();
				backClickHandler = activity.getBackClickHandler();
				previewEditHandler = activity.getEditListener();
				itemReloadHandler = activity.getItemReloadHandler();
				cardEditHandler = activity.getCardEditListener();
				dialogClickHandler = activity.getDialogClickHandler();
				searchClickHandler = activity.getSearchClickHandler();
			} else {
				searchActionHandler = null;
				infoClickHandler = null;
				refreshClickHandler = null;
				horizontalLayout = null;
				gridLayout = null;
				classifyClickHandler = null;
				loadMoreHandler = null;
				statusBarHeight = 0;
				backClickHandler = null;
				previewEditHandler = null;
				itemReloadHandler = null;
				cardEditHandler = null;
				dialogClickHandler = null;
				searchClickHandler = null;
			}
			// Re-registering in slot 1 on each pass moves the observer to whatever holder the
			// activity now returns, and passing null removes the observation. The holder's current
			// value, possibly null, becomes the card list's adapter.
			if ((dirtyFlags & 0x3c0002L) != 0L) {
				LiveData cardListHolder;
				if (activity != null) {
					cardListHolder = activity.getCardListHolder();
				} else {
					cardListHolder = null;
				}
				updateLiveDataRegistration(1, cardListHolder);
				if (cardListHolder != null) {
					cardListAdapter = (SingleTypeAdapter) cardListHolder.getValue();
				} else {
					cardListAdapter = null;
				}
			} else {
				cardListAdapter = null;
			}
			// Read under the same mask as the tab list's adapter binding, so that binding always
			// gets the activity's current adapter when the activity is set.
			cardAdapter = (dirtyFlags & 0x3a0200L) != 0L && activity != null ? activity.getCardAdapter() : null;
			if ((dirtyFlags & 0x282000L) != 0L) {
				LiveData indicatorStateLive;
				if (activity != null) {
					indicatorStateLive = activity.getIndicatorState();
				} else {
					indicatorStateLive = null;
				}
				updateLiveDataRegistration(13, indicatorStateLive);
				// safeUnbox turns a missing holder or an unset value into 0, so the card list then
				// gets zero bottom padding and margin.
				indicatorState = ViewDataBinding.safeUnbox(indicatorStateLive != null ? (Integer) indicatorStateLive.getValue() : null);
			} else {
				indicatorState = 0;
			}
			// The card-selected, filter-changed and tab-selected handlers are each fetched under
			// the exact mask of the binding that uses them, so those bindings never receive an
			// unread null while an activity is set.
			if ((dirtyFlags & 0x380010L) != 0L && activity != null) {
				cardSelectedHandler = activity.getCardSelectedHandler();
			} else {
				cardSelectedHandler = null;
			}
			filterChangedHandler = (dirtyFlags & 0x380808L) != 0L && activity != null ? activity.getFilterChangedHandler() : null;
			if ((dirtyFlags & 0x380800L) != 0L && activity != null) {
				tabSelectedHandler = activity.getTabSelectedHandler();
			} else {
				tabSelectedHandler = null;
			}
			// The preview grid decoration comes from an activity LiveData registered in slot 16.
			// Its value is used directly as the card list's item decoration.
			if ((dirtyFlags & 0x290000L) != 0L) {
				LiveData previewGridHolder;
				if (activity != null) {
					previewGridHolder = activity.getPreviewGridHolder();
				} else {
					previewGridHolder = null;
				}
				updateLiveDataRegistration(16, previewGridHolder);
				if (previewGridHolder != null) {
					previewGrid = (ListDividerDecoration) previewGridHolder.getValue();
				} else {
					previewGrid = null;
				}
			} else {
				previewGrid = null;
			}
		} else {
			previewGrid = null;
			searchActionHandler = null;
			infoClickHandler = null;
			indicatorState = 0;
			cardSelectedHandler = null;
			refreshClickHandler = null;
			horizontalLayout = null;
			gridLayout = null;
			cardListAdapter = null;
			cardAdapter = null;
			filterChangedHandler = null;
			classifyClickHandler = null;
			loadMoreHandler = null;
			statusBarHeight = 0;
			backClickHandler = null;
			previewEditHandler = null;
			itemReloadHandler = null;
			cardEditHandler = null;
			dialogClickHandler = null;
			searchClickHandler = null;
			tabSelectedHandler = null;
		}
		List filterInfo;
		LiveData themeColorLive;
		int footerDividerColor;
		int deckTypeMissing;
		List deckCardsResult;
		Integer emptyLayoutRes;
		Game deckGame;
		int nameMissing;
		int coverMissing;
		List<String> tabs;
		int totalBackgroundColor;
		int filterVisibility;
		List cardElements;
		Integer searchHintRes;
		String cover;
		List deckCards;
		Integer indicatorColor;
		int dividerColor;
		int deckTypeBackgroundColor;
		String deckTypeName;
		boolean searchFlag;
		Integer themeColor;
		String environment;
		String name;
		// 0x3edfff gathers every bit whose apply mask reads a view-model value. It leaves out slot
		// 13 and slot 16, which feed only activity-driven views.
		if ((dirtyFlags & 0x3edfffL) != 0L) {
			// A null view model or unset LiveData unboxes to 0, which is the transparent ARGB
			// color, as the divider background.
			if ((dirtyFlags & 0x300001L) != 0L) {
				LiveData dividerColorLive;
				if (viewModel != null) {
					dividerColorLive = viewModel.getPageBackground();
				} else {
					dividerColorLive = null;
				}
				updateLiveDataRegistration(0, dividerColorLive);
				dividerColor = ViewDataBinding.safeUnbox(dividerColorLive != null ? (Integer) dividerColorLive.getValue() : null);
			} else {
				dividerColor = 0;
			}
			if ((dirtyFlags & 0x300004L) != 0L) {
				LiveData totalBackgroundLive;
				if (viewModel != null) {
					totalBackgroundLive = viewModel.getAccentColor();
				} else {
					totalBackgroundLive = null;
				}
				updateLiveDataRegistration(2, totalBackgroundLive);
				totalBackgroundColor = ViewDataBinding.safeUnbox(totalBackgroundLive != null ? (Integer) totalBackgroundLive.getValue() : null);
			} else {
				totalBackgroundColor = 0;
			}
			// Filter info and theme color are read together because the filter binding takes both.
			// The theme-color LiveData is kept in themeColorLive for the search-color path further
			// down.
			if ((dirtyFlags & 0x380808L) != 0L) {
				LiveData filterLive;
				if (viewModel != null) {
					filterLive = viewModel.getFilterInfo();
					themeColorLive = viewModel.getThemeColor();
				} else {
					filterLive = null;
					themeColorLive = null;
				}
				updateLiveDataRegistration(3, filterLive);
				updateLiveDataRegistration(11, themeColorLive);
				if (filterLive != null) {
					filterInfo = (List) filterLive.getValue();
				} else {
					filterInfo = null;
				}
				if (themeColorLive != null) {
					themeColor = (Integer) themeColorLive.getValue();
				} else {
					themeColor = null;
				}
				// Visibility is recomputed only when the filter data or a variable changed, not
				// for a theme-only change. For example, a null filter list gives filterMissing 1
				// and filterVisibility 8 (View.GONE), which hides divider3. A non-null list, even
				// an empty one, gives 0 (View.VISIBLE).
				long filterChangeFlags = dirtyFlags & 0x300008L;
				if (filterChangeFlags != 0L) {
					int filterMissing;
					if (filterInfo == null) {
						filterMissing = 1;
					} else {
						filterMissing = 0;
					}
					if (filterChangeFlags != 0L) {
						dirtyFlags |= filterMissing != 0 ? 134217728L : 67108864L;
					}
					if (filterMissing != 0) {
						filterVisibility = 8;
					} else {
						filterVisibility = 0;
					}
				} else {
					filterVisibility = 0;
				}
			} else {
				filterInfo = null;
				themeColor = null;
				themeColorLive = null;
				filterVisibility = 0;
			}
			if ((dirtyFlags & 0x380010L) != 0L) {
				LiveData cardElementsLive;
				if (viewModel != null) {
					cardElementsLive = viewModel.getCardElements();
				} else {
					cardElementsLive = null;
				}
				updateLiveDataRegistration(4, cardElementsLive);
				if (cardElementsLive != null) {
					cardElements = (List) cardElementsLive.getValue();
				} else {
					cardElements = null;
				}
			} else {
				cardElements = null;
			}
			// Reads getPageBackground again under slot 5, so the footer divider gets its own
			// registration and mask, separate from the top divider's slot 0.
			if ((dirtyFlags & 0x300020L) != 0L) {
				LiveData footerDividerLive;
				if (viewModel != null) {
					footerDividerLive = viewModel.getPageBackground();
				} else {
					footerDividerLive = null;
				}
				updateLiveDataRegistration(5, footerDividerLive);
				footerDividerColor = ViewDataBinding.safeUnbox(footerDividerLive != null ? (Integer) footerDividerLive.getValue() : null);
			} else {
				footerDividerColor = 0;
			}
			// The mask includes the theme-color bit 0x800 because the tip color depends on that
			// color when the flag is on. A null flag value unboxes to false.
			long searchChangeFlags = dirtyFlags & 0x300880L;
			if (searchChangeFlags != 0L) {
				LiveData searchFlagLive;
				if (viewModel != null) {
					searchFlagLive = viewModel.getSearchLimitFirst();
				} else {
					searchFlagLive = null;
				}
				updateLiveDataRegistration(7, searchFlagLive);
				searchFlag = ViewDataBinding.safeUnbox(searchFlagLive != null ? (Boolean) searchFlagLive.getValue() : null);
				if (searchChangeFlags != 0L) {
					// A true flag sets a local bit that makes the block after the deck-name check
					// re-read the theme color, so the tip color has a value even when the filter
					// block did not run.
					if (searchFlag) {
						dirtyFlags |= 0x8000000000L;
					} else {
						dirtyFlags |= 0x4000000000L;
					}
				}
			} else {
				searchFlag = false;
			}
			// Deck type and the deck-loaded flag share mask 0x300140 because the subtitle's
			// visibility depends on both. The type's name is read only when the type itself or a
			// variable changed.
			long deckTypeChangeFlags = dirtyFlags & 0x300140L;
			if (deckTypeChangeFlags != 0L) {
				LiveData deckTypeLive;
				if (viewModel != null) {
					deckTypeLive = viewModel.getDeckTypeLive();
				} else {
					deckTypeLive = null;
				}
				updateLiveDataRegistration(8, deckTypeLive);
				DeckType deckType;
				if (deckTypeLive != null) {
					deckType = (DeckType) deckTypeLive.getValue();
				} else {
					deckType = null;
				}
				deckTypeName = (dirtyFlags & 0x300100L) != 0L && deckType != null ? deckType.getName() : null;
				if (deckType == null) {
					deckTypeMissing = 1;
				} else {
					deckTypeMissing = 0;
				}
				// A present deck type sets 0x400000000, which is the only route to reading the
				// deck-loaded flag below. A missing type hides the subtitle without consulting
				// that flag.
				if (deckTypeChangeFlags != 0L) {
					if (deckTypeMissing != 0) {
						dirtyFlags |= 0x800000000L;
					} else {
						dirtyFlags |= 0x400000000L;
					}
				}
			} else {
				deckTypeMissing = 0;
				deckTypeName = null;
			}
			// The tab list's data is the view model's selected cards, registered in slot 17. Its
			// adapter comes from the activity under the same mask.
			if ((dirtyFlags & 0x3a0200L) != 0L) {
				LiveData emptyLayoutLive;
				LiveData deckCardsResultLive;
				if (viewModel != null) {
					emptyLayoutLive = null;
					deckCardsResultLive = viewModel.getSelectedCards();
				} else {
					deckCardsResultLive = null;
					emptyLayoutLive = null;
				}
				updateLiveDataRegistration(9, emptyLayoutLive);
				updateLiveDataRegistration(17, deckCardsResultLive);
				if (emptyLayoutLive != null) {
					emptyLayoutRes = (Integer) emptyLayoutLive.getValue();
				} else {
					emptyLayoutRes = null;
				}
				if (deckCardsResultLive != null) {
					deckCardsResult = (List) deckCardsResultLive.getValue();
				} else {
					deckCardsResult = null;
				}
			} else {
				deckCardsResult = null;
				emptyLayoutRes = null;
			}
			// A null dark-accent value unboxes to 0, giving the subtitle a transparent background.
			if ((dirtyFlags & 0x300400L) != 0L) {
				LiveData deckTypeBackgroundLive;
				if (viewModel != null) {
					deckTypeBackgroundLive = viewModel.getDarkAccentColor();
				} else {
					deckTypeBackgroundLive = null;
				}
				updateLiveDataRegistration(10, deckTypeBackgroundLive);
				deckTypeBackgroundColor = ViewDataBinding.safeUnbox(deckTypeBackgroundLive != null ? (Integer) deckTypeBackgroundLive.getValue() : null);
			} else {
				deckTypeBackgroundColor = 0;
			}
			if ((dirtyFlags & 0x301000L) != 0L) {
				LiveData searchHintLive;
				if (viewModel != null) {
					searchHintLive = null;
				} else {
					searchHintLive = null;
				}
				updateLiveDataRegistration(12, searchHintLive);
				if (searchHintLive != null) {
					searchHintRes = (Integer) searchHintLive.getValue();
				} else {
					searchHintRes = null;
				}
			} else {
				searchHintRes = null;
			}
			// A null deck leaves name, cover, game and environment all null. The missing flags
			// recorded here later force the unnamed-title and empty-cover paths, and the bits set
			// at this step gate the isEmpty checks further down.
			long deckChangeFlags = dirtyFlags & 0x304000L;
			if (deckChangeFlags != 0L) {
				LiveData deckLive;
				if (viewModel != null) {
					deckLive = viewModel.getDeck();
				} else {
					deckLive = null;
				}
				updateLiveDataRegistration(14, deckLive);
				Deck deck;
				if (deckLive != null) {
					deck = (Deck) deckLive.getValue();
				} else {
					deck = null;
				}
				if (deck != null) {
					name = deck.getName();
					cover = deck.getCover();
					deckGame = deck.getGame();
					environment = deck.getEnvironment();
				} else {
					environment = null;
					name = null;
					cover = null;
					deckGame = null;
				}
				if (name == null) {
					nameMissing = 1;
				} else {
					nameMissing = 0;
				}
				if (cover == null) {
					coverMissing = 1;
				} else {
					coverMissing = 0;
				}
				if (deckChangeFlags != 0L) {
					if (nameMissing != 0) {
						dirtyFlags |= 0x2000000L;
					} else {
						dirtyFlags |= 0x1000000L;
					}
				}
				if ((dirtyFlags & 0x304000L) != 0L) {
					if (coverMissing != 0) {
						dirtyFlags |= 0x20000000L;
					} else {
						dirtyFlags |= 0x10000000L;
					}
				}
			} else {
				environment = null;
				name = null;
				cover = null;
				deckGame = null;
				nameMissing = 0;
				coverMissing = 0;
			}
			// Kept as a nullable Integer rather than unboxed because the indicator color binding
			// takes an Integer.
			if ((dirtyFlags & 0x308000L) != 0L) {
				LiveData indicatorColorLive;
				if (viewModel != null) {
					indicatorColorLive = viewModel.getAccentColor();
				} else {
					indicatorColorLive = null;
				}
				updateLiveDataRegistration(15, indicatorColorLive);
				if (indicatorColorLive != null) {
					indicatorColor = (Integer) indicatorColorLive.getValue();
				} else {
					indicatorColor = null;
				}
			} else {
				indicatorColor = null;
			}
			// Tab titles come from a plain getter with no registration, so they refresh only on a
			// full rebind or a new view model.
			if ((dirtyFlags & 0x300000L) != 0L && viewModel != null) {
				tabs = viewModel.getTabTitles();
			} else {
				tabs = null;
			}
			if ((dirtyFlags & 0x3c0002L) != 0L) {
				LiveData deckCardsLive;
				if (viewModel != null) {
					deckCardsLive = viewModel.getDeckCards();
				} else {
					deckCardsLive = null;
				}
				updateLiveDataRegistration(18, deckCardsLive);
				if (deckCardsLive != null) {
					deckCards = (List) deckCardsLive.getValue();
				} else {
					deckCards = null;
				}
			} else {
				deckCards = null;
			}
		} else {
			searchFlag = false;
			environment = null;
			dividerColor = 0;
			deckTypeBackgroundColor = 0;
			deckTypeName = null;
			name = null;
			deckCards = null;
			indicatorColor = null;
			filterInfo = null;
			themeColor = null;
			footerDividerColor = 0;
			themeColorLive = null;
			deckTypeMissing = 0;
			deckCardsResult = null;
			emptyLayoutRes = null;
			deckGame = null;
			nameMissing = 0;
			coverMissing = 0;
			cardElements = null;
			totalBackgroundColor = 0;
			searchHintRes = null;
			tabs = null;
			filterVisibility = 0;
			cover = null;
		}
		// Reached only when a deck type is present. A loaded deck (true) keeps the subtitle shown,
		// while false or null hides it.
		boolean hideDeckType;
		if ((dirtyFlags & 0x400000000L) != 0L) {
			LiveData deckLoadedLive;
			if (viewModel != null) {
				deckLoadedLive = viewModel.getDeckLoaded();
			} else {
				deckLoadedLive = null;
			}
			updateLiveDataRegistration(6, deckLoadedLive);
			hideDeckType = !ViewDataBinding.safeUnbox(deckLoadedLive != null ? (Boolean) deckLoadedLive.getValue() : null);
		} else {
			hideDeckType = false;
		}
		boolean nameEmpty;
		// Only a non-null name gets the isEmpty test. For a null name, nameMissing forces the same
		// result just below.
		if ((dirtyFlags & 0x1000000L) != 0L && name != null) {
			nameEmpty = name.isEmpty();
		} else {
			nameEmpty = false;
		}
		// Example: if only slot 7 changed, the filter block skipped the theme color and themeColor
		// is null. When the flag is true, this reads and registers the theme color in slot 11
		// again so the tip text gets the real color.
		if ((dirtyFlags & 0x8000000000L) != 0L) {
			LiveData selectedColorLive = viewModel != null ? viewModel.getThemeColor() : themeColorLive;
			updateLiveDataRegistration(11, selectedColorLive);
			if (selectedColorLive != null) {
				themeColor = (Integer) selectedColorLive.getValue();
			}
		}
		boolean coverEmpty;
		if ((dirtyFlags & 0x10000000L) != 0L && cover != null) {
			coverEmpty = cover.isEmpty();
		} else {
			coverEmpty = false;
		}
		// The deck's name and cover decide the title text and which image views show. The
		// visibility values are View constants: 0 VISIBLE and 4 INVISIBLE.
		long deckFlags = dirtyFlags & 0x304000L;
		int coverVisibility;
		int typeIconVisibility;
		if (deckFlags != 0L) {
			if (nameMissing != 0) {
				nameEmpty = true;
			}
			if (coverMissing != 0) {
				coverEmpty = true;
			}
			if (deckFlags != 0L) {
				dirtyFlags |= nameEmpty ? 8589934592L : 4294967296L;
			}
			if ((dirtyFlags & 0x304000L) != 0L) {
				long coverFlags;
				long extraFlags;
				if (coverEmpty) {
					coverFlags = dirtyFlags | 0x800000L;
					extraFlags = 2147483648L;
				} else {
					coverFlags = dirtyFlags | 0x400000L;
					extraFlags = 1073741824L;
				}
				dirtyFlags = coverFlags | extraFlags;
			}
			// Example: a null or empty cover gives coverEmpty true, so both card image views
			// become INVISIBLE (4) and the type icon VISIBLE (0). A non-empty cover does the
			// reverse. INVISIBLE keeps each view's layout space.
			typeIconVisibility = coverEmpty ? 0 : 4;
			if (coverEmpty) {
				coverVisibility = 4;
			} else {
				coverVisibility = 0;
			}
		} else {
			typeIconVisibility = 0;
			coverVisibility = 0;
			nameEmpty = false;
		}
		long deckTypeFlags = dirtyFlags & 0x300140L;
		int deckTypeVisibility;
		// Example: a null deck type, or a present type whose deck-loaded value is false or null,
		// gives 8 (View.GONE). A present type with a loaded deck gives 0 (View.VISIBLE).
		if (deckTypeFlags != 0L) {
			if (deckTypeMissing != 0) {
				hideDeckType = true;
			}
			if (deckTypeFlags != 0L) {
				dirtyFlags |= hideDeckType ? 137438953472L : 68719476736L;
			}
			deckTypeVisibility = hideDeckType ? 8 : 0;
		} else {
			deckTypeVisibility = 0;
		}
		long searchFlags = dirtyFlags & 0x300880L;
		Integer tipTextColor;
		// When the search flag is on, the tip text takes the theme color, with null unboxing to 0.
		// Otherwise it takes the jhs_lv_1 color resource, resolved through the tip view's context.
		if (searchFlags != 0L) {
			int color;
			if (searchFlag) {
				color = ViewDataBinding.safeUnbox(themeColor);
			} else {
				color = ViewDataBinding.getColorFromResource(tipTextView, com.talronex.R.color.jhs_lv_1);
			}
			tipTextColor = color;
		} else {
			tipTextColor = null;
		}
		long deckLiveFlags = dirtyFlags & 0x304000L;
		// A null or empty deck name is replaced by the deck_unnamed string, so the title never
		// shows blank for a loaded pass. When the deck mask is clear, name is nulled but the title
		// is not touched.
		if (deckLiveFlags != 0L) {
			if (nameEmpty) {
				name = titleText.getResources().getString(com.talronex.R.string.deck_unnamed);
			}
		} else {
			name = null;
		}
		// Listeners and layout managers change only on a full rebind or a new activity. One info
		// handler is shared by the preview, type icon, title, summary and placeholder views, and
		// the search view's clear and cancel actions both use the refresh handler.
		if ((dirtyFlags & 0x280000L) != 0L) {
			ViewBindings.setPaddingTop(contentFrame, statusBarHeight);
			ViewBindings.setOnClick(coverImage, backClickHandler);
			ListViewBindings.setOnLoadMore(cardList, loadMoreHandler);
			ListViewBindings.setItemClickListeners(cardList, cardEditHandler, null, null);
			ListViewBindings.setLayoutManager(cardList, gridLayout, false);
			ViewBindings.setOnClick(cardPreview, infoClickHandler);
			ViewBindings.setOnClick(typeIcon, infoClickHandler);
			ViewBindings.setOnClick(titleText, infoClickHandler);
			ViewBindings.setOnClick(this.subtitleText, classifyClickHandler);
			ViewBindings.setOnClick(summaryText, infoClickHandler);
			ViewBindings.setOnClick(tipTextView, searchClickHandler);
			ViewBindings.setOnClick(this.placeholderImageView, infoClickHandler);
			ListViewBindings.setItemClickListeners(tabList, previewEditHandler, null, itemReloadHandler);
			ListViewBindings.setLayoutManager(tabList, horizontalLayout, false);
			ViewBindings.setOnClick(totalText, dialogClickHandler);
			SearchViewBindings.setOnClearClick(searchView, refreshClickHandler);
			SearchViewBindings.setOnSearchAction(searchView, searchActionHandler);
			SearchViewBindings.setOnCancelClick(searchView, refreshClickHandler);
		}
		if ((dirtyFlags & 0x300001L) != 0L) {
			ViewBindings.setBackgroundColor(divider, dividerColor);
		}
		// The same indicator-state value is applied as both the card list's bottom padding and its
		// bottom margin.
		if ((0x282000L & dirtyFlags) != 0L) {
			ViewBindings.setPaddingBottom(cardList, indicatorState);
			ViewBindings.setMarginBottom(cardList, indicatorState);
		}
		// 0x200000 is set only by invalidateAll, so these list settings run once per full rebind
		// and are not repeated for ordinary changes.
		if ((0x200000L & dirtyFlags) != 0L) {
			ListViewBindings.setItemAnimator(cardList, null);
			ListViewBindings.setNestedScrollingEnabled(tabList, false);
		}
		if ((0x290000L & dirtyFlags) != 0L) {
			ListViewBindings.setItemDecoration(cardList, previewGrid);
		}
		// The card list receives the activity holder's adapter, the view model's deck cards and
		// the view_common_empty layout in one call, so adapter and data never go out of step.
		if ((dirtyFlags & 0x3c0002L) != 0L) {
			ListViewBindings.setAdapter(cardList, cardListAdapter, null, deckCards, null, null,
					com.talronex.R.layout.view_common_empty, null);
		}
		// Both image views share one visibility, so exactly one of them or the type icon is shown
		// for a given cover state. The preview loads the cover URL with an error drawable, and the
		// placeholder loads no URL, only the deck's game and a fallback drawable.
		if (deckLiveFlags != 0L) {
			cardPreview.setVisibility(coverVisibility);
			CardImageView view = cardPreview;
			CardImageBindingAdapter.loadCardImage(view, cover, null,
					AppCompatResources.getDrawable(view.getContext(), com.talronex.R.drawable.bg_err_image), deckGame,
					null, null, null, null);
			typeIcon.setVisibility(typeIconVisibility);
			TextViewBindingAdapter.setText(titleText, name);
			TextViewBindingAdapter.setText(summaryText, environment);
			this.placeholderImageView.setVisibility(coverVisibility);
			CardImageView placeholderImageView = this.placeholderImageView;
			CardImageBindingAdapter.loadCardImage(placeholderImageView, null, null, null, deckGame, null, null,
					AppCompatResources.getDrawable(placeholderImageView.getContext(), com.talronex.R.drawable.bg_99999b), null);
		}
		// The subtitle's background, text and visibility each have their own mask, so a color
		// change does not reset the text or the visibility.
		if ((0x300400L & dirtyFlags) != 0L) {
			ViewBindings.setBackgroundColor(this.subtitleText, deckTypeBackgroundColor);
		}
		if ((0x300100L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.subtitleText, deckTypeName);
		}
		if ((dirtyFlags & 0x300140L) != 0L) {
			this.subtitleText.setVisibility(deckTypeVisibility);
		}
		if ((0x300020L & dirtyFlags) != 0L) {
			ViewBindings.setBackgroundColor(footerDivider, footerDividerColor);
		}
		if ((0x308000L & dirtyFlags) != 0L) {
			// The indicator gets the accent color and the white color resource for two color
			// arguments, plus the fixed value 12.
			CustomGameIndicatorView view = gameIndicator;
			CustomGameIndicatorViewBindings.bindColors(view, indicatorColor, ViewDataBinding.getColorFromResource(view, com.talronex.R.color.white),
					ViewDataBinding.getColorFromResource(gameIndicator, com.talronex.R.color.white), 12);
		}
		if ((0x380010L & dirtyFlags) != 0L) {
			CustomGameIndicatorViewBindings.bindDataAndListener(gameIndicator, cardElements, cardSelectedHandler);
		}
		if ((0x380808L & dirtyFlags) != 0L) {
			// The filter view receives the filter list, the theme color and the activity's change
			// handler. Mask 0x380808 reruns this whenever any of the three can have changed.
			FilterCombineViewBindings.bindFilter(filterCombineView, filterInfo, themeColor, null, null, filterChangedHandler);
		}
		if ((0x300008L & dirtyFlags) != 0L) {
			divider3.setVisibility(filterVisibility);
		}
		if ((0x300000L & dirtyFlags) != 0L) {
			SlideIndicatorBindings.setTabs(slideIndicatorView, tabs);
		}
		// Reapplied when the theme color (0x800) changes, so the slide indicator picks up the new
		// color along with the tab-selected handler.
		if ((0x380800L & dirtyFlags) != 0L) {
			SlideIndicatorBindings.setup(slideIndicatorView, 0, 0, 12, 13, null, null, null, null,
					ViewDataBinding.getColorFromResource(slideIndicatorView, com.talronex.R.color.jhs_lv_1), themeColor, null, 10, Boolean.FALSE,
					Boolean.TRUE, null, null, null, tabSelectedHandler);
		}
		if ((0x300080L & dirtyFlags) != 0L) {
			ViewBindings.setSelected(tipTextView, searchFlag);
		}
		// Uses the tip color computed under the search mask, which already holds either the theme
		// color or the fallback resource color.
		if (searchFlags != 0L) {
			TextBindings.setTextColor(tipTextView, tipTextColor);
		}
		if ((dirtyFlags & 0x3a0200L) != 0L) {
			// The tab list receives the activity's card adapter and the view model's selected
			// cards.
			ListViewBindings.setAdapter(tabList, cardAdapter, null, deckCardsResult, null, null, emptyLayoutRes, null);
		}
		if ((dirtyFlags & 0x300004L) != 0L) {
			// A null view model or unset accent value unboxes to 0, giving the total text a
			// transparent background.
			ViewBindings.setBackgroundColor(totalText, totalBackgroundColor);
		}
		if ((dirtyFlags & 0x301000L) != 0L) {
			// Receives the hint resource read under slot 12, which may be null.
			SearchViewBindings.setHintRes(searchView, searchHintRes);
		}
	}
}
