/*
 * Adds to the TUIKit one-to-one chat screen a bold title that opens the partner's seller page, a
 * right-side menu to ban or report the partner, a dismissible notice taken from the presenter's
 * global config, and an error banner driven by the IM connection status. initView runs the base
 * setup first and then wires these views. The status observer registered at its end switches the
 * notice, the error banner and one lazily created loading dialog. Error states hide the notice,
 * and the connected state shows it again only while the stored MmkvStore flag allows it.
 */
package com.talronex.ui.page.im

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import api.UserApi
import com.braritor.binder.bind
import com.braritor.binder.onSuccess
import com.braritor.ext.toFlow
import com.talronex.R
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.execute
import com.talronex.base.ui.widget.showGlobalToast
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.mmkv.MmkvStore
import com.talronex.net.ApiClient
import com.talronex.ui.dialog.CommonReportDialog
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.utils.LoginManager
import com.talronex.utils.NetworkUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.ui.page.MorePopupWindow
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.vector.App
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.ext.view.gone
import com.vector.ext.view.visible
import com.vector.util.Res

class ImChatFragment : TUIC2CChatFragment() {
    private var errNoticeLayout: LinearLayout? = null
    private var noticeContent: TextView? = null
    /**
     * Created on first use because requireActivity() works only once the fragment is attached;
     * every branch of handleImStatus shares this one instance.
     */
    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    override fun initView() {
        super.initView()
        val instance = V2TIMManager.getInstance()
        // The profile request passes no callback, so its result is not read here.
        instance.getUsersInfo(arrayListOf(chatInfo.id), null)
        titleBar.middleTitle.paint.isFakeBoldText = true
        titleBar.middleTitle.setOnClickListener(::openSellerDetail)
        titleBar.setOnRightClickListener(::showMoreMenu)
        // With no presenter the method returns here, so the config notice, the error banner and
        // the status observer below are never set up.
        if (presenter == null) {
            return
        }
        val globalConfig = presenter.globalConfig
        if (null != globalConfig) {
            val notice = globalConfig.imNotice
            if (null != notice && notice.isNotEmpty()) {
                // Only visibility depends on this flag; the text and close listener below are set
                // either way.
                if (MmkvStore.shouldShowImNotice()) {
                    visible(chatView.noticeLayout)
                }
                val content = chatView.noticeLayout.content
                // The marker is matched with its curly quotes, four characters in all, which is
                // why the span ends at start + 4; if it begins at index 10, the image covers
                // characters 10 through 13.
                val start = notice.indexOf("“官方”")
                if (start >= 0) {
                    val drawable = Res.drawable(R.drawable.svg_official)!!
                    // Bounds run from 1dp to 17dp vertically and 26dp across, so the icon is 16dp
                    // tall and sits 1dp lower in the line.
                    drawable.setBounds(
                        0,
                        ScreenUtil.dip2px(1f),
                        ScreenUtil.dip2px(26f),
                        ScreenUtil.dip2px(17f)
                    )
                    val string = SpannableStringBuilder(notice)
                    string.setSpan(
                        ImageSpan(drawable),
                        start,
                        start + 4,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    content.text = string
                } else {
                    content.text = notice
                }
                // The dismissal is stored in MmkvStore, so shouldShowImNotice keeps the notice
                // hidden on later opens and on later connected-status events.
                chatView.noticeLayout.setOnCloseListener {
                    MmkvStore.dismissImNotice()
                }
            }
        }

        errNoticeLayout = baseView.findViewById(R.id.errNoticeRoot)
        noticeContent = baseView.findViewById(R.id.noticeContentTv)
        errNoticeLayout?.setOnClickListener(::onErrNoticeClick)
        // The observer is registered with this fragment as its lifecycle owner.
        LoginManager.imStatus().observe(this) { handleImStatus(it) }
    }

    /**
     * A tap retries the IM login only when a network is available; otherwise it shows the network
     * error toast.
     */
    private fun onErrNoticeClick(v: View) {
        if (!NetworkUtils.isNetworkAvailable(App.context())) {
            showObjectToastRes(R.string.error_network)
        } else {
            LoginManager.reconnect()
        }
    }

    // IM connection state reported by LoginManager
    private fun handleImStatus(status: Int) {
        // Status values not listed here leave every view unchanged.
        when (status) {
            1 -> {
                if (MmkvStore.shouldShowImNotice()) {
                    visible(chatView.noticeLayout)
                }
                gone(errNoticeLayout)
                loadingDialog.dismissLoading()
            }

            2 -> {
                noticeContent?.text = Res.string(R.string.err_im_kick)
                visible(errNoticeLayout)
                gone(chatView.noticeLayout)
                loadingDialog.dismissLoading()
            }

            // This branch only shows the dialog; each of the other listed branches dismisses it.
            3 -> loadingDialog.showLoading()

            4, 5 -> {
                gone(chatView.noticeLayout)
                noticeContent?.text = Res.string(R.string.err_im_connect_fail)
                visible(errNoticeLayout)
                loadingDialog.dismissLoading()
            }
        }
    }

    private fun openSellerDetail(v: View) {
        // runCatching absorbs the NumberFormatException that toInt throws for a non-numeric chat
        // id, so the tap then does nothing.
        runCatching {
            SellerDetailActivityCreator.create(chatInfo.id.toInt(), null).start(activity)
        }
    }

    private fun showMoreMenu(v: View) {
        val morePopupWindow = MorePopupWindow(v.context) { position ->
            onMoreMenuItem(position)
        }
        // The negative x offset shifts the popup 40dp to the left of the title-bar button.
        morePopupWindow.showAsDropDown(v, -ScreenUtil.dip2px(40f), 0)
    }

    private fun onMoreMenuItem(position: Int) {
        when (position) {
            0 -> {
                val banDialog = UseDialog(requireActivity())
                banDialog.setContent(Res.string(R.string.ban_confirm))
                banDialog.setRightButtonText(Res.string(R.string.common_confirm))
                banDialog.setOnClickRightButton {
                    // The ban request starts only when the confirm button is tapped, and a
                    // successful response shows a global toast.
                    ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true)
                        .banUser(chatInfo.id)
                        .toFlow()
                        .bind(this)
                        .onSuccess {
                            showGlobalToast(Res.string(R.string.ban_success))
                        }
                        .bindMessage()
                        .execute()
                }
                banDialog.showDialog()
            }

            1 -> {
                // A non-numeric id is checked here before anything else, and the menu tap then
                // just returns.
                val id = chatInfo.id.toIntOrNull() ?: return
                CommonReportDialog(
                    id,
                    requireActivity()
                ).show()
            }
        }
    }
}
