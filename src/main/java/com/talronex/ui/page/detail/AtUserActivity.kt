package com.talronex.ui.page.detail

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.AtUserAdapter
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.ActivityAtUserBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.detail.AtUserViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.util.KeyboardUtils
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * Picks the user a comment mentions with "@": the signed-in user's own list, or the users a
 * typed name matches. The pick goes back to the caller as the "at_user" extra with RESULT_OK;
 * leaving without one gives RESULT_CANCELED, and the caller removes the "@" it typed.
 */
@Creator
class AtUserActivity : BaseActivity<AtUserViewModel>() {
    @InjectExtra
    var uid: Int? = null

    private val listView: ListView by bindView(R.id.listView)

    val adapter by lazy { AtUserAdapter() }

    val layoutManager by lazy { LayoutManagers.linear() }

    val itemClick = OnBindHelper.ItemClick.create { _, position ->
        val user = viewModel.users.value?.getOrNull(position) ?: return@create
        setResult(Activity.RESULT_OK, Intent().putExtra("at_user", user))
        finish()
    }

    val loadMore = OnBindHelper.LoadMoreBinder.create { target, state ->
        viewModel.loadUsers(uid, state).bindLoadMore(this, target, true)
    }

    /** The search key runs the search; an empty field goes back to the user's own list. */
    val editAction = OnBindHelper.TextViewBinder.onEditorAction { view, actionId ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboard(view)
            viewModel.keyword.value = view.text.toString().trim()
            load()
        }
        true
    }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.setup { setTextRes(R.string.at_user_title) }
    }

    override fun initData() {
        setResult(Activity.RESULT_CANCELED)
        load()
    }

    private fun load() {
        viewModel.loadUsers(uid).bindLoadMore(this, listView)
    }

    override fun createBinding(): ViewDataBinding = ActivityAtUserBinding.inflate(layoutInflater).apply {
        activity = this@AtUserActivity
        viewModel = this@AtUserActivity.viewModel
    }
}
