package com.talronex.ui.page.photo

import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityChoosePhotoBinding
import com.talronex.ui.BaseActivity
import com.talronex.utils.PickAlbumContract
import com.talronex.viewmodel.photo.PhotoEmptyViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * The photo chooser of a card (PickPhotoContract): the recent photos of the card's version, one of
 * which is taken as it is, or a photo of the device's album or camera. The photo's uri comes back
 * as the result's data; leaving gives no result.
 */
@Creator
class ChoosePhotoActivity : BaseActivity<PhotoEmptyViewModel>() {

    @InjectExtra(true)
    var gameKey: String? = null

    @InjectExtra(true)
    var versionId: Int? = null

    private val albumLauncher = registerForActivityResult(PickAlbumContract()) { photos ->
        photos?.firstOrNull()?.uri?.let(::returnPhoto)
    }

    override fun createBinding(): ViewDataBinding =
        ActivityChoosePhotoBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
        }

    override fun initAppBar() {
        appBar.setupBackNav(this)
        appBar.mid.setup { it.setText(R.string.choose_photo_title) }
    }

    override fun initView() {
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, RecentPhotoFragmentCreator.create(gameKey, versionId).get())
                .commitAllowingStateLoss()
        }
    }

    /** The album, with its camera page, for a photo of the user's own. */
    fun activityTake(): BindingCommand = OnBindHelper.create {
        albumLauncher.launch(null)
    }

    fun activityCancel(): BindingCommand = OnBindHelper.create {
        finish()
    }

    /** Hands the photo back to the screen that opened the chooser. */
    fun returnPhoto(uri: Uri) {
        setResult(RESULT_OK, Intent().setData(uri))
        finish()
    }
}
