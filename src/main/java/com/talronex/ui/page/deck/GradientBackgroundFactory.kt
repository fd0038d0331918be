/*
 * Builds a rounded drawable with 16 dp corners and a linear gradient from red at the top to orange
 * at the bottom. Each invoke returns a new GradientDrawable, so callers get separate instances.
 */
package com.talronex.ui.page.deck

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.talronex.ext.dpToPx

object GradientBackgroundFactory : () -> GradientDrawable {
  override fun invoke(): GradientDrawable {
    return GradientDrawable().apply {
      cornerRadius = 16.dpToPx.toFloat()
      gradientType = GradientDrawable.LINEAR_GRADIENT
      orientation = GradientDrawable.Orientation.TOP_BOTTOM
      colors = intArrayOf(
        Color.parseColor("#FF0000"),
        Color.parseColor("#FFA303")
      )
    }
  }
}
