/*
 * Hosts a two-page pager of selling lists, one for fixed price and one for auction, and passes the
 * same search flag to each page's creator. The layout is bound with this fragment and its view
 * model as variables. When the search flag is set, the parent layout starts hidden and is shown
 * once the activity-scoped search view model emits search text.
 */
package com.talronex.ui.page.user.selling

import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.databinding.FragmentParentSellingBinding
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.user.SellingViewModel
import com.vector.databinding.onBind.BindingCallback
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragStatePagerAdapter
import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.ext.bind.BindExt
import com.vector.ext.view.gone
import com.vector.ext.view.visible
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.observe
import app.ui.pager.PagerBuilder
import search.SearchViewModel

@Creator
class SellingParentFragment : BaseFragment<SellingViewModel>() {
    @InjectExtra(true)
    var search: Boolean = false

    private val llParent: LinearLayout by BindExt.bindView(this, R.id.llParent)

    val pagerAdapter: FragStatePagerAdapter by lazy { FragStatePagerAdapter(this) }

    /**
     * The page factories ignore their Int argument and read search when they run, not when
     * pagerItem is built, so they see the injected value if they are called after injection.
     */
    val pagerItem: PagerItem = PagerBuilder.ofFragments(
        listOf<(Int) -> BaseFragment<*>>(
            { _ -> SellingFragmentCreator.create().search(search).get() },
            { _ -> SellingAuctionListHorFragmentCreator.create().search(search).get() }
        ),
        listOf(Res.string(R.string.fixed_price), Res.string(R.string.auction))
    )

    /**
     * Scoped to the activity, so any fragment that gets it from the same activity shares this
     * instance and its search text.
     */
    val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    /**
     * The binding callback's Int handler discards every value.
     */
    val bindingCallback: BindingCallback = OnBindHelper.IntCallbacks
        .of(SellingNoOpIntCallback)

    var ready = true

    override fun createBinding(): ViewDataBinding {
        val binding = FragmentParentSellingBinding.inflate(layoutInflater)
        binding.fragment = this
        binding.viewModel = viewModel
        return binding
    }

    override fun initView() {
        if (search) {
            // In search mode the parent stays hidden until a search text arrives.
            llParent.gone()
            // Each emission makes the layout visible, and nothing here hides it again.
            searchViewModel.searchText().observe(onChange = { llParent.visible() })
        }
    }
}
