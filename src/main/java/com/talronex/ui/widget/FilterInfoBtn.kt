package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.talronex.viewmodel.FilterInfo

/** A filter choice among FilterInfos, showing the name of the one picked. */
class FilterInfoBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DropdownTextView<FilterInfo>(context, attrs) {

    override fun label(option: FilterInfo): CharSequence = option.showName
}
