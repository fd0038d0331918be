package com.talronex.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.databinding.ViewDataBinding

/**
 * A dialog fragment whose content is a data binding. Subclasses read their arguments in
 * [readArguments], inflate in [createBinding] and wire the views in [setupView]; the window is
 * shaped by the getters below, each of which may be overridden.
 */
abstract class BaseBindingDialog : DialogFragment() {

    abstract fun createBinding(container: ViewGroup?): ViewDataBinding

    open fun readArguments(bundle: Bundle?) {}

    /** Runs once the binding is created and bound to the view's lifecycle. */
    open fun setupView() {}

    /** The dialog's theme; 0 keeps the default. */
    open fun getThemeRes(): Int = 0

    /** The window's enter and exit animation style; 0 keeps the theme's. */
    open fun animStyle(): Int = 0

    open fun getDialogGravity(): Int = Gravity.CENTER

    /** How dark the page behind turns, from 0 to 1. */
    open fun getDimAmount(): Float = 0.5f

    /** The window's background colour. */
    open fun getWindowColor(): Int = Color.TRANSPARENT

    /** The window's width in pixels; by default a share of the screen, [getWidthRatio]. */
    open fun getDialogWidth(): Int = (resources.displayMetrics.widthPixels * getWidthRatio()).toInt()

    open fun getWidthRatio(): Float = 1f

    open fun getWindowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /** A vertical offset of the window from its gravity, in pixels. */
    open fun getOffset(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = getThemeRes()
        if (theme != 0) setStyle(STYLE_NO_TITLE, theme)
        readArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createBinding(container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(getWindowColor()))
        window.setDimAmount(getDimAmount())
        val anim = animStyle()
        if (anim != 0) window.setWindowAnimations(anim)
        val params = window.attributes
        params.gravity = getDialogGravity()
        params.width = getDialogWidth()
        params.height = getWindowHeight()
        params.y = getOffset()
        window.attributes = params
    }
}
