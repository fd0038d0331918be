package com.talronex.ui.page.entrepot

import android.app.AlertDialog
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.decoration.ListDividerDecoration
import com.braritor.binder.Binder
import com.talronex.R
import com.talronex.adapter.MineStorehouseAdapter
import com.talronex.adapter.MineStorehouseFailAdapter
import com.talronex.adapter.MineStorehouseSoldAdapter
import com.talronex.base.ext.bindFragmentState
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ui.widget.toast
import com.talronex.databinding.FragmentMineStorehouseBinding
import com.talronex.databinding.StorehouseLeftHeaderBinding
import com.talronex.model.Constants
import com.talronex.model.WarehouseProductInfo
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.entrepot.MineStorehouseViewModel
import com.vector.databinding.adapter.ListViewBindingAdapter
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.delegate.LoadMore
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * One tab of the storage page ([inType]): the cards the warehouse keeps for the user in the game
 * picked, under the latest consignment on its way ([FRAGMENT_HOUSE]); those that sold
 * ([FRAGMENT_SOLD]); or those it turned down ([FRAGMENT_FAIL]). A kept card's row changes its price
 * or puts it on sale or takes it off.
 */
@Creator
class MineStorehouseFragment : BaseFragment<MineStorehouseViewModel>() {

    @InjectExtra(true)
    var inType: String? = null

    /** The tab shown, as the layout compares it. */
    val currentTab: String get() = (inType ?: FRAGMENT_HOUSE).intern()

    private val binding by lazy { FragmentMineStorehouseBinding.inflate(layoutInflater) }

    private val header by lazy { StorehouseLeftHeaderBinding.inflateStorehouseLeftHeader(layoutInflater) }

    /** The warehouse list's header: the latest consignment on its way. */
    val rootView: View get() = header.root

    val warehouseAdapter by lazy { MineStorehouseAdapter(this) }
    val soldAdapter by lazy { MineStorehouseSoldAdapter() }
    val failAdapter by lazy { MineStorehouseFailAdapter() }

    val layoutManager: LayoutManagers.LayoutManagerType by lazy { LayoutManagers.linear() }

    val itemDecoration by lazy {
        ListDividerDecoration.build {
            lineWidth = FitterFactory.get().dp(1)
            colorRes = R.color.transparent
        }
    }

    val loadMoreListener: LoadMoreStateListener = OnBindHelper.LoadMoreBinder.create { target, state ->
        load(state).bindLoadMore(this, target, true)
    }

    /** A tap on the empty list loads it again. */
    val emptyClick: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, _ -> reload() }

    val iconCommand: BindingCommand = OnBindHelper.click { reload() }

    /** The warehouse's shop, where the cards it keeps are on sale. */
    val openStoreCommand: BindingCommand = OnBindHelper.click {
        SellerDetailActivityCreator.create(Constants.WAREHOUSE_SELLER_USER_ID, null).start(activity)
    }

    /** The header's title is no button here: the consignment itself is on the consignment pages. */
    val clickCommand: BindingCommand? = null

    /** The titles of two sub-tabs; none of the tabs' lists has any (their row stays hidden). */
    fun getTabMessagePair(tab: String?): Pair<String, String>? = null

    /** A kept card's row: its price, changed or with the card put on sale or taken off. */
    private val productClick: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val product = viewModel.warehouseProducts.value?.getOrNull(position) ?: return@create
        val onSale = product.status == STATUS_ON_SALE
        askPrice(product, R.string.common_change_price to { price -> done(viewModel.repriceProducts(product.id, price)) },
            (if (onSale) R.string.storehouse_unlist else R.string.storehouse_list) to { price ->
                done(if (onSale) viewModel.unshelveProducts(product.id, price) else viewModel.shelveProducts(product.id, price))
            })
    }

    private fun done(binder: Binder<Unit>) {
        binder.bindMessage().onSuccess { reload() }
    }

    private fun load(state: LoadMore.State?): Binder<*> = when (currentTab) {
        FRAGMENT_SOLD -> viewModel.loadSoldProducts(null, state)
        FRAGMENT_FAIL -> viewModel.loadFailProducts(state)
        else -> {
            if (state == null) viewModel.getCardListData("")
            viewModel.loadWarehouseProducts("", state, GameBar.currentGame.value?.gameKey)
        }
    }

    private fun reload() {
        load(null).bindFragmentState(this, true)
    }

    override fun initView() {
        binding.emptyLayout.visibility = View.GONE
        binding.cardListView.visibility = if (currentTab == FRAGMENT_HOUSE) View.VISIBLE else View.GONE
        binding.orderListView.visibility = if (currentTab == FRAGMENT_SOLD) View.VISIBLE else View.GONE
        binding.setListView.visibility = if (currentTab == FRAGMENT_FAIL) View.VISIBLE else View.GONE
        ListViewBindingAdapter.setOnItemClick(binding.cardListView, productClick, null, null)
        header.setStorehouseFragment(this)
        header.setStorehouseViewModel(viewModel)
        header.lifecycleOwner = this
    }

    override fun loadData() = reload()

    override fun createBinding(): ViewDataBinding = binding.also {
        it.setFragment(this)
        it.setViewModel(viewModel)
    }

    companion object {
        const val FRAGMENT_HOUSE = "FRAGMENT_HOUSE"
        const val FRAGMENT_SOLD = "FRAGMENT_SOLD"
        const val FRAGMENT_FAIL = "FRAGMENT_FAIL"

        /** The tabs of the storage page, in order, and the search type that searches each. */
        val TABS = listOf(FRAGMENT_HOUSE, FRAGMENT_SOLD, FRAGMENT_FAIL)
        val SEARCH_TYPES = listOf(5, 6, 4)

        const val STATUS_ON_SALE = "on_sale"
    }
}

/**
 * Asks a new price for [product], its price filled in; each of [actions] is a button (its text and
 * what it does with the price entered). A price that is no number greater than 0 is refused.
 */
internal fun Fragment.askPrice(product: WarehouseProductInfo, vararg actions: Pair<Int, (Float) -> Unit>) {
    val input = EditText(requireContext()).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        setText(product.price.toString())
        setHint(R.string.tips_input_price)
    }
    fun act(action: (Float) -> Unit) {
        val price = input.text.toString().toFloatOrNull()
        if (price == null || price <= 0f) toast(R.string.shop_price_err) else action(price)
    }
    AlertDialog.Builder(requireContext())
        .setTitle(product.cardName)
        .setView(input)
        .setPositiveButton(actions[0].first) { _, _ -> act(actions[0].second) }
        .apply { actions.getOrNull(1)?.let { (text, action) -> setNeutralButton(text) { _, _ -> act(action) } } }
        .setNegativeButton(R.string.common_cancel, null)
        .show()
}
