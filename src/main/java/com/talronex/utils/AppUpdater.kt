/*
 * Decides from the global config whether a newer build exists and how insistently to announce it,
 * and shows the matching dialogs. The check methods each read ConfigManager.getGlobalConfig(),
 * compare newestVersion with PackageUtils.getVersionCode() and look at updateType, turning any
 * exception into false. showUpdateContent uses AppSettings to show post-update notes once per
 * installed version. showUpdateDialog and showUpdateTips send the user to the store page through
 * openAppStore.
 */
package com.talronex.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.talronex.R
import com.talronex.mmkv.AppSettings
import com.talronex.ui.dialog.MessageDialog
import com.talronex.ui.dialog.UseDialog
import com.vector.App
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.PackageUtils
import com.vector.util.Res

object AppUpdater {

    /**
     * Started from the application context rather than an Activity, so FLAG_ACTIVITY_NEW_TASK is
     * required for startActivity to succeed.
     */
    private fun openAppStore() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.talronex")
        App.getContext().startActivity(intent)
    }

    /**
     * True when the config names a higher version than the installed one and updateType is
     * positive. A missing config or field counts as 0, and a failed conversion yields false.
     */
    fun isUpdateAvailable(): Boolean {
        return runCatching {
            (ConfigManager.getGlobalConfig()?.newestVersion?.toLong() ?: 0L) > PackageUtils.getVersionCode()
                    && (ConfigManager.getGlobalConfig()?.updateType ?: 0) > 0
        }.getOrDefault(false)
    }

    fun needsUpdatePrompt(): Boolean {
        return runCatching {
            val newestVersion = ConfigManager.getGlobalConfig()?.newestVersion?.toLong() ?: 0L
            // Equal versions do not prompt: newest 120 against installed 120 returns false here.
            if (newestVersion <= PackageUtils.getVersionCode()) return@runCatching false
            if ((ConfigManager.getGlobalConfig()?.updateType ?: 0) <= 0) return@runCatching false
            val shouldPrompt = AppSettings.shouldPrompt(ConfigManager.getGlobalConfig()?.newestVersion?.toLong() ?: 0L)
            // shouldPrompt false: prompt regardless of the update type
            if (!shouldPrompt) return@runCatching true
            val type = ConfigManager.getGlobalConfig()?.updateType
            // Otherwise only update types 2 and 3 prompt
            type == 2 || type == 3
        }.getOrDefault(false)
    }

    /**
     * True only when a newer version exists and updateType is exactly 2, so types 1 and 3 are
     * never treated as forced.
     */
    fun isForceUpdate(): Boolean {
        return runCatching {
            (ConfigManager.getGlobalConfig()?.newestVersion?.toLong() ?: 0L) > PackageUtils.getVersionCode()
                    && (ConfigManager.getGlobalConfig()?.updateType ?: 0) > 0
                    && ConfigManager.getGlobalConfig()?.updateType == 2
        }.getOrDefault(false)
    }

    fun showUpdateContent(manager: FragmentManager, callback: (() -> Unit)? = null): Boolean {
        val config = ConfigManager.getGlobalConfig() ?: return false
        val lastVersion = AppSettings.getLastUpdateVersion()
        // The current version code is stored before deciding, so the notes appear at most once per
        // upgrade even when showUpdateContentType turns them off. For example, last 100 and
        // current 110 stores 110, and later launches return false.
        if (lastVersion < PackageUtils.getVersionCode()) {
            AppSettings.setLastUpdateVersion(PackageUtils.getVersionCode())
            return if ((config.showUpdateContentType ?: 0) > 0) {
                MessageDialog().apply {
                    title.value = Res.getString(R.string.update_notice)
                    contentText.value = config.updateContent
                    singleButton.value = true
                    setCancelable(false)
                    setCallback(callback)
                    show(manager, "update_content")
                }
                true
            } else {
                false
            }
        }
        return false
    }

    /**
     * Type 2 marks the dialog forced. Without a config nothing is shown and callback is never
     * invoked.
     */
    fun showUpdateDialog(manager: FragmentManager, callback: (() -> Unit)? = null) {
        val config = ConfigManager.getGlobalConfig() ?: return
        MessageDialog().apply {
            title.value = Res.getString(R.string.update_has_new_version)
            contentText.value = config.updateRequestContent
            setOnRightClick(OnBindHelper.createClickListener { openAppStore() })
            forced.value = config.updateType == 2
            setCancelable(false)
            setCallback(callback)
            show(manager, "update")
        }
    }

    fun showUpdateTips(context: Context) {
        val dlg = UseDialog(context)
        dlg.content.value = Res.getString(R.string.update_tips)
        dlg.setOnClickRightButton { openAppStore() }
        dlg.show()
    }
}
