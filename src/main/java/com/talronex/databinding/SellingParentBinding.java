/*
 * Binds the selling parent layout's tab indicator and view pager to a SellingParentFragment. Only
 * the fragment feeds the views: setting it marks bit 0x1 and requests a rebind. executeBindings
 * then applies the fragment's pager adapter, page-change callback and tab titles when that bit or
 * the full-rebind bit is set. A full rebind, scheduled by the constructor, also attaches the
 * indicator to the viewPagerTab id and selects page 0.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import indicator.PagerTabBindingAdapter;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.user.selling.SellingParentFragment;
import com.talronex.viewmodel.user.SellingViewModel;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.ViewPagerOnPageChangedLinstener;
import com.vector.design.ui.adapter.pager.FragStatePagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.view.pager.ViewPager;

import java.util.List;

public class SellingParentBinding extends FragmentParentSellingBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	/**
	 * Null because all three collected views are found through their binding tags, none by id.
	 */
	@Nullable
	private static final SparseIntArray VIEW_KEYS = null;

	// 0x1: fragment, 0x4: full rebind
	private long mDirtyFlags = -1L;

	public SellingParentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_KEYS));
	}

	private SellingParentBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		// Zero observable slots are declared, so nothing is observed and onFieldChange has no
		// field to handle.
		super(bindingComponent, root, 0
			, (SlideIndicatorView) bindings[1]
			, (LinearLayout) bindings[0]
			, (ViewPager) bindings[2]
			);
		this.indicator.setTag(null);
		this.tabLayout.setTag(null);
		this.viewPager.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x4 selects both groups in executeBindings, since the fragment mask 0x5 includes
			// it.
			this.mDirtyFlags = 4;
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
		// Ids 16 and 29 route to the typed setters; other ids return false, and a mismatched
		// object type throws ClassCastException.
		boolean variableSet = true;
		if (16 == variableId) {
			this.setFragment((SellingParentFragment) variable);
		} else if (29 == variableId) {
			this.setViewModel((SellingViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFragment(@Nullable SellingParentFragment fragment) {
		this.fragment = fragment;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	// the view model is not bound in the layout, so no rebind is requested
	@Override
	public void setViewModel(@Nullable SellingViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observable slots there is nothing to react to, so this always reports no change.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SellingParentFragment fragment = this.fragment;
		// Covers the fragment bit 0x1 and the full-rebind bit 0x4, so both paths fetch and bind
		// the pager pieces.
		long fragmentDirty = dirtyFlags & 0x5L;
		ViewPagerOnPageChangedLinstener fragmentViewPagerOnPageChangedListener = null;
		List<String> fragmentPagerItemTabTitles = null;
		FragStatePagerAdapter fragmentAdapter = null;
		PagerItem fragmentPagerItem = null;

		if (fragmentDirty != 0) {
			if (fragment != null) {
				fragmentAdapter = fragment.getPagerAdapter();
				fragmentPagerItem = fragment.getPagerItem();
				fragmentViewPagerOnPageChangedListener = fragment.getBindingCallback();
			}
			// The pager item can be null even with a fragment set; the indicator then receives
			// null tab titles.
			if (fragmentPagerItem != null) {
				fragmentPagerItemTabTitles = fragmentPagerItem.getTabTitles();
			}
		}

		if (fragmentDirty != 0) {
			PagerTabBindingAdapter.bindTabTitles(this.indicator, fragmentPagerItemTabTitles);
			// With a null fragment, the adapter, pager item and page-change listener passed here
			// are all null.
			ViewPagerBindingAdapter.bindAdapter(this.viewPager, null, fragmentAdapter, fragmentPagerItem, null, null);
			ViewPagerBindingAdapter.bindPageChange(this.viewPager, null, null, fragmentViewPagerOnPageChangedListener, null);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			PagerTabBindingAdapter.bindIndicator(this.indicator, R.id.viewPagerTab, 0, 0, 14, 16, null, null, null, null,
					ViewDataBinding.getColorFromResource(this.indicator, R.color.jhs_lv_1),
					ViewDataBinding.getColorFromResource(this.indicator, R.color.common_color_1), null, 10, Boolean.FALSE, Boolean.TRUE,
					null, null, null, null, null, null);
			// Page 0 is selected only on full rebind, so setting a new fragment later rebinds the
			// adapter without resetting the current page.
			ViewPagerBindingAdapter.bindCurrentItem(this.viewPager, 0);
		}
	}
}
