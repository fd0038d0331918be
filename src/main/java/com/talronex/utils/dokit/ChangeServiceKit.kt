/*
 * Adds a debug-toolkit entry that, when tapped, shows a confirmation dialog whose right button
 * runs ServiceSwitchAction. The prompt text names a target chosen by isDebugEnv.
 */
package com.talronex.utils.dokit

import android.app.Activity
import android.content.Context
import config.isDebugEnv
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.talronex.R
import com.talronex.ui.dialog.UseDialog

class ChangeServiceKit : AbstractKit() {
    override fun getIcon(): Int = R.mipmap.ic_launcher
    override fun getName(): Int = R.string.kit_change_service

    override fun onAppInit(context: Context?) {}

    override fun onClickWithReturn(activity: Activity): Boolean {
        val mDialog = UseDialog(activity)
        mDialog.setContent("是否切换到${if (isDebugEnv) "测试服" else "正式服"}")
        mDialog.setOnClickRightButton(ServiceSwitchAction)
        mDialog.show()
        // Returns whatever the base class returns, so showing the dialog does not change how the
        // click result is reported.
        return super.onClickWithReturn(activity)
    }
}
