/*
 * Lists the drafts held in DraftEditorViewModel.draftEditors and lets the user delete one through
 * a dialog. Each row receives the adapter, its draft and its position. The layout uses
 * createDeleteListener(position) to build that row's delete command, along with the shared corner
 * shaper and the lazily built background.
 */
package com.talronex.adapter

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.ext.dpToPx
import com.talronex.model.drafts.DraftEditor
import com.talronex.mmkv.MmkvStore
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.dynamic.DynamicDraftsActivity
import com.talronex.viewmodel.dynamic.DraftEditorViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.ext.postOn
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import app.image.CornerShaper

class DynamicDraftsAdapter(
    val activity: DynamicDraftsActivity, val viewModel: DraftEditorViewModel
) : SingleTypeAdapter<DraftEditor>() {

    val placeholderUri = Uri.parse("")

    val cornerShaper = CornerShaper(FitterFactory.obtain().scale(3))

    override fun onBind(item: DraftEditor, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.position, position)
    }

    fun createDeleteListener(position: Int) = OnBindHelper.createCommand {
        val dialog = UseDialog(activity).apply {
            setContent("确定删除当前草稿")
            // The right button removes the entry at the position captured when the listener was
            // built, notifies observers, and then saves the list on a posted task. The value must
            // be a MutableList or the cast throws.
            onClickRightButton = {
                (viewModel.draftEditors.value as MutableList<DraftEditor>).removeAt(position)
                viewModel.draftEditors.notifyChanged()
                postOn {
                    MmkvStore.saveDraftEditors(viewModel.draftEditors.value as MutableList<DraftEditor>)
                }
            }
        }

        dialog.show()
    }

    val background by lazy(DraftBackgroundProvider)

    /**
     * Builds a white GradientDrawable with a 3 dp corner radius. Through the lazy delegate it is
     * created once per adapter and shared by every row that uses background.
     */
    private object DraftBackgroundProvider : () -> GradientDrawable {
        override fun invoke() = GradientDrawable().apply {
            setColor(Res.getColor(R.color.white))
            cornerRadius = 3.dpToPx().toFloat()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_dynamic_drafts
    }
}
