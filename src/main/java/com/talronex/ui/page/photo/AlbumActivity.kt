/*
 * Hosts a camera page and an album page in one container and returns the chosen photos to the
 * caller. initView adds the album fragment and then observes modeState. Each change runs
 * switchFragment, which hides the current page and shows or adds the other one. The photo
 * selection lives in the global AlbumManager, and the PhotoAlbumViewModel is shared with
 * AlbumFragment. Confirming through nextClick either returns the photos at once or goes through
 * the preview page (request code 1). finish() always clears AlbumManager.
 */
package com.talronex.ui.page.photo

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.livedata.ObservableInt2
import com.talronex.R
import com.talronex.base.ui.widget.showToast
import com.talronex.databinding.ActivityAlbumBinding
import com.talronex.model.AlbumPhoto
import com.talronex.ui.BaseActivity
import com.talronex.utils.AlbumManager
import com.talronex.utils.PermissionHelper
import com.talronex.viewmodel.photo.PhotoAlbumViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.applyBarStyle
import com.vector.util.BarStyle
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class AlbumActivity : BaseActivity<PhotoAlbumViewModel>() {

    @InjectExtra(true)
    var mode: Int = MODE_ALBUM_USED

    @InjectExtra(true)
    var type: Int = TYPE_ALBUM

    private var currentFragment: Fragment? = null
    private var cameraFragment = CameraFragmentCreator.create().get()
    /**
     * Reuses a fragment already registered under the "album" tag, such as one the fragment manager
     * restored, before creating a new one; nothing is built until first access.
     */
    private val albumFragmentLazy = lazy {
        supportFragmentManager.findFragmentByTag("album") as? AlbumFragment ?: AlbumFragmentCreator.create(type).get()
    }
    private val albumFragment: AlbumFragment
        get() =
            albumFragmentLazy.value

    // 0 shows the camera page, 1 the album page
    val modeState = ObservableInt2(MODE_ALBUM_USED)

    val cameraClick = OnBindHelper.click {
        requestCameraPermission()
    }

    /**
     * AlbumFragment fetches this same activity-scoped instance with
     * ViewModelProvider(requireActivity()), so the index set from the mode extra is visible there
     * too.
     */
    override fun createViewModel(): PhotoAlbumViewModel {
        val model = ViewModelProvider(this).get(PhotoAlbumViewModel::class.java)
        model.index = mode
        return model
    }

    val albumClick = OnBindHelper.click {
        modeState.value = MODE_ALBUM_USED
    }

    /**
     * Checked in order: an empty selection only shows a toast; TYPE_SEND returns at once;
     * otherwise the preview opens at the first selected photo's position in the current album,
     * e.g. 4 if that photo is fifth.
     */
    val nextClick = OnBindHelper.click {
        if (AlbumManager.selectedPhotos.isEmpty()) {
            showToast(Res.string(R.string.error_choose_photo_empty))
        } else if (type == TYPE_SEND) {
            returnSelectedPhotos()
        } else {
            // request code 1: the preview page confirms the selection
            PreviewAlbumPhotoActivityCreator.create()
                .albumIndex(viewModel.albumCount)
                .initIndex(viewModel.selectedAlbum.value?.photos?.indexOf(AlbumManager.selectedPhotos.getOrNull(0)))
                .start(this, 1)
        }
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityAlbumBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
        }
    }

    override fun configureWindow() {
        applyBarStyle(BarStyle.Solid(Res.color(R.color.black_222224)))
    }

    /**
     * The album page must be currentFragment before modeState is observed, because switchFragment
     * dereferences it with !!.
     */
    override fun initView() {
        currentFragment = albumFragment
        setStatusBarResource(R.color.jhs_lv_1)
        // A restored album fragment is already added, so adding it again is skipped.
        if (!currentFragment!!.isAdded) supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, currentFragment!!, "album")
            .commitAllowingStateLoss()
        // Null values are ignored; any value other than 0 selects the album page.
        modeState.observe(this) { it?.let(::switchFragment) }
    }

    fun requestCameraPermission() {
        PermissionHelper.requestCamera(this) {
            modeState.value = 0
        }
    }

    /**
     * Pages are hidden and shown rather than replaced, so each keeps its state; the camera
     * fragment is only added on the first switch to mode 0. Asking for the page already shown does
     * nothing.
     */
    private fun switchFragment(mode: Int) {
        val tag = if (mode == 0) "camera" else "album"
        val fragment: Fragment = if (mode == 0) cameraFragment else albumFragment
        if (currentFragment!! == fragment) return

        val trans = supportFragmentManager.beginTransaction()
        if (fragment.isAdded)
            trans.hide(currentFragment!!).show(fragment)
        else
            trans.hide(currentFragment!!).add(R.id.fragmentContainer, fragment, tag)
        // commitAllowingStateLoss keeps a switch from throwing if it happens after the activity
        // state was saved.
        currentFragment = fragment
        trans.commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK returns the photos; a cancelled preview leaves this
        // page open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            returnSelectedPhotos()
        }
    }

    /**
     * Runs after every call to finish(), so the global selection is emptied on each exit made
     * through it.
     */
    override fun finish() {
        super.finish()
        AlbumManager.clear()
    }

    /**
     * The selection is copied into a new list before finish() runs AlbumManager.clear(), so
     * clearing it does not affect the result extra.
     */
    private fun returnSelectedPhotos() {
        val intent =
            Intent().putExtra("result", ArrayList<AlbumPhoto>().apply { addAll(AlbumManager.selectedPhotos) })
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        const val MODE_CAMERA_UNUSED = 2
        const val MODE_ALBUM_USED = 1
        const val TYPE_CAMERA_UNUSED = 3
        const val TYPE_ALBUM = 1
        const val TYPE_SEND = 2
    }
}
