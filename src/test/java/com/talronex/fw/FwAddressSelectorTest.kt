package com.talronex.fw

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rennevik.address_selector.widget.address_selector.AddressSelectorView2
import com.talronex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The address picker of the profile: province, then its cities, then the city's districts. */
@RunWith(RobolectricTestRunner::class)
class FwAddressSelectorTest {

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    /** The list on the pager's current page. */
    private fun currentList(pager: ViewPager2): RecyclerView {
        idle()
        val inner = pager.getChildAt(0) as RecyclerView
        val page = inner.layoutManager!!.findViewByPosition(pager.currentItem)!!
        return (page as? RecyclerView) ?: (page as FrameLayout).getChildAt(0) as RecyclerView
    }

    private fun tap(list: RecyclerView, name: String) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val adapter = list.adapter!!
        val position = (0 until adapter.itemCount).first { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, i)
            (holder.itemView as android.widget.TextView).text == name
        }
        val holder = adapter.createViewHolder(list, 0)
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
        holder.itemView.performClick()
        idle()
    }

    @Test
    fun pickingAProvinceACityAndADistrictHandsOnAllThree() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light)
        val view = AddressSelectorView2(activity)
        activity.setContentView(view, FrameLayout.LayoutParams(1080, 1920))
        idle()
        var picked: Triple<String, String, String>? = null
        view.setOnSelectCompletedListener { p, c, a -> picked = Triple(p.name, c.name, a.name) }
        val pager = view.findViewById<ViewPager2>(R.id.vp2_as)
        tap(currentList(pager), "广东省")
        assertEquals(1, pager.currentItem)
        tap(currentList(pager), "深圳市")
        assertEquals(2, pager.currentItem)
        tap(currentList(pager), "南山区")
        assertEquals(Triple("广东省", "深圳市", "南山区"), picked)
    }
}
