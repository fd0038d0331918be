/*
 * Lets the user pick an address: after the location permission flow, it lists nearby addresses or
 * keyword search results from NearbyAddressViewModel and publishes the chosen one on AppBus under
 * "choose_address_success" before finishing. The keyword LiveData drives the list, since
 * searchAddresses loads the nearby list when it is empty and runs a search otherwise. The search
 * box, the text watcher and onResume all write to it. The public listener and command fields are
 * handed to the layout through createBinding. initData must finish its permission callback before
 * onResume may trigger reloads.
 */
package com.talronex.ui.page.dynamic

import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.DynamicAddressAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindListView
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.ActivityDynamicAddressBinding
import com.talronex.model.DynamicAddress
import com.talronex.model.TencentNearByAddress
import com.talronex.model.TencentNearBySearchAddress
import com.talronex.ui.BaseActivity
import com.talronex.utils.map.TencentLocationHelper
import com.talronex.viewmodel.dynamic.NearbyAddressViewModel
import com.vector.databinding.onBind.BindingAction
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.TextViewActionListener
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.delegate.LoadMore
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.KeyboardUtils
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListBindTarget
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import app.livedata.observeValue
import permission.PermissionChecker

@Creator
class DynamicAddressActivity : BaseActivity<NearbyAddressViewModel>() {

    private val listView: ListView by bindView(R.id.addressList)

    private val searchEdit: EditText by bindView(R.id.searchInput)

    /**
     * Only the search action with non-blank trimmed text changes the keyword; other actions and
     * blank input leave it alone.
     */
    val editListener: TextViewActionListener = OnBindHelper.TextViewBinder.onEditorAction { _, actionId ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = searchEdit.text.toString().trim()
            if (text.isNotEmpty()) {
                KeyboardUtils.hideKeyboard(searchEdit, true)
                viewModel.keyword.value = text
            }
        }
        // Returning true consumes every editor action, including non-search ones.
        true
    }

    // Clearing the input falls back to the nearby address list
    val textChangedListener: BindingAction = OnBindHelper.TextViewBinder.afterTextChanged {
        // Non-empty typing is not pushed, so searches run only on the IME search action, not per
        // keystroke.
        if (it.isEmpty()) {
            viewModel.keyword.value = it.toString()
        }
    }

    val clearButton: BindingCommand = OnBindHelper.onClick {
        searchEdit.text.clear()
    }

    val backButton: BindingCommand = OnBindHelper.onClick {
        finish()
    }

    val confirmButton: BindingCommand = OnBindHelper.onClick {
        // Confirm publishes a newly constructed DynamicAddress, not a list item, under the same
        // event key used by item clicks.
        AppBus.send("choose_address_success", DynamicAddress())
        finish()
    }

    val mapOptions: ListDividerDecoration by lazy {
        ListDividerDecoration.build {
            setLineWidth(FitterFactory.get().px(1))
            isIncludeFirstEdge = true
            setColorRes(R.color.black_f8f8fa)
        }
    }

    val addressAdapter: DynamicAddressAdapter by lazy {
        DynamicAddressAdapter()
    }

    val layoutManagers by lazy { LayoutManagers.linear() }

    override fun createBinding(): ViewDataBinding = ActivityDynamicAddressBinding.inflate(layoutInflater).apply {
        activity = this@DynamicAddressActivity
        viewModel = this@DynamicAddressActivity.viewModel
    }

    /**
     * Pages the current keyword, with null treated as empty, then compares loaded items with
     * result.count. For example, 20 loaded of 20 sets NO_MORE, while 10 of 35 calls finishLoadMore
     * so another page can load. A null count counts as 0, so it ends paging.
     */
    val loadMoreBinding: LoadMoreStateListener = OnBindHelper.LoadMoreBinder.onLoadMore { target: ListBindTarget<*>, state: LoadMore.State ->
        viewModel.searchNearby(viewModel.keyword.value ?: "", state)
            .observeDataChange(this) { (_, result) ->
                if (result is TencentNearBySearchAddress) {
                    if ((viewModel.addresses.value?.size ?: 0) >= (result.count ?: 0)) {
                        listView.setLoadMoreState(LoadMore.State.NO_MORE)
                    } else {
                        listView.finishLoadMore()
                    }
                }
            }
            .bindLoadMore(this, target, true)
    }

    private fun searchAddresses() {
        // Each keyword emission starts a fresh request bound to listView; onResume relies on this
        // by reassigning the current keyword.
        viewModel.keyword.observeValue { keyword ->
            if (keyword?.isNotEmpty() == true) {
                viewModel.searchNearby(keyword)
                    .observeDataChange(this) { (_, result) ->
                        if (result is TencentNearBySearchAddress) {
                            // The first page of a keyword search sets NO_MORE when the result is a
                            // search result.
                            listView.setLoadMoreState(LoadMore.State.NO_MORE)
                        }
                    }
                    .bindListView(this, listView)
            } else {
                // A null or empty keyword shows the nearby list, which also ends load-more.
                viewModel.loadAddress()
                    .observeDataChange(this) { (_, result) ->
                        if (result is TencentNearByAddress) {
                            listView.setLoadMoreState(LoadMore.State.NO_MORE)
                        }
                    }
                    .bindListView(this, listView)
            }
        }
    }

    val itemClickBinding: ViewPositionListener = OnBindHelper.ItemClickBinder.onItemClick { v: View?, position: Int ->
        viewModel.addresses.value?.getOrNull(position)?.let {
            AppBus.send("choose_address_success", it)
            finish()
        }
    }

    /**
     * Keeps onResume from checking state before either permission callback has run.
     */
    private var permissionRequested = false
    override fun initData() {
        //发起定位授权
        TencentLocationHelper.requestLocationPermissionForActivity(
            this,
            { result ->
                if (PermissionChecker.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Permission granted but location services off: loading is set true, which
                    // onResume reads as a pending reload.
                    if (!TencentLocationHelper.isLocationEnabled()) {
                        viewModel.loading.value = true
                    }
                } else {
                    // Permission not granted also flags a pending reload.
                    viewModel.loading.value = true
                }
                // The keyword observer starts only here or in the other callback, after the
                // permission flow answers.
                searchAddresses()
                permissionRequested = true
            },
            {
                // Second callback path: reload is flagged unconditionally before listing starts.
                viewModel.loading.value = true
                searchAddresses()
                permissionRequested = true
            })
    }

    override fun initView() {
        appBar.setBackgroundColor(Res.color(R.color.white))
    }

    override fun onResume() {
        super.onResume()
        if (!permissionRequested) return
        val isGranted = PermissionChecker.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val isOpened = TencentLocationHelper.isLocationEnabled()

        // Reloads only when a reload was flagged and permission and location are now both
        // available, for example on returning from settings with location enabled.
        if (viewModel.loading.value == true && isGranted && isOpened) {
            viewModel.loading.value = false
            // Reassigning the same value re-emits keyword, so searchAddresses reruns the current
            // query.
            viewModel.keyword.value = viewModel.keyword.value
        }
    }
}
