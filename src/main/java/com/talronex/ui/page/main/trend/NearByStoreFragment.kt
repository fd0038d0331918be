/*
 * Shows nearby stores in a paged list, in one of two modes chosen by the search extra. In search
 * mode, each value from the activity's SearchViewModel stores becomes the keyword and triggers a
 * reload, and an AppBus "verifying" event resets the user's verifyStatus. Otherwise the fragment
 * requests location permission and loads once that request ends. If that load was flagged through
 * viewModel.loading, onResume reloads once after permission and location become available.
 * locationRequested keeps that retry from running before the first callback.
 */
package com.talronex.ui.page.main.trend

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindFragment
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.FragmentNearbyStoreBinding
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.ui.page.user.ShopOwnerConfirmActivityCreator
import com.talronex.utils.map.TencentLocationHelper
import com.talronex.viewmodel.main.trend.TrendViewModel2
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.decor.ViewState
import search.SearchViewModel
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import permission.PermissionChecker

@Creator
class NearByStoreFragment : BaseFragment<TrendViewModel2>() {

    /**
     * Filled from the creator extra. True selects search mode and false selects the location mode.
     */
    @InjectExtra(true)
    var search: Boolean = false

    override fun createBinding(): ViewDataBinding {
        return FragmentNearbyStoreBinding.inflate(layoutInflater).also {
            it.fragment = this
            it.viewModel = viewModel
        }
    }

    /**
     * Each of these lazy values is built once per fragment instance, on first access.
     */
    val nearByStoreAdapter by lazy(AdapterFactory)

    val activityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    val layoutManagerType by lazy(LayoutManagerFactory)

    val listDividerDecoration by lazy(DecorationFactory)

    /**
     * Paging callback: each load-more call asks viewModel.loadNearbyStores for the given state and
     * binds the result to the scrollable through bindLoadMore.
     */
    val onLoadMore = OnBindHelper.LoadMoreBinder.create { scrollable, state ->
        viewModel.loadNearbyStores(state).bindLoadMore(this@NearByStoreFragment, scrollable, true)
    }

    /** Searching hides the banner that asks a store owner to get verified. */
    val isShowVerify: Boolean get() = search

    val onShopOwnerClick = OnBindHelper.create {
        ShopOwnerConfirmActivityCreator.create().start(activity)
    }

    /**
     * Looks up the clicked row in the current stores list. A null list or an out-of-range position
     * opens nothing; otherwise the seller detail screen for that store's uid opens.
     */
    val onItemClick = OnBindHelper.ItemClickBinder.create { view, position ->
        viewModel.stores.value?.getOrNull(position)?.let {
            SellerDetailActivityCreator.create(it.uid, null).start(activity)
        }
    }

    /**
     * Set only after a permission callback has loaded, so a resume before the first load starts no
     * retry.
     */
    private var locationRequested = false

    private fun loadStores() {
        // Outside search, skips the call while a load is already showing, so requests do not overlap.
        if (!search && getViewState() == ViewState.LOADING) return
        viewModel.loadNearbyStoresByLocation().bindFragment(this)
    }

    override fun initData() {
        if (search) {
            // Each emitted value is stored as the view model keyword before the reload, so the
            // load uses it.
            activityViewModel.stores.observe(this) { keyword ->
                viewModel.keyword = keyword
                loadStores()
            }
            AppBus.bind(this)
                .observe("verifying") {
                    // verifyStatus changes in place, so notifyChange is what makes bound views
                    // update.
                    viewModel.user.value?.verifyStatus = 0
                    viewModel.user.notifyChange()
                }
        } else {
            requestLocation()
        }
    }

    private fun requestLocation() {
        // Both callbacks load and then set locationRequested. The first flags loading when
        // permission is missing or location is off, and the second always flags it, which marks
        // the load for the onResume retry.
        TencentLocationHelper.requestLocationPermissionForFragment(this, {
            if (PermissionChecker.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                if (!TencentLocationHelper.isLocationEnabled()) {
                    viewModel.loading.value = true
                }
            } else {
                viewModel.loading.value = true
            }
            loadStores()
            locationRequested = true
        }) {
            viewModel.loading.value = true
            loadStores()
            locationRequested = true
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, permission is denied and loading is flagged. The user then grants it and
        // comes back, onResume finds it permitted and enabled, and it loads once.
        if (!locationRequested) return
        val permitted = PermissionChecker.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")
        val enabled = TencentLocationHelper.isLocationEnabled()
        // Retries only after a flagged load, once permission and location are both available
        // and no load is showing. Clearing loading makes the retry happen once.
        if (viewModel.loading.value == true && permitted && enabled && getViewState() != ViewState.LOADING) {
            viewModel.loading.value = false
            loadStores()
        }
    }
}
