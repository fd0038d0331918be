/*
 * Shows a list of image URLs either as one sized image or as a three-column grid. The data setter
 * picks the mode: one URL hides the grid and sizes the single image from screen width, margins and
 * the virtual aspect ratio. Longer lists go to the adapter, with the slot at tagNum turned into a
 * "more" marker when showMore is on and the list is too long. Margins, virtual sizes, tagNum and
 * showMore are only read when data changes, so they should be set before it.
 */
package com.talronex.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import app.decoration.GridDividerDecoration
import com.talronex.R
import com.talronex.adapter.AlbumPhotoAdapter
import com.vector.ext.view.hide
import com.vector.ext.view.setWidth
import com.vector.ext.view.show
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.util.Screen
import kotlin.jvm.JvmOverloads

class GroupImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    lateinit var mRecyclerView: NestedRecyclerView
    lateinit var imageSingle: SingleImageView

    private var adapter: AlbumPhotoAdapter? = null

    var tagNum: Int = 6
        set(value) {
            // Only forwards the value to the adapter; the current list is not rebuilt, so the
            // "more" slot keeps its old position until new data arrives.
            adapter?.setTagNum(value)
            field = value
        }

    private var showMore: Boolean = true

    var data: List<String>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Null, empty or equal lists are ignored, so assigning the same list again never
            // refreshes the views.
            if (value.isNullOrEmpty().not() && field != value) {
                if (value?.size == 1) {
                    mRecyclerView.hide()
                    imageSingle.show()
                    // Available width is the screen width minus both margins converted from dp.
                    val width =
                        Screen.width() - FitterFactory.default().dp(marStart + marEnd)
                    if (virtualHeight > 0 && virtualWidth > 0) {
                        // The aspect ratio is capped at 1, so wide images fill the width. For
                        // example, virtualWidth 300 and virtualHeight 600 give half the width, and
                        // with either value at 0 the width is left as it was.
                        imageSingle.setWidth((minOf(virtualWidth / virtualHeight, 1f) * width).toInt())
                    }
                    imageSingle.setImageUrl(value?.get(0) ?: "")
                }
                else {
                    mRecyclerView.show()
                    imageSingle.hide()
                    if (showMore) {
                        value?.let { data ->
                            (
                                if (data.size > tagNum) {
                                    // The last visible slot becomes the "more" placeholder
                                    data.toMutableList().also { newList ->
                                        newList[tagNum - 1] = "more"
                                        // With tagNum 6 and 9 URLs, the adapter gets all 9 entries
                                        // with index 5 set to "more"; the list is not trimmed.
                                        // tagNum must be at least 1 here.
                                        adapter?.setTagNum(tagNum)
                                        adapter?.setShowMore(showMore)
                                    }
                                }
                                else data
                                )
                                .let { adapter?.setData(it) }
                        }
                    }
                    else adapter?.setData(value)
                }
                // Stored only after the views are updated, so the equality check at the top
                // compares against the last list actually shown.
                field = value
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_image_group, this, true)
        mRecyclerView = findViewById(R.id.recyclerView)
        imageSingle = findViewById(R.id.imageSingle)
        // Runs after both findViewById calls because setupViews uses both views.
        setupViews()
    }

    fun setupViews() {
        imageSingle.setPlaceDrawable(Res.drawable(R.drawable.bg_err_image))
        imageSingle.setErrorDrawable(Res.drawable(R.drawable.bg_err_image))
        (mRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Guards against adding a second divider if setupViews runs again.
        if (mRecyclerView.itemDecorationCount < 1)
            mRecyclerView.addItemDecoration(
                GridDividerDecoration.create {
                    setSpanCount(3)
                    setIncludeEdge(false)
                    setTotalGap(FitterFactory.default().dp(6))
                    setRowSpacing(FitterFactory.default().dp(6))
                }
            )
        mRecyclerView.layoutManager = LayoutManagers.grid(3).create(context)
        adapter = AlbumPhotoAdapter().apply {
            setTagNum(this@GroupImageView.tagNum)
            setShowMore(this@GroupImageView.showMore)
        }
        mRecyclerView.adapter = adapter
        // Starts the grid with an empty list until data is set.
        adapter?.setData(arrayListOf())
    }

    fun isShowMore(): Boolean {
        return this.showMore
    }

    fun setShowMore(show: Boolean) {
        // Like tagNum, this does not rebuild the list that is already shown.
        adapter?.setShowMore(show)
        this.showMore = show
    }

    private var marEnd: Int = 0

    fun getMarEnd(): Int = marEnd

    fun setMarEnd(marEnd: Int) {
        this.marEnd = marEnd
    }

    private var marStart: Int = 0

    fun getMarStart(): Int = marStart

    fun setMarStart(marStart: Int) {
        this.marStart = marStart
    }

    private var virtualHeight: Float = 0f

    fun getVirtualHeight(): Float = this.virtualHeight

    fun setVirtualHeight(virtualHeight: Float) {
        this.virtualHeight = virtualHeight
    }

    private var virtualWidth: Float = 0f

    fun getVirtualWidth(): Float = this.virtualWidth

    fun setVirtualWidth(virtualWidth: Float) {
        this.virtualWidth = virtualWidth
    }
}
