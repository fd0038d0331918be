/*
 * Adds to the TUIKit conversation list an IM connection error banner, a prompt to enable system
 * notifications, and a refresh of the adapter's first item on every resume. initView finds the
 * banner views and registers the status observer. onResume fetches the unread count, writes last
 * and unread on the adapter, redraws position 0, and then rechecks the notification permission.
 * The companion flag isNoticeDismissed is shared by every instance, so closing the prompt once
 * keeps it hidden in both onResume and handleImStatus until the process restarts.
 */
package com.talronex.ui.page.im

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import api.InteractApi
import com.braritor.binder.collectIn
import com.braritor.binder.onSuccess
import com.braritor.ext.toFlow
import com.talronex.R
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.net.ApiClient
import com.talronex.utils.LoginManager
import com.talronex.utils.NetworkUtils
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.vector.App
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.ext.view.gone
import com.vector.ext.view.visible
import com.vector.util.Res

class ImConversationFragment : TUIConversationFragment() {
    private var errNoticeLayout: LinearLayout? = null
    private var noticeContent: TextView? = null
    private var permissionView: View? = null
    private var closeButton: ImageView? = null
    /**
     * Lazy because requireActivity() needs the fragment to be attached; all branches of
     * handleImStatus reuse this one dialog.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity())
    }

    override fun initView() {
        super.initView()
        mainTitleBar.middleTitle.paint.isFakeBoldText = true
        errNoticeLayout = mBaseView.findViewById(R.id.errNoticeRoot)
        noticeContent = mBaseView.findViewById(R.id.noticeContentTv)
        permissionView = mBaseView.findViewById(R.id.noticePermissionView)
        closeButton = mBaseView.findViewById(R.id.noticeCloseBtn)
        permissionView?.setOnClickListener(::onPermissionViewClick)
        closeButton?.setOnClickListener(::onCloseClick)
        closeButton?.setImageResource(R.drawable.svg_close_notice)
        errNoticeLayout?.setOnClickListener(::onNoticeClick)
        LoginManager.imStatus().observe(this) { handleImStatus(it) }
    }

    override fun onResume() {
        super.onResume()
        // The request runs on every resume and is collected in the fragment's lifecycleScope.
        ApiClient.create(InteractApi::class.java, true, false, false, true, 60L, true)
            .getNewCount()
            .toFlow()
            .onSuccess {
                mConversationLayout?.conversationList?.adapter?.apply {
                    // The count arrives as a string, and only the exact text "0" means none: then
                    // last becomes the no_new_msg text and unread becomes null, while for "3" last
                    // is lastContent and unread is "3".
                    last = if (it.totalUnreadCount == "0") {
                        getString(R.string.no_new_msg)
                    } else {
                        it.lastContent
                    }
                }
                mConversationLayout?.conversationList?.adapter?.apply {
                    unread = if (it.totalUnreadCount == "0") {
                        null
                    } else {
                        it.totalUnreadCount
                    }
                }
                // Only position 0 is redrawn after last and unread are set on the adapter.
                mConversationLayout?.conversationList?.adapter?.notifyItemChanged(0)
            }
            .collectIn(lifecycleScope)
        // The permission is rechecked on each resume, so the prompt goes away once notifications
        // are enabled in settings; after a dismissal it stays hidden even while notifications are
        // off.
        if (NotificationManagerCompat.from(App.context()).areNotificationsEnabled()) {
            gone(permissionView)
        } else {
            if (!isNoticeDismissed) {
                visible(permissionView)
            }
        }
    }

    // IM connection state reported by LoginManager
    private fun handleImStatus(status: Int) {
        when (status) {
            1 -> {
                gone(errNoticeLayout)
                // The connected branch uses the same condition as onResume before it shows the
                // permission prompt again.
                if (
                    !NotificationManagerCompat.from(App.context()).areNotificationsEnabled() &&
                    !isNoticeDismissed
                ) {
                    visible(permissionView)
                }
                loadingDialog.dismissLoading()
            }

            // The error branches hide the permission prompt, so only the error banner shows.
            2 -> {
                noticeContent?.text = Res.string(R.string.err_im_kick)
                visible(errNoticeLayout)
                gone(permissionView)
                loadingDialog.dismissLoading()
            }

            // This branch only shows the dialog; the other listed branches dismiss it.
            3 -> loadingDialog.showLoading()

            4, 5 -> {
                noticeContent?.text = Res.string(R.string.err_im_connect_fail)
                visible(errNoticeLayout)
                gone(permissionView)
                loadingDialog.dismissLoading()
            }
        }
    }

    // Types 5 and 7 are not opened; type 6 opens the interaction messages page
    override fun startChatActivity(info: ConversationInfo?) {
        // A null info has a null type, so it reaches the else branch and null is passed to the
        // base implementation.
        when (info?.type) {
            5, 7 -> return
            6 -> {
                InteractMessageActivityCreator.create().start(activity)
                return
            }
            else -> super.startChatActivity(info)
        }
    }

    private fun onPermissionViewClick(v: View) {
        openNotificationSettings()
    }

    private fun onCloseClick(v: View) {
        // The flag lives in the companion, so every instance stops showing the prompt, not just
        // this one.
        isNoticeDismissed = true
        gone(permissionView)
    }

    /**
     * A tap retries the IM login only when a network is available; otherwise it shows the network
     * error toast.
     */
    private fun onNoticeClick(v: View) {
        if (!NetworkUtils.isNetworkAvailable(App.context())) {
            showObjectToastRes(R.string.error_network)
        } else {
            LoginManager.reconnect()
        }
    }

    // Falls back to the app details page if the notification settings cannot be opened
    fun openNotificationSettings() {
        val intent = Intent()
        try {
            when {
                // From API 26 the package name goes in the framework extra EXTRA_APP_PACKAGE.
                Build.VERSION.SDK_INT >= 26 -> {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(
                        Settings.EXTRA_APP_PACKAGE,
                        App.context().packageName
                    )
                }
                // API 21 through 25 use the same action with the "app_package" and "app_uid"
                // extras.
                Build.VERSION.SDK_INT >= 21 -> {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", App.context().packageName)
                    intent.putExtra("app_uid", App.context().applicationInfo.uid)
                }
                else -> {
                    // Below API 21 the app details page opens directly.
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + App.context().packageName)
                }
            }
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context().startActivity(intent)
        } catch (e: Exception) {
            // The same Intent is reused, so extras from the failed attempt stay on it and only the
            // action and data change. The second startActivity is outside the try, so an exception
            // it throws leaves the method.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", App.context().packageName, null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context().startActivity(intent)
        }
    }

    companion object {
        /**
         * Kept in memory only; onCloseClick writes it, and onResume and handleImStatus read it.
         */
        var isNoticeDismissed = false
    }
}
