package com.talronex.ui.widget.slideindicator

import android.content.Context
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/** Shows a drawable resource in place of the text it spans, sitting on the text's bottom. */
class DrawableResSpan(context: Context, @DrawableRes resId: Int) : ImageSpan(context, resId, ALIGN_BOTTOM)
