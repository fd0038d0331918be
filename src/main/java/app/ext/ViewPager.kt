/*
 * Two extensions bind a ViewPager2 to a fixed list of fragments, and they differ only in whether a
 * fragment or an activity owns the FragmentStateAdapter. Each one sets whether swiping is allowed,
 * sizes the offscreen limit to the list, installs an adapter that hands back the list's entries by
 * position, and returns the same pager for chaining.
 */
package app.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setupFragmentPager(
    fragment: Fragment,
    fragments: List<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    // Keeps every page alive. An empty list keeps the default limit.
    offscreenPageLimit = if (fragments.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else fragments.size
    // Passing the fragment ties the adapter to that fragment's child fragment manager and
    // lifecycle.
    adapter = object : FragmentStateAdapter(fragment) {
        // Returns the list's own instance at that position; valid positions run from 0 to size
        // minus 1, as getItemCount reports.
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/**
 * 极简版设置ViewPager2（Activity关联）
 */
fun ViewPager2.setupActivityPager(
    activity: FragmentActivity,
    fragments: List<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    // An empty list keeps the default limit.
    offscreenPageLimit = if (fragments.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else fragments.size
    // Passing the activity ties the adapter to the activity's fragment manager and lifecycle.
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}
