/*
 * Binds the global search trend layout to a GlobalSearchTrendFragment and a view model,
 * configuring a list, its filter text and a tab indicator. Variable setters and the observed
 * dynamic list OR bits into a shared dirty mask under a lock and request a rebind. executeBindings
 * takes and clears the mask and reapplies only the affected groups. Constant indicator and list
 * settings run only on the full rebind scheduled by the constructor, fragment callbacks run when
 * the fragment changes, and the list adapter and its items are rebound on any change.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableValue;
import indicator.PagerTabBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.RecommendAdapter;
import com.talronex.base.ui.widget.GridSpacingDecoration;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.binding.CardPackBindingAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.DynamicDetail;
import com.talronex.ui.page.search.fragments.global.GlobalSearchTrendFragment;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.viewmodel.main.home.HomeRecommendViewModel;
import com.talronex.viewmodel.search.globals.GlobalSortViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SearchTrendBinding extends FragmentGlobalSearchTrendBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	private static final SparseIntArray VIEW_KEYS = new SparseIntArray();

	static {
		// Only the indicator layout has no binding expression, so it alone is mapped by id, into
		// slot 4 of the 5 collected views.
		VIEW_KEYS.put(R.id.indicator, 4);
	}

	// 0x1: dynamic list, 0x2: fragment, 0x4: view model, 0x8: full rebind
	private long mDirtyFlags = -1L;

	@NonNull
	private final RelativeLayout mboundView0;

	public SearchTrendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_KEYS));
	}

	private SearchTrendBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		// One observable slot is declared; slot 0 carries the dynamic list LiveData registered in
		// executeBindings.
		super(bindingComponent, root, 1
			, (ConstraintLayout) bindings[4]
			, (ListView) bindings[1]
			, (FilterTextView) bindings[3]
			, (SlideIndicatorView) bindings[2]
			);
		this.listView.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.filterText.setTag(null);
		this.slideIndicator.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 alone suffices because each mask tested in executeBindings (0x8, 0xa, 0xf)
			// includes it.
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
			this.setFragment((GlobalSearchTrendFragment) variable);
		} else if (29 == variableId) {
			this.setViewModel((GlobalSortViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFragment(@Nullable GlobalSearchTrendFragment fragment) {
		this.fragment = fragment;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable GlobalSortViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0x4 falls only inside the 0xf mask, so a new view model rebinds just the list
			// adapter and its data.
			mDirtyFlags |= 4;
		}
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeDynamicList((ObservableValue<List<DynamicDetail>>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeDynamicList(ObservableValue<List<DynamicDetail>> ViewModelDynamicList, int fieldId) {
		// Returning true for field id 0 makes the base class schedule a rebind with bit 0x1, which
		// only the adapter steps read.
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
		// Taking and clearing the mask in one locked step keeps changes that arrive mid-pass for
		// the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		GlobalSearchTrendFragment fragment = this.fragment;
		HomeRecommendViewModel viewModel = this.viewModel;
		// Any of the four bits means the list registration and adapter step must run; the result
		// is reused at both checks.
		long listOrVariablesDirty = dirtyFlags & 0xfL;
		Function1<Pair<String, String>, Unit> fragmentSortSelected = null;
		GridSpacingDecoration fragmentDecoration = null;
		Function1<Boolean, Unit> fragmentSortLoading = null;
		LoadMoreStateListener fragmentLoadMoreStateListener = null;
		RecommendAdapter fragmentDynamicAdapter = null;
		List viewModelDynamicListValue = null;
		ViewPositionListener fragmentItemClickHandler = null;
		LayoutManagers.LayoutManagerType fragmentLayoutManagerType = null;
		List fragmentHandlerTabTitles = null;
		List<Pair<String, String>> fragmentSortOptions = null;

		if (listOrVariablesDirty != 0) {
			if ((dirtyFlags & 0xaL) != 0) {
				PagerItem fragmentHandler = null;
				if (fragment != null) {
					fragmentSortSelected = fragment.getSortSelected();
					fragmentDecoration = fragment.getDecoration();
					fragmentSortLoading = fragment.getSortLoading();
					fragmentLoadMoreStateListener = fragment.getLoadMoreStateListener();
					fragmentItemClickHandler = fragment.getItemClickHandler();
					fragmentLayoutManagerType = fragment.getLayoutManagerType();
					fragmentHandler = fragment.getHandler();
					fragmentSortOptions = fragment.getSortOptions();
				}
				// The pager handler can be null even when the fragment is set; the indicator then
				// receives null tab titles.
				if (fragmentHandler != null) {
					fragmentHandlerTabTitles = fragmentHandler.getTabTitles();
				}
			}
			if (fragment != null) {
				fragmentDynamicAdapter = fragment.getDynamicAdapter();
			}
			LiveData viewModelDynamicList = null;
			if (viewModel != null) {
				viewModelDynamicList = viewModel.getDynamicList();
			}
			// Re-registering each pass follows the current view model's LiveData and unregisters
			// the observer when there is none.
			updateLiveDataRegistration(0, viewModelDynamicList);
			if (viewModelDynamicList != null) {
				viewModelDynamicListValue = (List) viewModelDynamicList.getValue();
			}
		}

		if ((dirtyFlags & 0x8L) != 0) {
			ListViewBindingAdapter.bindBooleanOption(this.listView, true);
			ListBindingAdapter.bindItemSpacing(this.listView, 6, null, null, null);
			// Links the indicator to the viewPager id with fixed sizes and the two color
			// resources; nothing here depends on a variable, so it runs only on full rebind.
			PagerTabBindingAdapter.bindIndicator(this.slideIndicator, R.id.viewPager, 0, 0, 13, 14, null, null, null, null,
					ViewDataBinding.getColorFromResource(this.slideIndicator, R.color.jhs_lv_1),
					ViewDataBinding.getColorFromResource(this.slideIndicator, R.color.common_color_1), null, 10, Boolean.FALSE, Boolean.TRUE,
					null, null, null, null, null, null);
		}
		// Fragment-owned listeners, decoration, layout manager, sort options and tab titles are
		// refreshed together; a null fragment passes null for all of them.
		if ((dirtyFlags & 0xaL) != 0) {
			ListViewBindingAdapter.bindLoadMore(this.listView, fragmentLoadMoreStateListener);
			ListViewBindingAdapter.bindItemDecoration(this.listView, fragmentDecoration);
			ListViewBindingAdapter.bindItemClick(this.listView, fragmentItemClickHandler, null, null);
			ListViewBindingAdapter.bindLayoutManager(this.listView, fragmentLayoutManagerType, false);
			CardPackBindingAdapter.bindFilterOptions(this.filterText, fragmentSortOptions, null, fragmentSortSelected, fragmentSortLoading);
			PagerTabBindingAdapter.bindTabTitles(this.slideIndicator, fragmentHandlerTabTitles);
		}
		if (listOrVariablesDirty != 0) {
			// Passes the list's current value with the fragment's adapter and the
			// view_common_empty layout resource, so a list update reaches the adapter without
			// touching other views.
			ListViewBindingAdapter.bindAdapter(this.listView, fragmentDynamicAdapter, null, viewModelDynamicListValue, null, null, R.layout.view_common_empty, null);
		}
	}
}
