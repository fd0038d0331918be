/*
 * Shows upload images plus an UPLOAD-type placeholder row with its own layout, and passes each
 * clicked image to the selectListener supplied by the owner.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.Game
import com.talronex.model.UploadImage
import com.talronex.model.UploadImageTpe
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.BindingListAdapter

class UploadImageAdapter(
    val game: Game?,
    val selectListener: (UploadImage) -> Unit
) : BindingListAdapter<UploadImage>() {
    /**
     * Changing this value rebinds every row through notifyDataSetChanged, so layouts that read it
     * through the adapter variable pick up the new value.
     */
    var isSelectionEnabled: Boolean = true
        set(value) {
            field= value
            notifyDataSetChanged()
        }
    val clickHandler = OnBindHelper.onClick {
        // The clicked view must carry its UploadImage as a tag under its own id. Any other tag is
        // ignored.
        when (val data = it.getTag(it.id)) {
            is UploadImage -> selectListener(data)
            else -> {
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // UPLOAD items map to 1 and the empty layout, while null items and all other types map to
        // 0.
        return when (getItem(position)?.type) {
            UploadImageTpe.UPLOAD -> 1
            else -> 0
        }
    }

    override fun bindItem(position: Int, item: UploadImage, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 1) {
            R.layout.item_upload_image_empty
        } else {
            R.layout.item_upload_image
        }
    }
}
