package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The badge of a user's credit rank; it answers clicks only when setOnClick(true) was given. */
class RankImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun setOnClick(enabled: Boolean) {
        isClickable = enabled
        isFocusable = enabled
    }
}
