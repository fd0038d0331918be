/*
 * Lists users from RelationshipViewModel for the given type, pages them with load-more and opens a
 * user's detail page on tap. When search is set, each text from the activity-scoped
 * SearchViewModel becomes the keyword and reloads the list; otherwise the list loads once in
 * initData. For type 1, NewFansDecoration reserves and paints a header above the first new-fan row
 * and above the first row after that run; other types use a plain divider.
 */
package com.talronex.ui.page.user

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.adapter.FollowAdapter
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindLoading
import com.talronex.databinding.FragmentRelationshipBinding
import com.talronex.ext.dp
import com.talronex.mmkv.UserSession
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.viewmodel.user.RelationshipViewModel
import com.vector.App
import com.vector.databinding.onBind.OnBindHelper
import com.vector.fitter.Fitter
import com.vector.util.Res
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import kotlin.collections.getOrNull
import search.SearchViewModel

@Creator
class RelationshipFragment : BaseFragment<RelationshipViewModel>() {

    @InjectExtra(true)
    var search = false

    @InjectExtra
    var type = 0

    /**
     * The ViewModel comes from the host activity's provider, so the fragment shares one instance
     * with other users of that activity.
     */
    val sharedViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    /**
     * The type == 1 flag given to the adapter matches the decoration choice below.
     */
    val adapter by lazy { FollowAdapter(lifecycleScope, type == 1) }
    val layoutManagers by lazy(RelationshipLayoutProvider)
    val itemDecoration: RecyclerView.ItemDecoration by lazy {
        if (type == 1) NewFansDecoration() else ListDividerDecoration.create(RelationshipDividerConfig)
    }

    /**
     * A tap at a position outside viewModel.users is ignored.
     */
    val itemClickBinder = OnBindHelper.ItemClickBinder.create { _, position ->
        viewModel.users.value?.getOrNull(position)?.let {
            UserDetailActivityCreator.create(it.id).start(activity)
        }
    }

    /**
     * Load-more passes its state through to loadUsers for the signed-in user's id, so the view
     * model can fetch the following page.
     */
    val loadMoreBinder = OnBindHelper.LoadMoreBinder.create { target, state ->
        viewModel.loadUsers(type, UserSession.userId, state).bindLoadMore(this, target, true)
    }

    /**
     * A load without a paging state shows a loading indicator.
     */
    override fun loadData() {
        viewModel.loadUsers(type, UserSession.userId).bindLoading(this)
    }

    override fun initData() {
        if (search) {
            sharedViewModel.searchText.subscribe(this) {
                viewModel.keyword = it
                loadData()
            }
        } else {
            loadData()
        }
    }

    /**
     * This is true only at position 0 and only when the first user is a new fan. For example, with
     * users [new, old], position 0 is a header, while with [old, new] no new-fans header appears.
     */
    fun isNewFansHeader(position: Int) =
        position == 0 && viewModel.users.value?.getOrNull(position)?.isNewFans == true

    /**
     * This marks the first row after a run of new fans. For [new, new, old], only position 2
     * matches. At position 0, getOrNull(-1) is null, so the check fails.
     */
    fun isCommonFanHeader(position: Int) =
        viewModel.users.value?.getOrNull(position - 1)?.isNewFans == true
                && viewModel.users.value?.getOrNull(position)?.isNewFans == false

    override fun createBinding(): ViewDataBinding {
        return FragmentRelationshipBinding.inflate(layoutInflater).also {
            it.fragment = this
            it.viewModel = viewModel
        }
    }

    /**
     * 粉丝界面 新粉丝header的分割线
     */
    inner class NewFansDecoration : RecyclerView.ItemDecoration() {
        private val lineHeight = dp(1)
        private val headerHeight = dp(48)

        private val paint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            strokeWidth = Fitter.get().px(1).toFloat()
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, App.get().resources.displayMetrics)
        }

        /**
         * A position of -1, which means the view has no adapter position, fails both header checks
         * and falls through to the 1dp gap. The common-fan offset is 60dp, so that header has 12dp
         * more room than the 48dp new-fans one.
         */
        override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            when {
                isNewFansHeader(position) -> rect.set(0, dp(48), 0, 0)
                isCommonFanHeader(position) -> rect.set(0, dp(60), 0, 0)
                else -> rect.set(0, dp(1), 0, 0)
            }
        }

        /**
         * Only attached children are drawn. The new-fans title is formatted with
         * viewModel.newFollowerCount at draw time, so it reflects the count current at each frame.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.childCount > 0) {
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i) ?: continue
                    val position = parent.getChildAdapterPosition(child)

                    when {
                        isNewFansHeader(position) -> {
                            val title = Res.format(R.string.new_fans, viewModel.newFollowerCount)
                            drawHeader(parent, child, canvas, position, title)
                        }
                        isCommonFanHeader(position) -> drawHeader(parent, child, canvas, position, Res.string(R.string.common_fan))
                        else -> drawItem(parent, child, canvas, position)
                    }
                }
            }
        }

        /**
         * A white band covers the padded width from headerHeight above the child down to
         * lineHeight above it, leaving a 1dp strip. Under a 60dp offset, the top 12dp stays
         * unpainted. The text baseline sits 18 Fitter units above the child's top and is inset 24
         * units from the start padding.
         */
        private fun drawHeader(parent: RecyclerView, child: View, canvas: Canvas, position: Int, text: String) {
            paint.color = Color.WHITE
            canvas.drawRect(parent.paddingStart.toFloat(), (child.top - headerHeight).toFloat(),
                (parent.width - parent.paddingEnd).toFloat(), child.top.toFloat() - lineHeight, paint)

            paint.color = Color.BLACK
            canvas.drawText(text, parent.paddingStart + Fitter.get().pxF(24f),
                (child.top - Fitter.get().px(18)).toFloat(), paint)
        }

        private fun drawItem(parent: RecyclerView, child: View, canvas: Canvas, position: Int) {
        }
    }
}
