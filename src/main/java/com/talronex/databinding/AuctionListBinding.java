/*
 * Binds the auction list fragment layout to an AuctionListFragment and an AuctionListViewModel. It
 * pushes their listeners, adapter, list data and page-type-dependent visibility into the views.
 * Setting either variable, or a change to the view model's observed auction list, ORs a bit into a
 * shared dirty mask under a lock and requests a rebind. executeBindings then takes and clears that
 * mask and updates only the view groups whose inputs are marked dirty. The fragment's current page
 * type decides the sort icon and title, which rows are visible, and whether pull-to-refresh is
 * bound.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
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

import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.adapter.AuctionListAdapter;
import com.talronex.binding.CardPackBindingAdapter;
import com.talronex.binding.FilterBtnBindingAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.SortIndicatorBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.ui.page.auction.AuctionListFragment;
import com.talronex.ui.widget.FilterInfoBtn;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.ui.widget.slideindicator.AuctionSortIndicatorView;
import com.talronex.viewmodel.FilterInfo;
import com.talronex.viewmodel.auction.AuctionListViewModel;
import com.vector.databinding.adapter.ImageViewBindingAdapter;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapter;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshBinder;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AuctionListBinding extends FragmentAuctionListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	/**
	 * Maps ids of views with no binding expression to slots in the array built by mapBindings,
	 * here indices 10 and 11 of the 12, so the superclass receives these two layouts.
	 */
	@Nullable
	private static final SparseIntArray VIEW_KEYS = new SparseIntArray();

	static {
		VIEW_KEYS.put(R.id.frameLayout, 10);
		VIEW_KEYS.put(R.id.filterBtn, 11);
	}

	// 0x1: auction list, 0x2: fragment, 0x4: view model, 0x8: full rebind
	private long mDirtyFlags = -1L;

	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	private final View mboundView1;
	@NonNull
	private final LinearLayout mboundView2;
	@NonNull
	private final AuctionSortIndicatorView mboundView3;
	@NonNull
	private final LinearLayout mboundView4;
	@NonNull
	private final ImageView mboundView5;
	@NonNull
	private final TextView mboundView6;
	@NonNull
	private final FilterInfoBtn mboundView8;

	public AuctionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Walks the inflated hierarchy once and collects 12 views into an array indexed by binding
		// slot; the private constructor then casts each slot to its view type.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_KEYS));
	}

	private AuctionListBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		// The 1 is the number of observable slots; slot 0 holds the view model's auction list,
		// registered in executeBindings.
		super(bindingComponent, root, 1
			, (LinearLayout) bindings[11]
			, (LinearLayout) bindings[10]
			, (GameFilterBtn) bindings[7]
			, (ListView) bindings[9]
			);
		this.gameFilter.setTag(null);
		this.listView.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (View) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (LinearLayout) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (AuctionSortIndicatorView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (LinearLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (ImageView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView8 = (FilterInfoBtn) bindings[8];
		this.mboundView8.setTag(null);
		// Links the root view to this binding so the binding can be found from the view.
		setRootTag(root);
		// Schedules the first executeBindings with the full-rebind bit, so every view is bound
		// even before any variable is set.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning instead of OR-ing is enough because every mask tested in executeBindings
			// (0x8, 0xa, 0xe, 0xf) includes 0x8.
			this.mDirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (16 == variableId) {
			this.setFragment((AuctionListFragment) variable);
		} else if (29 == variableId) {
			this.setViewModel((AuctionListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFragment(@Nullable AuctionListFragment fragment) {
		this.fragment = fragment;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		// Bit 0x2 falls inside the 0xa, 0xe and 0xf masks, so a new fragment refreshes its
		// callbacks, the page-type views, the sort options and the adapter.
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable AuctionListViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 4;
		}
		// Bit 0x4 reaches only the 0xe and 0xf groups: sort options, filter info and the list
		// adapter data, not the fragment-only listeners.
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeAuctionList((ObservableValue<List<AuctionInfo>>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeAuctionList(ObservableValue<List<AuctionInfo>> ViewModelAuctionList, int fieldId) {
		// Field id 0 means the whole value changed; returning true makes the base class schedule a
		// rebind with bit 0x1, which only the 0xf groups (list registration and adapter data)
		// react to.
		if (fieldId == 0) {
			synchronized (this) {
					this.mDirtyFlags |= 0x1L;
					return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Reading and clearing the mask together under the lock means a change arriving while this
		// method runs sets fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		AuctionListFragment fragment = this.fragment;
		AuctionListViewModel viewModel = this.viewModel;
		Function1<FilterInfo, Unit> fragmentFilterWatcher = null;
		Function1<Integer, Unit> fragmentSortingPage = null;
		List<String> viewModelSortingOptions = null;
		int fragmentCurrentPageType = 0;
		boolean refreshDisabled = false;
		boolean isAuctionCenter = false;
		Drawable sortIcon = null;
		String sortTitle = null;
		int auctionCenterVisibility = View.VISIBLE;
		AuctionListAdapter fragmentAdapter = null;
		List viewModelAuctionListValue = null;
		List<FilterInfo> viewModelAuctionSortings = null;
		Function1<Game, Unit> fragmentGameWatcher = null;
		BindingCommand fragmentClickMybid = null;
		ViewPositionListener fragmentItemClickHandler = null;
		LayoutManagers.LayoutManagerType fragmentLayoutManagerType = null;
		LoadMoreStateListener fragmentLoadMoreStateListener = null;
		View fragmentHeaderView = null;

		if ((dirtyFlags & 0xfL) != 0) {
			if ((dirtyFlags & 0xeL) != 0) {
				if (fragment != null) {
					fragmentFilterWatcher = fragment.getFilterWatcher();
					fragmentSortingPage = fragment.getSortingPage();
				}
				if (viewModel != null) {
					viewModelAuctionSortings = viewModel.getAuctionSortings();
					viewModelSortingOptions = viewModel.getSortingOptions();
				}
			}
			if ((dirtyFlags & 0xaL) != 0) {
				if (fragment != null) {
					fragmentGameWatcher = fragment.getGameWatcher();
					fragmentClickMybid = fragment.getClickMybid();
					fragmentItemClickHandler = fragment.getItemClickHandler();
					fragmentLayoutManagerType = fragment.getLayoutManagerType();
					fragmentLoadMoreStateListener = fragment.getLoadMoreStateListener();
					fragmentCurrentPageType = fragment.getCurrentPageType();
				}
				// Page type 3 disables refresh and page type 0 is the auction center; of the bits
				// ORed below, 0x100 later gates fetching the refresh binder and 0x1000 gates the
				// page-type-1 check for the sort bar.
				refreshDisabled = fragmentCurrentPageType == 3;
				isAuctionCenter = fragmentCurrentPageType == 0;
				if ((dirtyFlags & 0xaL) != 0) {
					if (refreshDisabled) {
							dirtyFlags |= 0x200L;
					}
					else {
							dirtyFlags |= 0x100L;
					}
				}
				if ((dirtyFlags & 0xaL) != 0) {
					if (isAuctionCenter) {
							dirtyFlags |= 0x20L;
							dirtyFlags |= 0x800L;
							dirtyFlags |= 0x2000L;
							dirtyFlags |= 0x8000L;
					}
					else {
							dirtyFlags |= 0x10L;
							dirtyFlags |= 0x400L;
							dirtyFlags |= 0x1000L;
							dirtyFlags |= 0x4000L;
					}
				}
				// Example: page type 0 gives the auction-center icon and common_auction_center
				// title with mboundView1 and mboundView4 visible; any other type gives the price
				// icon and my_biding title and hides both.
				sortIcon = AppCompatResources.getDrawable(this.mboundView5.getContext(), isAuctionCenter ? R.drawable.svg_auction_center : R.drawable.svg_auction_price);
				sortTitle = this.mboundView6.getResources().getString(isAuctionCenter ? R.string.common_auction_center : R.string.my_biding);
				auctionCenterVisibility = isAuctionCenter ? View.VISIBLE : View.GONE;
			}
			if (fragment != null) {
				fragmentHeaderView = fragment.getHeaderView();
				fragmentAdapter = fragment.getAdapter();
			}
			LiveData viewModelAuctionList = null;
			if (viewModel != null) {
				viewModelAuctionList = viewModel.getAuctionList();
			}
			// Re-registering slot 0 on every pass moves the observer to the current view model's
			// LiveData, or removes it when there is none, so later list updates arrive through
			// onChangeAuctionList.
			updateLiveDataRegistration(0, viewModelAuctionList);
			if (viewModelAuctionList != null) {
				// The current value may be null before the LiveData is first set; it is passed on
				// as is.
				viewModelAuctionListValue = (List) viewModelAuctionList.getValue();
			}
		}

		// the sort bar is shown for page types 0 and 1
		boolean showSortBar = (dirtyFlags & 0x1000L) != 0 && fragmentCurrentPageType == 1;
		// Traced: page type 3 sets 0x200 instead of 0x100, so the binder stays null and the list
		// gets no refresh handler; any other type fetches it from the fragment.
		RefreshBinder fragmentRefreshBinder = (dirtyFlags & 0x100L) != 0 && fragment != null ? fragment.getRefreshBinder() : null;
		int sortBarVisibility = View.VISIBLE;
		if ((dirtyFlags & 0xaL) != 0) {
			if (refreshDisabled) {
				fragmentRefreshBinder = null;
			}
			if (isAuctionCenter) {
				showSortBar = true;
			}
			if ((dirtyFlags & 0xaL) != 0) {
				dirtyFlags |= showSortBar ? 0x80L : 0x40L;
			}
			sortBarVisibility = showSortBar ? View.VISIBLE : View.GONE;
		} else {
			fragmentRefreshBinder = null;
		}

		// Runs when the fragment changed or on full rebind; with a null fragment every listener,
		// layout manager type and binder passed here is null.
		if ((dirtyFlags & 0xaL) != 0) {
			FilterBtnBindingAdapter.bindGameWatcher(this.gameFilter, fragmentGameWatcher, null);
			ListViewBindingAdapter.bindLoadMore(this.listView, fragmentLoadMoreStateListener);
			ListViewBindingAdapter.bindRefresh(this.listView, fragmentRefreshBinder);
			ListViewBindingAdapter.bindItemClick(this.listView, fragmentItemClickHandler, null, null);
			ListViewBindingAdapter.bindLayoutManager(this.listView, fragmentLayoutManagerType, false);
			this.mboundView1.setVisibility(auctionCenterVisibility);
			this.mboundView2.setVisibility(sortBarVisibility);
			ViewBindingAdapter.bindClick(this.mboundView4, fragmentClickMybid);
			this.mboundView4.setVisibility(auctionCenterVisibility);
			ImageViewBindingAdapter.bindDrawable(this.mboundView5, sortIcon);
			TextViewBindingAdapter.setText(this.mboundView6, sortTitle);
		}
		// These settings take only constants, so they are applied once per full rebind.
		if ((dirtyFlags & 0x8L) != 0) {
			ListViewBindingAdapter.bindOptional(this.listView, null);
			ListViewBindingAdapter.bindBooleanOption(this.listView, true);
			ListBindingAdapter.bindItemSpacing(this.listView, 12, 48, null, null);
		}
		if ((dirtyFlags & 0xfL) != 0) {
			// Runs on any dirty bit, so a list update alone re-passes the adapter, header view and
			// new items together with the view_common_empty layout resource.
			ListViewBindingAdapter.bindAdapter(this.listView, fragmentAdapter, null, viewModelAuctionListValue, fragmentHeaderView, null, R.layout.view_common_empty, null);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			// Options come from the view model and callbacks from the fragment, so a change to
			// either rebinds the sort indicator and the filter button.
			SortIndicatorBindingAdapter.bindSortOptions(this.mboundView3, viewModelSortingOptions, fragmentSortingPage, 12, 12, 9, null, null, null, null, 4, 9);
			CardPackBindingAdapter.bindFilterInfo(this.mboundView8, viewModelAuctionSortings, 0, fragmentFilterWatcher);
		}
	}
}
