/*
 * Builds a search screen whose tabs depend on the injected typeFrom and whose loading flag follows
 * the search keyword. The keyword comes from a SearchViewModel scoped to the host activity, and
 * initView copies whether it is non-empty into this fragment's view model's loadingState. The
 * pager items are built lazily, so typeFrom must be set before pagerItem is first read.
 */
package com.talronex.ui.page.entrepot

import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.databinding.FragmentSearchMyStorehouseBinding
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.entrepot.EntrepotLoadingViewModel
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.observeChanges
import app.ui.pager.PagerBuilder
import search.SearchViewModel

@Creator
class SearchMyStorehouseFragment : BaseFragment<EntrepotLoadingViewModel>() {

    @InjectExtra
    var typeFrom: Int? = null

    /**
     * Scoped to the activity, so every fragment in that activity asking the same way gets this one
     * instance; lazy, because requireActivity throws before the fragment is attached.
     */
    val searchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun getLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    override fun initView() {
        searchViewModel.keyword.observeChanges {
            // A blank keyword sets false and any typed text sets true.
            viewModel.loadingState.value = it.isNotEmpty()
        }
    }

    val pagerAdapter by lazy { FragPagerAdapter(this) }
    val pagerItem: PagerItem by lazy {
        // Each numbered case yields two tabs whose titles line up with the creators by position;
        // null or any other value falls through to else.
        when (typeFrom) {
            4 -> PagerBuilder.ofFragments(
                listOf(
                    { _: Int -> SearchChildCheckFragmentCreator.create("waiting_audit").get() },
                    { _: Int -> SearchChildNoPassFragmentCreator.create().get() }
                ),
                listOf(
                    Res.string(R.string.common_wait),
                    Res.string(R.string.common_no_pass)
                )
            )
            5 -> PagerBuilder.ofFragments(
                listOf(
                    { _: Int -> SearchChildCheckFragmentCreator.create("on_sale").get() },
                    { _: Int -> SearchChildCheckFragmentCreator.create("not_listed").get() }
                ),
                listOf(
                    Res.string(R.string.common_on_sold),
                    Res.string(R.string.common_wait_on_sold)
                )
            )
            6 -> PagerBuilder.ofFragments(
                listOf(
                    { _: Int -> SearchSoldFragmentCreator.create(1).get() },
                    { _: Int -> SearchSoldFragmentCreator.create(0).get() }
                ),
                listOf(
                    Res.string(R.string.common_on_sold_ed),
                    Res.string(R.string.common_sold_ing)
                )
            )
            else -> PagerBuilder.ofPairs()
        }
    }

    override fun createBinding() = FragmentSearchMyStorehouseBinding.inflate(
        layoutInflater
    ).also {
        // Handing the fragment and view model to the binding lets layout expressions reach their
        // members.
        it.fragment = this
        it.viewModel = viewModel
    }
}
