package com.vector.design.ui.adapter.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.lang.ref.WeakReference

/**
 * Shows the pages of a [PagerItem], keeping each page's fragment once made; only the current page
 * is resumed. Made for a fragment's child pages or an activity's pages.
 */
open class FragPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    var pagerItem: PagerItem? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The fragment of the current page. */
    var currItemRef: WeakReference<Fragment>? = null
        private set

    override fun getCount(): Int = pagerItem?.getCount() ?: 0

    override fun getItem(position: Int): Fragment =
        pagerItem?.createFragment(position) ?: throw IndexOutOfBoundsException("No pages")

    override fun getPageTitle(position: Int): CharSequence? = pagerItem?.getTitle(position)

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        if (currItemRef?.get() !== item) currItemRef = WeakReference(item as Fragment)
    }
}
