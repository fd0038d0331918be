/*
 * Runs the deck tab of global search. The layout receives this fragment and the shared filter view
 * model, so it can read games and call onGameSelected, which writes the chosen game into that view
 * model. Once the lazy load fires, the deck results fragment is placed in fragContainer.
 */
package com.talronex.ui.page.search.fragments.global

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.databinding.FragmentGlobalSearchDeckBinding
import com.talronex.model.Game
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.search.globals.GlobalSearchFilterViewModel
import com.vector.design.ui.frag.SimpleFragEx
import inject.annotation.creator.Creator

@Creator
class GlobalSearchDeckFragment : BaseFragment<GlobalSearchFilterViewModel>() {

    /**
     * Runs once per fragment instance, at construction. It sets shortName to name on each game
     * object the repository returns; an empty list changes nothing.
     */
    val games = ShopRepository.filteredGames.also {
        it.forEach { game ->
            game.shortName = game.name
        }
    }

    /**
     * RESUME sets when onLazyLoad runs for this fragment.
     */
    override fun getLazyLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    /**
     * Passing null clears gameFilter, and nothing here ever sets boolFilter back to false.
     */
    val onGameSelected: (Game?) -> Unit = {
        val oldValue = vm().gameFilter.value
        vm().gameFilter.update(it)
        // Only flag a change when an earlier game was already selected
        if (oldValue != null) vm().boolFilter.update(true)
    }

    override fun onLazyLoad() {
        // replace drops any deck fragment already in fragContainer, and commitAllowingStateLoss
        // lets the commit go ahead even after the host's state has been saved.
        childFragmentManager.beginTransaction().replace(
            R.id.fragContainer,
            SearchDeckFragmentCreator.create()
                .get()
        )
            .commitAllowingStateLoss()
    }

    override fun createBinding(): ViewDataBinding = FragmentGlobalSearchDeckBinding.inflate(layoutInflater).apply {
        fragment = this@GlobalSearchDeckFragment
        viewModel = vm()
    }
}
