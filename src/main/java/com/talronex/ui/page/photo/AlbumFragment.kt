/*
 * Shows the photos of the selected album and a sliding panel of albums (albumRv) that the title
 * toggles. Albums load only after album permission is granted. It shares the activity's
 * PhotoAlbumViewModel, so picking an album updates selectedAlbum, which retitles the bar and
 * refreshes photoAdapter. The selection count from AlbumManager drives the pageState label.
 * Tapping a photo starts the preview from the host activity with request code 1, so AlbumActivity
 * receives the result.
 */
package com.talronex.ui.page.photo

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GridDividerDecoration
import com.talronex.R
import com.talronex.adapter.AlbumPhotoAdapter2
import com.talronex.adapter.PhotoAdapter
import com.talronex.base.ext.bindBack
import com.talronex.base.ext.bindTo
import com.talronex.databinding.FragmentAlbumBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.BaseFragment
import com.talronex.utils.AlbumManager
import com.talronex.utils.PermissionHelper
import com.talronex.viewmodel.photo.PhotoAlbumViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.ext.view.gone
import com.vector.ext.view.visible
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class AlbumFragment : BaseFragment<PhotoAlbumViewModel>() {
    /**
     * Chooses between the send and next labels and is passed on to the preview.
     */
    @InjectExtra
    var type: Int = AlbumActivity.TYPE_ALBUM

    private val albumRv by bindView<RecyclerView>(R.id.albumRv)
    private val listView by bindView<com.vector.view.scrollable.ListView>(R.id.listView)
    private var titleView: TextView? = null

    val photoAdapter by lazy { PhotoAdapter(viewModel()) }
    val albumAdapter by lazy { AlbumPhotoAdapter2() }

    val photoLayoutManager by lazy {
        LayoutManagers.linear()
    }

    val albumLayoutManager by lazy {
        LayoutManagers.grid(3)
    }

    /**
     * Spacing matches the 3-span grid of albumLayoutManager: 3 dp between rows and 3 dp of total
     * gap.
     */
    val bottomSheet by lazy {
        GridDividerDecoration.create {
            spanCount = 3
            rowSpacing = FitterFactory.get().dp(3)
            totalGap = FitterFactory.get().dp(3)
        }
    }

    /**
     * The tapped position becomes the preview's initial index. Because the host activity starts
     * it, AlbumActivity.onActivityResult handles the confirmation.
     */
    val photoClickListener = OnBindHelper.ItemClickBinder.create { _, position: Int ->
        PreviewAlbumPhotoActivityCreator.create()
            .albumIndex(viewModel().albumCount)
            .initIndex(position)
            .type(type)
            .start(activity, 1)
    }

    /**
     * getOrNull makes an out-of-range position publish null, which the selectedAlbum observer
     * shows as an empty title.
     */
    val albumClickListener = OnBindHelper.ItemClickBinder.create { _, position: Int ->
        viewModel().selectedAlbum.update(viewModel().albums2.value?.getOrNull(position))
        animateHide()
    }

    /**
     * Flipped when an animation starts, not when it ends, so a tap during an animation reverses
     * it.
     */
    private var isPanelShown: Boolean = false
    private var showAnimator: Animator? = null
    private var hideAnimator: Animator? = null

    /**
     * Observers are registered before the permission request can trigger loadAlbums.
     */
    override fun initView() {
        (activity as? BaseActivity<*>)?.setStatusBarResource(R.color.jhs_lv_1)
        requireActivity().window.navigationBarColor = Color.BLACK
        // The album's photos come all at once: no further page is asked for.
        listView.setLoadEnabled(false)
        bindViewModel()
        requestAlbumPermission()
    }

    override fun createBinding(): ViewDataBinding {
        return FragmentAlbumBinding.inflate(layoutInflater).also {
            it.fragment = this
            it.viewModel = viewModel()
        }
    }

    override fun initAppBar() {
        appBar.setBackgroundColor(Res.color(R.color.black_222224))

        appBar.bindBack(requireActivity())
        titleView = appBar.mid.addText {
            endIconRes = R.drawable.svg_arrow_down
            iconSize = 0
            textColorRes = R.color.white
            clickListener = {
                if (isPanelShown) {
                    animateHide()
                } else {
                    animateShow()
                }
            }

            drawablePadding = FitterFactory.get().dp(6)
        }

        // Tints the title's down-arrow icon white to match the text.
        TextViewCompat.setCompoundDrawableTintList(titleView!!, ColorStateList.valueOf(Color.WHITE))
    }

    /**
     * Starts from the current offset, so a hide interrupting a show continues from there. With a
     * height of 600 and an offset of -200, it moves from -200 to -600 in 200 ms. The panel is only
     * gone if the animation ends; a cancelled hide leaves it visible.
     */
    private fun animateHide() {
        isPanelShown = false
        showAnimator?.cancel()

        hideAnimator = ObjectAnimator.ofFloat(
            albumRv,
            "translationY",
            albumRv.translationY,
            -albumRv.measuredHeight * 1.0f
        )
        hideAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                albumRv.gone()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        hideAnimator?.duration = 200

        hideAnimator?.start()
    }

    /**
     * An offset of 0 means the panel has not yet moved (or a show already finished), so it starts
     * fully above at -height. Otherwise it resumes from where a cancelled hide stopped, e.g. -450
     * to 0.
     */
    private fun animateShow() {
        isPanelShown = true
        hideAnimator?.cancel()

        showAnimator = ObjectAnimator.ofFloat(
            albumRv,
            "translationY",
            if (albumRv.translationY == 0f) -albumRv.measuredHeight * 1.0f else albumRv.translationY,
            0f
        )
        showAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                albumRv.visible()
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        showAnimator?.duration = 200

        showAnimator?.start()
    }

    /**
     * Activity-scoped, so AlbumActivity and this fragment see the same albums and selection.
     */
    override fun createViewModel(): PhotoAlbumViewModel {
        return ViewModelProvider(requireActivity()).get(PhotoAlbumViewModel::class.java)
    }

    private fun bindViewModel() {
        viewModel().run {
            selectedAlbum.observe(this@AlbumFragment) {
                titleView!!.text = it?.name
                photoAdapter.notifyDataSetChanged()
            }

            AlbumManager.selectedPhotosData.observe(this@AlbumFragment) {
                // With 3 photos selected, the label is album_next (or album_send for TYPE_SEND)
                // formatted with 3.
                pageState.update(Res.format(
                    if (type == AlbumActivity.TYPE_SEND) R.string.album_send else R.string.album_next,
                    it.size
                ))
                albumAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Albums are only requested inside the grant callback.
     */
    private fun requestAlbumPermission() {
        PermissionHelper.requestAlbum(requireActivity(), this) {
            viewModel().loadAlbums().bindTo(this)
        }
    }

    /**
     * Redraws albumAdapter on every resume, such as returning from the preview; any exception from
     * the refresh is ignored.
     */
    override fun onResume() {
        super.onResume()
        runCatching { albumAdapter.notifyDataSetChanged() }
    }
}
