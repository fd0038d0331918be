/*
 * Shows the user's saved drafts in a two-column grid and opens the editor for a tapped draft. The
 * binding reads this activity's adapter, layout manager, decoration and click binder. Drafts are
 * reloaded through the view model on every resume, so changes made elsewhere appear when the
 * screen returns.
 */
package com.talronex.ui.page.dynamic

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.DynamicDraftsAdapter
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityDynamicDraftsBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.dynamic.DraftEditorViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import app.decoration.GridDividerDecoration
import inject.annotation.creator.Creator

@Creator
class DynamicDraftsActivity : BaseActivity<DraftEditorViewModel>() {

    /**
     * A span count of 2 matches LayoutManagers.grid(2). Include-edge adds gaps on the outer edges
     * as well, with a total gap of 6 scaled by the fitter.
     */
    val rowsItemDecoration by lazy {
        GridDividerDecoration.create {
            setSpanCount(2)
            setIncludeEdge(true)
            setTotalGap(FitterFactory.fitterForMode().size(6))
        }
    }

    val draftEditorsAdapter: DynamicDraftsAdapter by lazy { DynamicDraftsAdapter(this, this.viewModel) }

    val layoutManagerType by lazy { LayoutManagers.grid(2) }

    fun activityItemClick() = itemClickBinding

    /**
     * A null list or a position outside the current drafts is ignored. Otherwise the editor opens
     * with that draft's index through posDrafts.
     */
    val itemClickBinding = OnBindHelper.ItemClickBinder.create { view, position ->
        val drafts = viewModel.draftEditors.value
        if (drafts?.getOrNull(position) == null) return@create
        DynamicActivityCreator.create().posDrafts(position).start(this@DynamicDraftsActivity)
    }

    override fun onRetry() {
        viewModel.loadDrafts()
    }

    override fun initView() {
        appBar.setBackgroundColor(Res.color(R.color.white))
        appBar.setupBackNav(this)
        appBar.mid.setup {
            setTextRes(R.string.common_my_draft)
        }
    }

    override fun initData() {
        onDraftsChanged()
    }

    /**
     * onRetry runs on every resume, not only once in initData, so drafts changed while away are
     * picked up each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        onRetry()
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityDynamicDraftsBinding.inflate(layoutInflater).apply {
            activity = this@DynamicDraftsActivity
            viewModel = this@DynamicDraftsActivity.viewModel
        }
    }

    private fun onDraftsChanged() {
    }
}
