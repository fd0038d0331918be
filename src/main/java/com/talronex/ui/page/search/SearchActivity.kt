package com.talronex.ui.page.search

import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.talronex.R
import com.talronex.databinding.ActivitySearchBinding
import com.talronex.model.Game
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.auction.AuctionListFragmentCreator
import com.talronex.ui.page.auction.AuctionMyBidsFragmentCreator
import com.talronex.ui.page.entrepot.SearchHouseProductFragmentCreator
import com.talronex.ui.page.entrepot.SearchMyStorehouseFragmentCreator
import com.talronex.ui.page.main.trend.NearByStoreFragmentCreator
import com.talronex.ui.page.search.fragments.cardrepo.CardRepoSearchFragmentCreator
import com.talronex.ui.page.search.fragments.global.GlobalSearchFragmentCreator
import com.talronex.ui.page.search.fragments.order.SearchOrderFragmentCreator
import com.talronex.ui.page.search.fragments.order.SearchSellerOrderFragmentCreator
import com.talronex.ui.page.search.fragments.user.SearchUserDetailFragmentCreator
import com.talronex.ui.page.search.fragments.wantcard.SearchWantCardListFragmentCreator
import com.talronex.ui.page.user.selling.SellingParentFragmentCreator
import com.talronex.ui.page.user.RelationshipFragmentCreator
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.TextChangedCallback
import com.vector.databinding.onBind.TextViewActionListener
import com.vector.databinding.onBind.ViewCheckedListener
import com.vector.util.KeyboardUtils
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import search.SearchViewModel

/**
 * The search screen: a search bar over the page of the search [type] the caller opened it for
 * (the whole market, a shop, a user, orders, selling, want lists, the card catalogue, follows,
 * stores, auctions, bids). A search sets the keyword the page follows.
 */
@Creator
class SearchActivity : BaseActivity<SearchViewModel>() {

    /**
     * 1 the market, 3 a shop's warehouse products, 4 5 6 my storage in the warehouse (its cards under
     * review, on the shelf, sold), 7 my selling, 9 the card catalogue, 11 a want
     * list, 12 orders, 13 follows, 14 a user, 15 stores, 16 auctions, 17 my bids.
     */
    @InjectExtra
    var type: Int? = null

    @InjectExtra(true)
    var uid: Int? = null

    /** The want list (11) or the warehouse (9) the search is for. */
    @InjectExtra(true)
    var wid: Int? = null

    @InjectExtra(true)
    var recommend: Boolean? = null

    @InjectExtra(true)
    var game: Game? = null

    /** The seller's orders (true) or the buyer's (12). */
    @InjectExtra(true)
    var sellerOrderList: Boolean? = null

    /** The catalogue kind of the card search (9). */
    @InjectExtra(true)
    var cardRepoType: Int? = null

    /** The tab of the market search to open on. */
    @InjectExtra(true)
    var index: Int? = null

    private val binding by lazy { ActivitySearchBinding.inflate(layoutInflater) }

    val left: Int = 0

    val top: Int get() = statusBarHeight

    val onQueryAction = TextViewActionListener { view, actionId ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.submit(view.text?.toString())
            KeyboardUtils.hideKeyboard(view)
            true
        } else {
            false
        }
    }

    val onTextChange = TextChangedCallback { text, _, _, _ ->
        viewModel.onInput(text.toString())
    }

    val checkChange = ViewCheckedListener { _, focused -> viewModel.loading.value = focused }

    val onCancelClick: BindingCommand = OnBindHelper.click { finish() }

    /** A tap beside the input while typing puts the keyboard away. */
    val onResultClick: BindingCommand = OnBindHelper.click { KeyboardUtils.hideKeyboard(binding.searchInput) }

    /** The page of this search type. */
    fun createPage(): Fragment? = when (type) {
        1 -> GlobalSearchFragmentCreator.create().index(index ?: 0).get()
        3 -> SearchHouseProductFragmentCreator.create(uid).gameKey(game?.gameKey).gameSubKey(game?.gameSubKey).get()
        4, 5, 6 -> SearchMyStorehouseFragmentCreator.create(type).get()
        // My selling, in its search mode: the products and auctions of the signed-in seller holding the words.
        7 -> SellingParentFragmentCreator.create().search(true).get()
        9 -> CardRepoSearchFragmentCreator.create(cardRepoType, wid, null).game(game).get()
        11 -> SearchWantCardListFragmentCreator.create(wid).recommend(recommend ?: false).game(game).get()
        12 -> if (sellerOrderList == true) SearchSellerOrderFragmentCreator.create(null).get() else SearchOrderFragmentCreator.create(null).get()
        13 -> RelationshipFragmentCreator.create(0).search(true).get()
        14 -> SearchUserDetailFragmentCreator.create(uid).get()
        15 -> NearByStoreFragmentCreator.create().search(true).get()
        16 -> AuctionListFragmentCreator.create().pagerType(2).showGameFilter(true).get()
        17 -> AuctionMyBidsFragmentCreator.create().search(true).get()
        else -> null
    }

    override fun initView() {
        // A search over a page lets the page show through the bar.
        viewModel.title.value = type == 3 || type == 14
        binding.searchInput.setHint(R.string.search_hint)
    }

    override fun initData() {
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) {
            createPage()?.let {
                supportFragmentManager.beginTransaction().replace(R.id.contentFrame, it).commitAllowingStateLoss()
            }
        }
        binding.searchInput.requestFocus()
    }

    override fun createBinding(): ViewDataBinding {
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        return binding
    }
}
