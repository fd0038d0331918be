/*
 * Opens ImagePreviewActivity the way GPreviewBuilder starts it. The builder's start sends an
 * intent from a host activity, and the test builds the preview from that intent. It then checks
 * the pager, the labels and the indicator views. The index label counts from 1 while the pager
 * counts from 0, so item 1 of 3 reads "2/3".
 */
package com.talronex.fw

import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talronex.start.swipeLeft
import com.talronex.ui.page.preview.ImagePreviewActivity
import com.talronex.ui.widget.imagepreview.GPreviewBuilder
import com.talronex.ui.widget.imagepreview.enitity.ImageViewInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A post's images opened in the full-screen preview, the way the feed's image clicks do it. */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewTest {

    /**
     * Each call builds a new host and a new preview, so the two opens in one test do not share
     * state.
     */
    private fun open(type: GPreviewBuilder.IndicatorType, index: Int): ImagePreviewActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val images = listOf("a.png", "b.png", "c.png").map { ImageViewInfo(it, Rect()) }
        GPreviewBuilder.from(host).setTitle("View image").setData(images)
            .setSingleFling(false).setCurrentIndex(index).setDrag(false).setType(type).start()
        // Robolectric records the started intent instead of launching it; the preview activity is
        // then built from that intent.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, intent.component?.className)
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        // Idling lets the pager and labels finish binding before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        return preview
    }

    @Test
    fun opensAtTheClickedImageWithPageNumber() {
        val preview = open(GPreviewBuilder.IndicatorType.Number, 1)
        assertEquals(3, preview.binding.photoPager.adapter?.count)
        assertEquals(1, preview.binding.photoPager.currentItem)
        assertEquals("2/3", preview.binding.indexLabel.text.toString())
        // The countLabel shows the title passed to setTitle.
        assertEquals("View image", preview.binding.countLabel.text.toString())
        // One swipe left moves the pager to item 2, and the label reads "3/3".
        swipeLeft(preview.binding.photoPager)
        assertEquals(2, preview.binding.photoPager.currentItem)
        assertEquals("3/3", preview.binding.indexLabel.text.toString())
    }

    @Test
    fun indicatorFollowsTheType() {
        // With NONE, both indicators are GONE; with Dot, only the banner view shows.
        val none = open(GPreviewBuilder.IndicatorType.NONE, 0)
        assertEquals(View.GONE, none.binding.indexLabel.visibility)
        assertEquals(View.GONE, none.binding.bezierBannerView.visibility)
        val dots = open(GPreviewBuilder.IndicatorType.Dot, 0)
        assertEquals(View.GONE, dots.binding.indexLabel.visibility)
        assertEquals(View.VISIBLE, dots.binding.bezierBannerView.visibility)
    }
}
