package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.vector.view.scrollable.ListView

/**
 * A list inside a scrolling page: it moves with the page rather than scrolling on its own, and has
 * no pull-to-refresh of its own.
 */
class NestedListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListView(context, attrs) {

    init {
        scrollable.isNestedScrollingEnabled = false
        isEnabled = false
    }
}
