package com.vector.view.pager

/** The app's second pager is androidx's. */
typealias ViewPager2 = androidx.viewpager2.widget.ViewPager2
