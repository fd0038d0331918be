/*
 * Binds album photos to item rows and toggles a photo's selection in the shared AlbumManager when
 * its select button is tapped. Each row receives the adapter and its photo, so the layout can call
 * formatIndex to show the photo's order in the selection.
 */
package com.talronex.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.AlbumPhoto
import com.talronex.utils.AlbumManager
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter

class AlbumPhotoAdapter2 : SingleTypeAdapter<AlbumPhoto>() {

    val removeClickHandler = OnBindHelper.createCommand { view: View ->
        val photo = view.getTag(R.id.selectBtn) as? AlbumPhoto ?: return@createCommand
        AlbumManager.togglePhoto(photo)
    }

    override fun onBind(item: AlbumPhoto, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    // 1-based position of the photo in the selection, or "" when it is not selected
    fun formatIndex(photo: AlbumPhoto): String {
        val index = AlbumManager.selectedPhotos.indexOf(photo)
        return if (index < 0) "" else (index + 1).toString()
    }

    override fun getLayoutId(): Int = R.layout.item_album_photo
}
