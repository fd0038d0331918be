/*
 * Lists saved drafts for DynamicDraftsActivity, binding each DraftEditor into item_dynamic_drafts
 * together with the adapter and lifecycle owner so the layout can call back into it. Deleting goes
 * through a confirmation dialog: on confirm the draft is removed from the view model's drafts
 * list, observers are told via refresh, and the remaining list is saved to DraftStore inside
 * runTask.
 */
package com.talronex.adapter

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.model.drafts.DraftEditor
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.dynamic.DynamicDraftsActivity
import com.vector.databinding.onBind.Bind
import com.vector.ext.runTask
import com.vector.util.Res
import com.talronex.mmkv.MmkvStore as DraftStore
import lib.app.util.Dimens
import lib.app.vm.dynamic.DraftsViewModel
import com.vector.databinding.onBind.BindingCommand as BindingProperty
import lib.kit.shape.ShapeBuilder
import lib.kit.style.spacing.ShapeSpacing
import lib.kit.ui.base.adapter.BindingAdapter

class DraftsAdapter(val activity: DynamicDraftsActivity, val viewModel: DraftsViewModel) : BindingAdapter<DraftEditor>() {
    val emptyUri = Uri.parse("")

    val itemSpacing = ShapeSpacing(ShapeBuilder.create().radius(3))

    override val layoutId: Int
        get() = R.layout.item_dynamic_drafts

    val whiteBg3: GradientDrawable by lazy {
        GradientDrawable().apply {
            setColor(Res.getColor(R.color.white))
            cornerRadius = Dimens.dp(3)
        }
    }

    override fun bindItem(data: DraftEditor, itemBinding: ViewDataBinding) {
        // Exposes the adapter, the draft and the lifecycle owner to the item layout, so layout
        // expressions can reach handlers such as onClickDel.
        itemBinding.setVariable(2, this)
        itemBinding.setVariable(12, data)
        itemBinding.setVariable(17, lifecycleOwner)
    }

    /**
     * Builds a click command bound to one position; nothing changes unless the dialog's right
     * button is pressed.
     */
    fun onClickDel(position: Int): BindingProperty = Bind.createClick {
        val dialog = UseDialog(activity)
        dialog.setContent("确定删除当前草稿")
        dialog.setOnClickRightButton {
            (viewModel.drafts.value as MutableList<DraftEditor>).removeAt(position)
            viewModel.drafts.refresh()
            // Persist the remaining drafts off the click path
            runTask {
                DraftStore.save(viewModel.drafts.value as MutableList<DraftEditor>)
            }
        }
        dialog.display()
    }
}
