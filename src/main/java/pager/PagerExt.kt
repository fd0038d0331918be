package pager

import androidx.fragment.app.Fragment
import app.ui.pager.ofCountFragments
import com.vector.design.ui.adapter.pager.PagerItem

/** As many pages as this number, titled by titles, each made by createFragment from its index. */
fun Int.aggregatePager(titles: List<String>? = null, createFragment: (Int) -> Fragment): PagerItem =
    ofCountFragments(this, titles, null, createFragment)
