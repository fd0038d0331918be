package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet

/** A list shown whole inside a scrolling page: it never scrolls by itself. */
class NoScrollListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedRecyclerView(context, attrs)
