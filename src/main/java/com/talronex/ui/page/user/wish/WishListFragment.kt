/*
 * Shows a paged list of wish-list products inside a parent fragment, and reloads it when that
 * parent's shared view model changes. The shared model's selected index, game and keyword (read
 * from its loading field) are observed, and only the fragment whose injected index matches the
 * selected index copies them into its own view model and calls loadList. Data binding hands the
 * item-click, toggle, refresh and load-more binders to the layout, and every fetch calls
 * getWishItem with the same uid, keyword and requestType. An activity-scoped search model can
 * empty the list.
 */
package com.talronex.ui.page.user.wish

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.decoration.ListDividerDecoration
import com.talronex.R
import com.talronex.adapter.WishListAdapter
import com.talronex.base.ext.bindFragment
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.FragmentWishListBinding
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.model.Product
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.detail.CardPackDetailActivityCreator
import com.talronex.viewmodel.user.wish.WishListViewModel
import com.talronex.viewmodel.user.wish.WishListViewModel2
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.RefreshBinder
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import search.SearchViewModel
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class WishListFragment: BaseFragment<WishListViewModel>() {
    // True when the collection list belongs to the current user
    val isOwnCollection: Boolean by lazy {
        // Only collection requests can count as the user's own, and a null uid is treated as the
        // current user, so TYPE_COLLECTION with no uid yields true.
        if (requestType == Constants.TYPE_COLLECTION) {
            if(uid != null) uid == UserSession.getUserId() else true
        } else {
            false
        }
    }
    private val sharedViewModel: WishListViewModel2 by lazy {
        // Scoped to the parent fragment so sibling list fragments share one instance;
        // requireParentFragment throws if this fragment is not nested.
        ViewModelProvider(requireParentFragment())[WishListViewModel2::class.java]
    }
    private val activityViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }
    val listView: ListView by bindView(R.id.wishList)
    @InjectExtra(true)
    var uid:Int? = null
    /** The kind of products listed: Constants.SEARCH_TYPE_CARD or SEARCH_TYPE_PACK. */
    @InjectExtra
    var type: Int? = null
    var keyword: String? = null

    @InjectExtra
    var index: Int? = null
    @InjectExtra(true)
    var requestType: Int = 0
    val adapter: WishListAdapter by lazy { WishListAdapter(this) }
    val layoutManager by lazy { LayoutManagers.linear() }

    val decoration by lazy {
        ListDividerDecoration.create {
            lineWidth = FitterFactory.get().dp(1)
            colorRes = R.color.transparent
        }
    }

    @InjectExtra(true)
    var search: Boolean? = false

    val itemClickBinder: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val product = vm().products.value?.getOrNull(position) ?: return@create
        if (product.type == Constants.TYPE_PACK) {
            CardPackDetailActivityCreator
                .create(product.id, product.gameKey, product.gameSubKey)
                .from("愿望单")
                .start(activity)
        } else {
            CardDetailActivityCreator
                .create(product.id, product.gameKey, product.gameSubKey)
                .from("愿望单")
                .start(activity)
        }
    }

    val clickBinder: BindingCommand = OnBindHelper.CommandBinder.create {
        try {
            // The clicked view carries its Product as a tag keyed by its own id; any other tag is
            // ignored.
            val product = it.getTag(it.id)
            if (product is Product) {
                vm().toggleWishList(requireActivity(), product) {
                    // If the product is no longer in the list, indexOf gives -1 and the whole
                    // adapter is refreshed instead of one row.
                    val index = vm().products.value?.indexOf(product) ?: -1
                    if (index < 0) adapter.notifyDataSetChanged() else adapter.notifyItemChanged(index)
                }
            }
        } catch (th: Throwable) {}
    }

    val refreshBinder: RefreshBinder = OnBindHelper.Listeners.refreshListener {
        vm().getWishItem(uid, keyword, null, requestType)
            .bindLoadMore(this, it)
    }

    override fun getLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    override fun initView() {
        sharedViewModel.games.observe(this) {
            // The game must differ from the one already held, so repeated emissions of the same
            // game do not reload.
            if (sharedViewModel.selectedIndex.value == index && vm().game != it) {
                vm().game = it
                loadList()
            }
        }

        sharedViewModel.selectedIndex.observeNonNull(this) {
            // When this fragment becomes the selected one, it reloads only if its game or keyword
            // is stale compared with the shared model.
            if (it == index && (vm().game != sharedViewModel.games.value || sharedViewModel.loading.value != keyword)) {
                vm().game = sharedViewModel.games.value
                keyword = sharedViewModel.loading.value
                loadList()
            }
        }

        sharedViewModel.loading.observe(this) {
            if (sharedViewModel.selectedIndex.value == index) {
                keyword = it
                loadList()
            }
        }
        activityViewModel.nullList.observeNonNull(this){
           // Replaces the products with an empty list without fetching.
           vm().products.update(listOf())
        }

        // The current game is copied before any load; when search is true, no load happens here
        // and loading is left to the observers above.
        vm().game = sharedViewModel.games.value
        if(search == false){
            loadList()
        }
    }

    private fun loadList(){
        // The fourth argument is always null; only the load-more listener also passes its paging
        // state.
        vm().getWishItem(uid, keyword, null, requestType)
            .bindFragment(this)
            .bindLoadMore(this, listView)
    }

    val loadMoreBinder: LoadMoreStateListener = OnBindHelper.Listeners.loadMoreListener { target, state ->
        vm().getWishItem(uid, keyword, null, requestType, state)
            .bindLoadMore(this, target, true)
    }

    override fun createBinding(): ViewDataBinding {
        // Exposes this fragment and its view model to the layout, whose expressions reach the
        // binders declared above.
        return FragmentWishListBinding.inflate(layoutInflater).apply {
            wishListFragment = this@WishListFragment
            wishListViewModel = vm()
        }
    }
}
