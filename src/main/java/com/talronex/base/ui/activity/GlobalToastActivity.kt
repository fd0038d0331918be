/*
 * Shows a content string, passed in as an injected extra, in a transparent activity that offers a
 * click command which finishes it. Enter and exit transitions are left empty, and the navigation
 * bar is styled black on top of the parent's system bar setup.
 */
package com.talronex.base.ui.activity

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.setNavBarStyleByColor
import com.talronex.databinding.GlobalToastBinding
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.state.BaseViewModel

@Creator
class GlobalToastActivity : TransparentActivity<BaseViewModel>() {
    @InjectExtra
    var content: String? = null

    val clickBinding: BindingCommand = OnBindHelper.onClick { finish() }

    /**
     * These empty overrides mean this activity applies no enter or exit transition of its own.
     */
    override fun applyEnterTransition() {}
    override fun applyExitTransition() {}

    override fun setupSystemBars() {
        super.setupSystemBars()
        window.setNavBarStyleByColor(Color.BLACK)
    }

    /**
     * Passes the activity to the binding so the layout can reach its members, such as content and
     * clickBinding.
     */
    override fun createBinding(): ViewDataBinding = GlobalToastBinding.inflate(layoutInflater).apply {
        setActivity(this@GlobalToastActivity)
    }
}
