package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import app.image.CornerShaper
import com.talronex.BR
import com.talronex.R
import com.talronex.model.Album
import com.talronex.viewmodel.photo.PhotoAlbumViewModel
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.fitter.FitterFactory

/**
 * The albums in the album page's drop-down list; a row reads the view model to mark the album that
 * is selected.
 */
class PhotoAdapter(val viewModel: PhotoAlbumViewModel) : SingleTypeAdapter<Album>() {

    /** The rounded corners of an album's cover. */
    val cornerShaper = CornerShaper(FitterFactory.get().dp(4))

    override fun onBind(item: Album, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId(): Int = R.layout.item_album
}
