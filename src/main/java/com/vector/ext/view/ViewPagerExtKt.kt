package com.vector.ext.view

import androidx.viewpager.widget.ViewPager

/** Invokes [action] with the position of each newly selected page. */
fun ViewPager.addOnPageSelectedListener(action: (Int) -> Unit) {
    // Only selection is forwarded; scroll progress and state changes are ignored.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            action(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    })
}
