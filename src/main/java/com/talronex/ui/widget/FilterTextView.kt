package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet

/** A filter or sort choice among (label, key) pairs, as Constants gives them, showing the label of the one picked. */
class FilterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DropdownTextView<Pair<String, String>>(context, attrs) {

    override fun label(option: Pair<String, String>): CharSequence = option.first
}
