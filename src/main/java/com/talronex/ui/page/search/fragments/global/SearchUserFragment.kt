/*
 * Lists the users who match the search keyword shared across the activity, and lets the user open
 * a profile or follow or unfollow someone. On lazy load, which runs on resume, the fragment
 * observes that keyword. Each change clears the list and starts a new search tied to the
 * fragment's page state. The load-more binder fetches further pages for the same keyword. Follow
 * changes go through the fragment's view model, and then the matching row in the adapter is
 * redrawn.
 */
package com.talronex.ui.page.search.fragments.global

import search.SearchUserHandler
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.braritor.binder.onSuccess
import com.talronex.R
import com.talronex.base.ext.bindFragment
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindFragmentState
import com.talronex.databinding.FragmentSearchUserBinding
import com.talronex.model.SearchUser
import com.talronex.ui.BaseFragment
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.viewmodel.search.globals.SearchUserViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.ext.view.visible
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.observe
import search.SearchViewModel

@Creator
class SearchUserFragment : BaseFragment<SearchUserViewModel>() {

    /**
     * When true, onLazyLoad shows the top divider and restyles the loading view.
     */
    @InjectExtra(true)
    var showTop = false

    override fun getLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    /**
     * This view model is scoped to the activity, so the keyword comes from whatever else in the
     * activity writes it.
     */
    private val searchViewModel by lazy { ViewModelProvider(requireActivity()).get(SearchViewModel::class.java) }

    private val divider by bindView<View>(R.id.topDivider)

    private val listView by bindView<ListView>(R.id.listView)

    val adapter by lazy { SearchUserHandler(this) }

    val layoutManagers by lazy { LayoutManagers.linear() }

    val itemDecoration by lazy {
        ListDividerDecoration.create {
            setLineWidth(FitterFactory.get().dpToPx(1))
            setColorRes(R.color.transparent)
        }
    }

    /**
     * The position indexes the current users list, so a null list or an out-of-range position does
     * nothing.
     */
    val itemBinding: ViewPositionListener = OnBindHelper.ItemClick.create { _, position ->
        val item = vm().users.value?.getOrNull(position) ?: return@create
        UserDetailActivityCreator.create(item.id)
            .start(activity)
    }

    override fun onLazyLoad() {

        // The divider and a 12dp top margin on the loading view are only applied when the host
        // requests the top area; the margin only where the loading view stands already (the page
        // makes it on its first loading state).
        if (showTop) {
            divider.visible()
            setLoadingViewBackground(R.color.common_bg_color)
            (getLoadingView()?.layoutParams as? RelativeLayout.LayoutParams)?.topMargin = FitterFactory.get().dpToPx(12)
        }
        // The list is cleared first so that results for the old keyword don't stay visible while
        // the new search loads.
        searchViewModel.keyword.observe {
            vm().users.update(emptyList())

            // A null keyword is searched as an empty string.
            vm().searchUsers(searchViewModel.keyword.value ?: "").bindFragmentState(this)
        }
    }

    /**
     * Passing the load-more state lets the view model continue from the pages already loaded.
     */
    val loadMoreBinder: LoadMoreStateListener = OnBindHelper.LoadMoreState.create { target, state ->
        vm().searchUsers(searchViewModel.keyword.value ?: "", state).bindLoadMore(this, target, true)
    }

    // Unfollowing asks for confirmation first; following happens directly.
    fun getFollowCommand(item: SearchUser?): BindingCommand = OnBindHelper.Click.create {
        if (item == null) return@create
        if (item.followed) {
            UseDialog(requireActivity()).apply {
                setContent(R.string.common_unfollow_confirm)
                setOnClickRightButton {
                    item.updateFollow()
                }
            }.showDialog()
        } else {
            item.updateFollow()
        }
    }

    /**
     * Once the toggle succeeds, the user's row is found in the current list and redrawn. If the
     * list is null, the whole adapter is refreshed.
     */
    private fun SearchUser.updateFollow() {
        vm().toggleFollow(this).onSuccess {
            vm().users.value?.indexOf(this@updateFollow)?.let { adapter.notifyItemChanged(it) }
                ?: adapter.notifyDataSetChanged()
        }.bindFragment(this@SearchUserFragment).bindMessage()
    }

    /**
     * The layout gets both the fragment and its view model, which is how it reaches the adapter,
     * the binders and the users list.
     */
    override fun createBinding(): ViewDataBinding = FragmentSearchUserBinding.inflate(layoutInflater).also {
        it.fragment = this
        it.viewModel = vm()
    }
}
