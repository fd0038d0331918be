/*
 * Shows a list of images in a full-screen pager, with one ImagePreviewFragment per image and
 * settings read from the intent under GPreviewBuilder's keys. onCreate builds the pager and
 * indicators once, then calls showPage for the start page. The page listener calls showPage again
 * on every swipe, which updates the page number and the name and avatar of the image on screen.
 * Closing the screen skips the exit animation.
 */
package com.talronex.ui.page.preview

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.talronex.R
import com.talronex.databinding.ImagePreviewBinding
import com.talronex.ui.widget.imagepreview.GPreviewBuilder
import com.talronex.ui.widget.imagepreview.enitity.IThumbViewInfo
import com.talronex.ui.widget.imagepreview.view.ImagePreviewFragment

/**
 * Full-screen pager over the images a [GPreviewBuilder] hands in, opened at its index, with the
 * chosen indicator (page number, dots or none), the title, and the poster of the current image.
 */
class ImagePreviewActivity : AppCompatActivity() {

    lateinit var binding: ImagePreviewBinding
    private var images: List<IThumbViewInfo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview)
        binding.activity = this
        // A missing list is treated as empty, so the pager has no pages and showPage finds no
        // info.
        images = intent.getParcelableArrayListExtra<IThumbViewInfo>(GPreviewBuilder.KEY_IMAGES) ?: arrayListOf()
        val singleFling = intent.getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false)
        val drag = intent.getBooleanExtra(GPreviewBuilder.KEY_DRAG, false)
        // An absent extra, or one of another type, falls back to dots.
        val type = intent.getSerializableExtra(GPreviewBuilder.KEY_TYPE) as? GPreviewBuilder.IndicatorType
            ?: GPreviewBuilder.IndicatorType.Dot
        // The start index is clamped into the list: with 5 images, a position of 9 becomes 4 and
        // -1 becomes 0. With no images, the upper bound is also 0.
        val start = intent.getIntExtra(GPreviewBuilder.KEY_POSITION, 0).coerceIn(0, (images.size - 1).coerceAtLeast(0))

        val fragments = images.map { ImagePreviewFragment.getInstance(it, singleFling, drag) }
        binding.photoPager.adapter = PhotoPagerAdapter(supportFragmentManager, fragments)
        binding.photoPager.setCurrentItem(start, false)

        val title = intent.getStringExtra(GPreviewBuilder.KEY_TITLE)
        binding.countLabel.text = title
        binding.countLabel.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The indicators show only when there is more than one image; the dot view is still
        // attached to the pager while it is hidden.
        binding.indexLabel.visibility = if (type == GPreviewBuilder.IndicatorType.Number && images.size > 1) View.VISIBLE else View.GONE
        binding.bezierBannerView.visibility = if (type == GPreviewBuilder.IndicatorType.Dot && images.size > 1) View.VISIBLE else View.GONE
        if (type == GPreviewBuilder.IndicatorType.Dot) binding.bezierBannerView.attachToViewpager(binding.photoPager)

        binding.photoPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        showPage(start)
    }

    private fun showPage(position: Int) {
        binding.indexLabel.text = getString(R.string.fw_image_preview_index, position + 1, images.size)
        val info = images.getOrNull(position)
        val name = info?.getUserName()
        val avatar = info?.getAvatar()
        // The name row and its label show only when the current image has a name; the avatar view
        // is hidden separately when there is no avatar.
        binding.controlsLayout.visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.nameLabel.visibility = binding.controlsLayout.visibility
        binding.nameLabel.text = name
        binding.bannerImage.visibility = if (avatar.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!avatar.isNullOrEmpty()) Glide.with(this).load(avatar).into(binding.bannerImage)
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations turns off the close animation.
        overridePendingTransition(0, 0)
    }
}
