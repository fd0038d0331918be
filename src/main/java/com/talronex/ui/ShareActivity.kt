/*
 * Shows a share sheet for the item named by the injected extras and offers copying its link,
 * saving its picture to the album, and sharing to WeChat friends, WeChat moments or QQ. onSetup
 * starts two requests side by side. The info request loads a thumbnail bitmap on a background
 * dispatcher and then posts the info. The image request sizes the preview and posts the save URL.
 * A shared counter hides the loading dialog once both requests have finished, whether they succeed
 * or fail. QQ results come back through onActivityResult to this activity's IUiListener callbacks.
 */
package com.talronex.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.braritor.ext.toRequest
import com.talronex.R
import com.talronex.base.ext.bindLifecycle
import com.talronex.base.ui.activity.TransparentActivity
import com.talronex.model.ShareInfo
import com.talronex.utils.StringUtil
import com.talronex.wxapi.WXTool
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.vector.databinding.onBind.Bind
import com.vector.ext.bind.bindView
import com.vector.ext.recycleSafely
import com.vector.ext.runDelayed
import com.vector.network.image.NImageView
import com.vector.util.Res
import core.app.common.viewmodel.ShareViewModel
import core.app.common.widget.toast.toast
import core.app.common.widget.toast.toastInScope
import core.app.common.widget.toast.toastMessage
import core.app.databinding.ActivityShareBinding
import com.talronex.net.ApiClient as ApiFactory
import api.ShareApi
import core.app.util.ImageSaver
import core.app.util.TencentHolder
import core.flow.request.launchWith
import core.flow.request.onFailed
import core.flow.request.onSucceed
import core.kit.AppContext
import core.kit.metrics.Dimens
import core.kit.ui.dialog.loading.FragmentExt
import core.kit.window.applyStatusBarColor
import app.livedata.ObservableValue as LiveState
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra as Arg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Creator
class ShareActivity : TransparentActivity<ShareViewModel>(), IUiListener {

    /**
     * packId, cardVersionId, uid, dynamicId and wid stay null unless injected, and are passed
     * unchanged to both share requests.
     */
    @Arg(true)
    var packId: Int? = null

    @Arg(true)
    var cardVersionId: Int? = null

    @Arg(true)
    var uid: Int? = null

    @Arg(true)
    var dynamicId: Int? = null

    @Arg(true)
    var wid: Int? = null

    /**
     * Sent as the first argument of both requests; it stays empty if no extra is injected.
     */
    @Arg
    var type: String = ""

    @Arg(true)
    var hideSavePic: Boolean = false

    /**
     * gameKey is sent as source and gameSubKey as category in both requests.
     */
    @Arg(true)
    var gameKey: String? = null

    @Arg(true)
    var gameSubKey: String? = null

    @Arg(true)
    var deckUuid: String? = null

    /**
     * Thumbnail decoded from the info's image at size 100. Both WeChat handlers need it, and
     * onDestroy recycles it.
     */
    private var bitmap: Bitmap? = null

    private val shareIv: NImageView by bindView(R.id.shareIv)

    private val shareLayout: View by bindView(R.id.shareLayout)

    /**
     * Filled once by the info request. Copy, WeChat and QQ read it and do nothing while it is
     * empty.
     */
    var shareInfoFlow: LiveState<ShareInfo> = LiveState()

    /**
     * Image URL from the share image response, read by savePicture; the posted value may be null.
     */
    var saveUrlFlow: LiveState<String> = LiveState()

    val onCancel = Bind.onClick {
        finish()
    }

    val onCopy = Bind.onClick {
        if (shareInfoFlow.value == null) return@onClick
        StringUtil.copyText(shareInfoFlow.value?.url.orEmpty())
    }

    val savePicture = Bind.onClick {
        val url = saveUrlFlow.value
        // A null or empty URL means the image request failed or is still pending, so only the
        // failure toast appears and no dialog opens.
        if (url.isNullOrEmpty()) {
            this@ShareActivity.toast(R.string.share_save_to_picture_fail)
            return@onClick
        }
        val loading = FragmentExt(this@ShareActivity)
        loading.showDialog()

        // Decoding and saving run off the main thread; each exit switches back to Main to hide the
        // dialog and show a toast.
        lifecycleScope.launch(Dispatchers.Default) {
            val bitmap = GlideEngine.loadBitmap(this@ShareActivity, url, Int.MIN_VALUE)
            if (bitmap == null) {
                withContext(Dispatchers.Main) {
                    loading.hideDialog()
                    toastInScope(R.string.share_save_to_picture_fail)
                }
                return@launch
            }
            val uri = ImageSaver.saveToAlbum(
                context = AppContext.get(),
                bitmap = bitmap
            )
            withContext(Dispatchers.Main) {
                loading.hideDialog()
                // ImageSaver returns no uri when the save fails.
                if (uri != null)
                    toastInScope(R.string.share_save_to_picture_success)
                else
                    toastInScope(R.string.share_save_to_picture_fail)
            }
        }
    }

    val shareWXFriend = Bind.onClick {
        // If the thumbnail failed to load, bitmap stays null and the tap does nothing, even though
        // share info may already be posted.
        val bitmap = bitmap ?: return@onClick
        try {
            val info = shareInfoFlow.value ?: return@onClick
            WXTool.shareWebPage(
                url = info.url.orEmpty(),
                bitmap = bitmap,
                title = info.title.orEmpty(),
                text = info.desc.orEmpty(),
                isInFriendsCircle = false
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            this@ShareActivity.toast(R.string.err_share)
        }
    }

    /**
     * Same flow as shareWXFriend, except isInFriendsCircle is true.
     */
    val shareWXCircle = Bind.onClick {
        val bitmap = bitmap ?: return@onClick
        try {
            val info = shareInfoFlow.value ?: return@onClick
            WXTool.shareWebPage(
                url = info.url.orEmpty(),
                bitmap = bitmap,
                title = info.title.orEmpty(),
                text = info.desc.orEmpty(),
                isInFriendsCircle = true
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            this@ShareActivity.toast(R.string.err_share)
        }
    }

    /**
     * Exceptions raised while building the bundle or calling shareToQQ end in the same error
     * toast.
     */
    val shareQQ = Bind.onClick {
        try {
            sendQQShare()
        } catch (e: Throwable) {
            e.printStackTrace()
            this@ShareActivity.toast(R.string.err_share)
        }
    }

    /**
     * Created on first use in onSetup; touching outside the dialog does not dismiss it.
     */
    private val loadingDialog by lazy {
        FragmentExt(this@ShareActivity, isCanceledOnTouchOutside = false)
    }

    // Both share requests have to finish before the loading dialog is hidden
    private var pendingCount = 2

    /**
     * Puts the posted title, desc, url and image into a QQ share bundle and registers this
     * activity as the listener. If TencentHolder.tencent is null, nothing is sent and no callback
     * fires.
     */
    private fun sendQQShare() {
        val info = shareInfoFlow.value ?: return
        val bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", info.title)
        bundle.putString("summary", info.desc)
        bundle.putString("targetUrl", info.url)
        bundle.putString("imageUrl", shareInfoFlow.value?.image)
        bundle.putString("appName", Res.getString(R.string.app_name))
        TencentHolder.tencent?.shareToQQ(this@ShareActivity, bundle, this)
    }

    override fun exitAnimation() {
        overridePendingTransition(R.anim.fade_in, 0)
    }

    /**
     * Each request calls this exactly once on its success or failure path. Example: the info
     * request fails (2 to 1), then the image succeeds (1 to 0), and the dialog hides. A third call
     * would drop the count below zero without hiding again.
     */
    fun hideLoadingWhenDone() {
        pendingCount--
        if (pendingCount == 0) {
            loadingDialog.hideDialog()
        }
    }

    override fun onSetup() {
        super.onSetup()
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        window.applyStatusBarColor(Color.BLACK)
        // Slides the share panel to its resting position; finish reverses this.
        shareLayout.animate().translationY(0f).setDuration(200).start()
        loadingDialog.showDialog()
        ApiFactory.create(
            ShareApi::class.java,
            true,
            false,
            false,
            true,
            60L,
            true
        ).getShareInfo(
            type,
            source = gameKey,
            category = gameSubKey,
            cardVersionId = cardVersionId,
            packId = packId,
            uid = uid,
            dynamicId = dynamicId,
            wid = wid,
            deckUuid = deckUuid
        ).toRequest().onSucceed { info ->
            lifecycleScope.launch(Dispatchers.Default) {
                // runCatching moves a thrown load error into onFailure, so the info is posted
                // either way.
                kotlin.runCatching {
                    bitmap = GlideEngine.loadBitmap(
                        this@ShareActivity,
                        info?.image,
                        100
                    )
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        hideLoadingWhenDone()
                        // Share info is posted whether or not the bitmap loads. Until then, copy,
                        // WeChat and QQ sharing all return without doing anything.
                        shareInfoFlow.post(info)
                    }
                }.onFailure {
                    // On failure bitmap stays null, so copy and QQ work but both WeChat buttons
                    // stay inert.
                    it.printStackTrace()
                    withContext(Dispatchers.Main) {
                        hideLoadingWhenDone()
                        shareInfoFlow.post(info)
                    }
                }
            }
        }.onFailed {
            hideLoadingWhenDone()
        }.launchWith(lifecycleScope)
        // Same arguments as the info request, plus isFree = 1.
        ApiFactory.create(
            ShareApi::class.java,
            true,
            false,
            false,
            true,
            60L,
            true
        ).getShareImage(
            type,
            source = gameKey,
            category = gameSubKey,
            cardVersionId = cardVersionId,
            packId = packId,
            uid = uid,
            dynamicId = dynamicId,
            isFree = 1,
            wid = wid,
            deckUuid = deckUuid
        ).toRequest().onSucceed {
            hideLoadingWhenDone()
            // Sets the preview's aspect ratio to the reported size. For example, width 750 and
            // height 1334 give "750:1334"; a missing value defaults to 1, so a null response gives
            // "1:1".
            shareIv.apply {
                (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "${it?.width ?: 1}:${it?.height ?: 1}"
                requestLayout()
                saveUrlFlow.post(it?.image)
            }
        }.onFailed {
            hideLoadingWhenDone()
        }.launchWith(lifecycleScope).bindLifecycle()
    }

    /**
     * Slides the panel 280dp down and fades the window over 200 ms, then calls super.finish after
     * the same 200 ms with no transition, so the exit animation is shown in full.
     */
    override fun finish() {
        shareLayout.animate().translationY(Dimens.get().dp(280))
            .setDuration(200).start()
        window.decorView.animate().alpha(0f).setDuration(200).start()
        runDelayed(delay = 200L) {
            super.finish()
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Hands this activity to the inflated binding through setActivity.
     */
    override fun createDataBinding(): ViewDataBinding =
        ActivityShareBinding
            .inflate(layoutInflater)
            .also {
                it.setActivity(this)
            }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the Tencent SDK turn the returned result into calls on this activity's IUiListener
        // methods.
        Tencent.onActivityResultData(requestCode, resultCode, data, this)
    }

    override fun onCancel() {
        toastMessage("QQ分享取消")
    }

    /**
     * Only a completed QQ share closes the sheet; a cancel or an error just shows a toast.
     */
    override fun onComplete(response: Any?) {
        toastMessage("QQ分享成功")
        finish()
    }

    override fun onError(response: UiError?) {
        toastMessage("QQ分享失败")
    }

    override fun onWarning(code: Int) {
    }

    override fun onDestroy() {
        // bitmap may be null or already recycled; runCatching keeps any exception from skipping
        // super.onDestroy.
        kotlin.runCatching { bitmap.recycleSafely() }
        super.onDestroy()
    }
}
