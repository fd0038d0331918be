package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.AlbumPhoto
import com.talronex.ui.page.photo.PreviewAlbumPhotoActivity
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The selected photos as thumbnails under the photo preview; a thumbnail is marked while its
 * photo is the one the preview shows (the activity decides which that is).
 */
class AlbumPhotoAdapter3(val activity: PreviewAlbumPhotoActivity) : SingleTypeAdapter<AlbumPhoto>() {

    override fun onBind(item: AlbumPhoto, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId(): Int = R.layout.item_album_select
}
