/*
 * Shows a full-screen preview of an album's photos: the user swipes between them, toggles
 * selection of the shown photo, reorders and taps selected thumbnails, replaces a photo through a
 * picker, and confirms the choice. photos comes from AlbumManager.albumSet when albumIndex is
 * given. currentIndex is the shared cursor: the snap scroll listener, thumbnail taps and initIndex
 * write it, while the select button, the picker action and isSelected read it. After each change
 * the select icon is recomputed from AlbumManager.selectedPhotos, and the thumbnail adapter is
 * redrawn.
 */
package com.talronex.ui.page.photo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.decoration.ListDividerDecoration
import com.talronex.R
import com.talronex.adapter.AlbumPhotoAdapter3
import com.talronex.adapter.PhotoPreviewAdapter
import com.talronex.base.ext.setupBackNavTinted
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.databinding.PhotoPreviewBinding
import com.talronex.model.AlbumPhoto
import com.talronex.ui.BaseActivity
import com.talronex.utils.AlbumManager
import com.talronex.utils.PickPhotoContract
import com.talronex.viewmodel.photo.PhotoViewModel
import com.vector.config.AppBarState
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.ItemDragCallbacks
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.ext.bind.bindView
import com.vector.ext.statusBarColor
import com.vector.ext.view.hide
import com.vector.ext.view.show
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.util.ResourceValue
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import java.util.Collections

/**
 * The photo preview adapter reports taps and video play or pause to this activity through
 * PhotoPreviewCallback.
 */
@Creator
class PreviewAlbumPhotoActivity : BaseActivity<PhotoViewModel>(), PhotoPreviewAdapter.PhotoPreviewCallback {

    private val bottomViewDelegate = bindView<View>(R.id.bottomView)
    private val previewRvDelegate = bindView<RecyclerView>(R.id.previewRv)

    /**
     * Indexes AlbumManager.albumSet.albums in setupViews. An index out of range leaves photos
     * null, which closes the screen in initData.
     */
    @InjectExtra(true)
    var albumIndex: Int? = null

    /**
     * Copied into currentIndex in setupViews, so it picks the first page the rest of the screen
     * treats as current.
     */
    @InjectExtra(true)
    var initIndex: Int = 0

    @InjectExtra(true)
    var showAll: Boolean = false

    @InjectExtra(true)
    var uid: String? = null

    /**
     * The pages of the preview. If it is still null or empty when initData runs, the activity
     * finishes at once.
     */
    var photos: List<AlbumPhoto>? = null
    private var currentIndex = 0

    @InjectExtra(true)
    var photoNum: String? = "0"

    @InjectExtra(true)
    var likeNum: String? = "0"

    /**
     * With 2 the confirm label uses the send strings, and with any other value it uses the next
     * strings.
     */
    @InjectExtra(true)
    var type = 1

    val bottomView: View by bottomViewDelegate
    val rv: RecyclerView by previewRvDelegate

    /**
     * The photo whose uri the picker result replaces. nextAction sets it just before launching the
     * picker.
     */
    private var selectedPhoto: AlbumPhoto? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private val photoPickerLauncher =
        registerForActivityResult(PickPhotoContract()) { uri ->
            onPhotoPicked(uri)
        }

    override fun initData() {
        super.initData()

        setStatusBarResource(R.color.jhs_lv_1)
        if (photos.isNullOrEmpty()) {
            finish()
            return
        }

        // Runs whenever the selection data changes. Example: with type 2 and three photos
        // selected, the label is album_send formatted with 3. With none selected, it is
        // common_send followed by two spaces.
        AlbumManager.selectedPhotosData.observe(this) {
            // getOrNull yields null for an index out of range, and contains(null) is then false,
            // so the icon shows as unselected.
            val item = photos?.getOrNull(currentIndex)
            val isSelected: Boolean = AlbumManager.selectedPhotos.contains(item)

            val msg = if (type == 2) {
                if (it.isEmpty()) {
                    Res.getString(R.string.common_send) + "  "
                } else {
                    Res.formatString(R.string.album_send, it.size)
                }
            } else {
                if (it.isEmpty()) {
                    Res.getString(R.string.common_next) + "  "
                } else {
                    Res.formatString(R.string.album_next, it.size)
                }
            }
            viewModel.photoState.update(msg)

            // selectIcon stays null until initViews finds it, so before then this line does
            // nothing.
            selectIcon?.setImageResource(if (isSelected) R.drawable.svg_ic_album_select_ else R.drawable.svg_ic_album_select)
        }
    }

    private var selectIcon: ImageView? = null

    override fun initViews() {
        super.initViews()
        appBar.setBackgroundColor(Res.getColor(R.color.black_222224))
        appBar.setupBackNavTinted(this)
        // Adds a 32dp square button at the end of the app bar. A tap toggles the current photo in
        // AlbumManager, and the icon follows through the selectedPhotosData observer.
        val endContainer = appBar.end.addItem {
            width = FitterFactory.fitterForMode().dp(32)
            height = FitterFactory.fitterForMode().dp(32)
            imageRes = R.drawable.svg_ic_album_select
            contentBackgroundRes = R.drawable.bg_black_a25_c16
            horizontalPadding = FitterFactory.fitterForMode().dp(5)

            clickListener = { _ ->
                val item = photos?.getOrNull(currentIndex)
                if (item != null) {
                    AlbumManager.togglePhoto(item)
                }
            }
        }
        // The icon is taken as the first child of the returned container. If that child is not an
        // ImageView, selectIcon stays null and icon updates are skipped.
        selectIcon = (endContainer as ViewGroup).getChildAt(0) as? ImageView
    }

    override fun createBinding(): ViewDataBinding {
        return PhotoPreviewBinding.inflate(layoutInflater).apply {
            activity = this@PreviewAlbumPhotoActivity
            viewModel = this@PreviewAlbumPhotoActivity.viewModel
        }
    }

    override fun setupViews() {
        super.setupViews()
        albumIndex?.let { index ->
            photos = AlbumManager.albumSet.albums.getOrNull(index)?.photos
        }
        currentIndex = initIndex
    }

    override fun createAppBarState(): AppBarState {
        return AppBarState.FLOATING
    }

    override fun configureWindow() {
        this.statusBarColor = ResourceValue.ColorValue(Res.getColor(R.color.black_222224))
    }

    override fun onVideoPause() {
        showBars()
    }

    override fun onPlay() {
        // Playback hides the bars only while they are visible. onVideoPause brings them back.
        if (appBar.isShown) {
            hideBars()
        }
    }

    private fun hideBars() {
        appBar.hide()
        bottomView.hide()
    }

    private fun showBars() {
        appBar.show()
        bottomView.show()
    }

    // Applies the returned uri to the edited photo and to its copy among the selected photos.
    private fun onPhotoPicked(uri: Uri?) {
        // A null uri leaves both the photo and the selection unchanged.
        if (uri == null) return

        if (selectedPhoto != null) {
            // The copy in selectedPhotos is located by path and gets the same uri as
            // selectedPhoto.
            if (AlbumManager.selectedPhotos.contains(selectedPhoto)) {
                AlbumManager.selectedPhotos.find {
                    it.path == selectedPhoto?.path
                }?.uri = uri
            }
        }

        selectedPhoto?.uri = uri

        // The changed position is not tracked, so both adapters redraw all their items.
        photoSelectAdapter.notifyDataSetChanged()
        thumbAdapter.notifyDataSetChanged()
    }

    override fun onTap() {
        if (appBar.isShown) {
            hideBars()
        } else {
            showBars()
        }
    }

    val photoSelectAdapter: PhotoPreviewAdapter by lazy {
        PhotoPreviewAdapter().apply { callback = this@PreviewAlbumPhotoActivity }
    }

    val bottomLayoutManagers: LayoutManagers.LayoutManagerType by lazy {
        LayoutManagers.linear(
            LayoutManagers.Orientation.HORIZONTAL
        )
    }

    val snapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }

    /**
     * When scrolling settles, the snapped child's adapter position becomes currentIndex. The
     * thumbnails are redrawn so isSelected moves its highlight, and the icon is set from the
     * selection.
     */
    val scrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // With no snap view, such as when the list is empty, nothing is updated.
                val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
                    ?: return
                val position = recyclerView.layoutManager!!.getPosition(snapView)

                currentIndex = position
                thumbAdapter.notifyDataSetChanged()

                val item = photos?.getOrNull(position)
                val isSelected: Boolean = AlbumManager.selectedPhotos.contains(item)

                selectIcon?.setImageResource(if (isSelected) R.drawable.svg_ic_album_select_ else R.drawable.svg_ic_album_select)
            }
        }
    }

    val thumbAdapter: AlbumPhotoAdapter3 by lazy {
        AlbumPhotoAdapter3(this)
    }
    val thumbLayoutManagers: LayoutManagers.LayoutManagerType by lazy {
        LayoutManagers.linear(
            LayoutManagers.Orientation.HORIZONTAL
        )
    }

    val appBarConfig: ListDividerDecoration by lazy {
        ListDividerDecoration.create {
            setIncludeFirstEdge(true)
            setDrawLastDivider(true)
            setLineWidth(FitterFactory.fitterForMode().dp(12))
            setColorRes(R.color.transparent)
        }
    }

    /**
     * Swaps the two entries directly in AlbumManager.selectedPhotos and moves the thumbnail to
     * match. The swap happens only if both positions lie inside the selection, but the callback
     * returns true either way.
     */
    val dragHelper: ItemDragCallbacks = OnBindHelper.itemDrag(
        { source, target ->
            val from = source.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (from < AlbumManager.selectedPhotos.size && to < AlbumManager.selectedPhotos.size) {
                Collections.swap(AlbumManager.selectedPhotos, from, to)
                thumbAdapter.notifyItemMoved(from, to)
            }
            true
        }
    )

    /**
     * position indexes the selected photos, not photos. The tapped photo's index in photos becomes
     * currentIndex, and the preview list jumps there.
     */
    val selectListener: ViewPositionListener = OnBindHelper.ItemClick.of { view, position ->
        if (AlbumManager.selectedPhotos.isEmpty()) {
            return@of
        }
        val item = AlbumManager.selectedPhotos.getOrNull(position) ?: return@of

        // The elvis fallback of 0 applies only when photos is null.
        currentIndex = photos?.indexOf(item) ?: 0
        rv.scrollToPosition(currentIndex)
        // The tapped item comes from selectedPhotos, so the icon is set to the selected state
        // without checking.
        selectIcon?.setImageResource(R.drawable.svg_ic_album_select_)

        thumbAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the picker on the current photo's uri. It does nothing when there is no current photo
     * or its uri is null.
     */
    val nextAction: BindingCommand = OnBindHelper.click {
        val item = photos?.getOrNull(currentIndex)
        if (item == null) {
            return@click
        }
        if (item.uri == null) {
            return@click
        }

        selectedPhoto = item

        photoPickerLauncher.launch(item.uri)
        return@click
    }

    /**
     * The result Intent carries no data, and the chosen photos remain in
     * AlbumManager.selectedPhotos. An empty selection shows a toast and keeps the screen open.
     */
    val doneAction: BindingCommand = OnBindHelper.click {
        if (AlbumManager.selectedPhotos.isEmpty()) {
            showObjectToast(Res.getString(R.string.error_choose_photo_empty))
            return@click
        }
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * True only for the photo on the current page. Membership in the selection is not checked.
     */
    fun isSelected(albumPhoto: AlbumPhoto): Boolean {
        return photos?.getOrNull(currentIndex) == albumPhoto
    }
}
