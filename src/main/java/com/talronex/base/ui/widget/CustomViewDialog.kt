/*
 * Hosts a view supplied by the caller in a dialog whose window is laid out edge to edge.
 * setCustomView stores the view, and onCreate later applies the window setup and installs the view
 * as content, so setCustomView has to run first. If no view was set, or the dialog has no window,
 * onCreate skips all styling and content.
 */
package com.talronex.base.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.talronex.R
import com.vector.ext.setNavBarStyleByColor

open class CustomViewDialog : Dialog {

	constructor(context: Context) : this(context, R.style.Theme_Dialog)

	constructor(context: Context, themeResId: Int) : super(context, themeResId)

	private var contentView: View? = null
	/**
	 * Sets the bits when on is true and clears them when it is false, then writes the params back
	 * so the window applies them. With no window it does nothing. For example, clearing bits
	 * 0b0110 from flags 0b0111 leaves 0b0001.
	 */
	private fun setWindowFlag(bits: Int, on: Boolean) {
		val winParams =  window?.attributes ?: return
		if (on) {
			winParams.flags = winParams.flags or bits
		} else {
			winParams.flags = winParams.flags and bits.inv()
		}
		window?.attributes = winParams
	}

	private fun applyFullScreenWindow() {
		window?.run {
			setBackgroundDrawable(ColorDrawable(0))
			decorView?.setPadding(0, 0, 0, 0)
			setFlags(
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
			)
			clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
			setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
			decorView?.systemUiVisibility =
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			// Content may draw under the system bars. The translucent flags are cleared and
			// system-bar backgrounds are enabled so that the explicit bar colors set here take
			// effect.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				setWindowFlag(
					(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION),
					false
				)
				statusBarColor = Color.TRANSPARENT

				navigationBarColor = Color.WHITE
				addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			}
		}
	}

	fun setCustomView(view: View) {
		// A view can have only one parent, so it is detached here so that setContentView can
		// attach it later.
		if (view.parent != null) {
			(view.parent as? ViewGroup)?.removeView(view)
		}
		contentView = view
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		if (window == null || contentView == null) {
			return
		}
		applyFullScreenWindow()

		setContentView(contentView!!)

		window?.setNavBarStyleByColor(Color.BLACK)

	}
}
