/*
 * Shows a share sheet for the item described by the injected extras, which can copy its link,
 * share it as a web-page card through WXTool in two modes, share it to QQ through the Tencent SDK,
 * or save a screenshot to the public pictures folder. initView starts the first load through
 * onRetry, which fetches the share info, loads a thumbnail on the IO dispatcher, and then
 * publishes shareInfo and screenshotUrl on the main thread. A tap that arrives before the data is
 * ready sets a pending flag, shows the loading dialog and calls onRetry, and the shareInfo
 * observer later replays that action. Dismissing the dialog clears every flag through resetState.
 * The screenshot bitmap arrives separately, when page JavaScript calls
 * ShareInterface.saveShareImage.
 */
package com.talronex.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.ShareApi
import com.braritor.binder.bindTo
import com.braritor.binder.onError
import com.braritor.binder.onSuccess
import com.braritor.ext.toFlow
import com.talronex.R
import com.talronex.base.ext.bindMessage
import com.talronex.base.ui.activity.TransparentActivity
import com.talronex.base.ui.widget.showContextToast
import com.talronex.base.ui.widget.showContextToastRes
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.databinding.ActivityShare2Binding
import com.talronex.ext.findGameByKey
import com.talronex.model.ShareInfo
import com.talronex.net.ApiClient
import com.talronex.utils.PictureSaver
import com.talronex.utils.decodeBitmap
import com.talronex.utils.ShareTracker
import com.talronex.utils.StringUtil
import com.talronex.utils.TencentManager
import com.talronex.wxapi.WXTool
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.vector.App
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.ext.bind.bindView
import com.vector.ext.recycle
import com.vector.ext.runDelayedOnMain
import com.vector.ext.setNavBarStyleByColor
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.Logger
import app.livedata.ObservableString
import app.livedata.ObservableValue
import app.state.BaseViewModel

@Creator
class ShareActivity2 : TransparentActivity<BaseViewModel>(), IUiListener {
	@Keep
	inner class ShareInterface {
		/**
		 * WebView calls JavaScript-interface methods on a background thread, so the work moves to
		 * the main dispatcher before screenshot is written. If saveAlbumClick already set
		 * saveToAlbum while no screenshot existed, the decoded image is saved at once, which
		 * finishes that deferred request.
		 */
		@JavascriptInterface
		@Keep
		fun saveShareImage(dataUrl: String?) {
			if (dataUrl == null) return
			Logger.debug(TAG, "js call saveShareImage.")

			lifecycleScope.launch(Dispatchers.Main) {
				screenshot = decodeBitmap(dataUrl)
				if (saveToAlbum) savePicture()
			}
		}
	}

	/**
	 * Only logs, so a page that fails to load does not change any share state.
	 */
	class ShareWebViewClient : WebViewClient() {
		override fun onPageFinished(webView: WebView?, url: String?) {
			Logger.debug("pageFinish", "onPageFinished")
		}

		override fun onReceivedError(
			view: WebView?,
			request: WebResourceRequest?,
			error: WebResourceError?
		) {
			super.onReceivedError(view, request, error)
			Logger.debug("pageError", error.toString())
		}
	}

	companion object {
		private val TAG = ShareActivity2::class.java.simpleName
	}

	@InjectExtra(true)
	var gameKey: String? = null

	@InjectExtra(true)
	var gameSubKey: String? = null

	@InjectExtra(true)
	var cardVersionId: Int? = null

	@InjectExtra(true)
	var packId: Int? = null

	@InjectExtra(true)
	var uid: Int? = null

	@InjectExtra(true)
	var wid: Int? = null

	@InjectExtra(true)
	var dynamicId: Int? = null

	@InjectExtra(true)
	var hideSavePic: Boolean = false

	@InjectExtra(true)
	var deckUuid: String? = null

	@InjectExtra(true)
	var auctionId: Int? = null

	/**
	 * Required extra, passed as the first argument of generateShareLink.
	 */
	@InjectExtra
	var type: String = ""

	// Share actions requested before the share info was loaded; replayed by the observer
	private var friendSharePending: Boolean = false

	private var qqSharePending: Boolean = false

	private var momentsSharePending: Boolean = false

	private var copyLinkPending: Boolean = false

	/**
	 * These are public, like the click handlers, so they can be reached through the binding's
	 * activity variable set in createBinding.
	 */
	val shareInterface = ShareInterface()

	val backClick = OnBindHelper.create {
		onBackPressed()
	}

	val webViewClient: WebViewClient = ShareWebViewClient()

	private val shareLayout: View by bindView(R.id.shareLayout)

	/**
	 * Set when a save is requested before the screenshot exists. It is cleared by savePicture, by
	 * resetState, or by a second save tap.
	 */
	private var saveToAlbum: Boolean = false

	private var thumbnail: Bitmap? = null

	private var screenshot: Bitmap? = null

	/**
	 * Stops onRetry from starting a second request while one is in flight. It is cleared on both
	 * success and error.
	 */
	private var loading = false

	/**
	 * Dismissing this dialog runs resetState, so a pending action can only be replayed while the
	 * dialog is still showing.
	 */
	private val shareDialog by lazy {
		LoadingDialog(this).apply { onDismiss { resetState() } }
	}

	var shareInfo = ObservableValue<ShareInfo?>()

	var screenshotUrl = ObservableString()

	private fun resetState() {
		copyLinkPending = false
		qqSharePending = false
		momentsSharePending = false
		friendSharePending = false
		saveToAlbum = false
	}

	val finishClick = OnBindHelper.create {
		finish()
	}

	/**
	 * Without info, marks the copy as pending and fetches. The observer later calls this handler
	 * again. Otherwise it copies the url, using an empty string when it is null, tracks the action
	 * and finishes.
	 */
	val copyLinkClick = OnBindHelper.create<View> {
		if (shareInfo.value == null) {
			copyLinkPending = true
			shareDialog.show()
			onRetry()
			return@create
		}
		StringUtil.copyText(shareInfo.value?.url ?: "")

		val game = findGameByKey(gameKey)
		ShareTracker.track(game?.name, deckUuid, "复制链接")

		finish()
	}

	/**
	 * First tap without a screenshot arms saveToAlbum and waits for saveShareImage, fetching again
	 * only when no screenshot URL is known yet. A second tap while still empty disarms it and
	 * shows the failure toast.
	 */
	val saveAlbumClick = OnBindHelper.create<View> {
		shareDialog.show()
		if (screenshot != null) {
			savePicture()

			val game = findGameByKey(gameKey)
			ShareTracker.track(game?.name, deckUuid, "保存到相册")
		} else if (screenshot == null) {
			if (saveToAlbum) {
				saveToAlbum = false
				showContextToastRes(R.string.share_save_to_picture_fail)
			} else {
				saveToAlbum = true
				if (screenshotUrl.value.isNullOrEmpty()) {
					onRetry()
				}
			}
		}
	}

	/**
	 * Gates on thumbnail because the bitmap is sent with the card. The flag set here is the one
	 * the observer maps back to this handler. A null shareInfo skips the let block, so nothing is
	 * shared and the sheet stays open.
	 */
	val friendShareClick = OnBindHelper.create<View> {
		if (thumbnail == null) {
			momentsSharePending = true
			shareDialog.show()
			onRetry()
			return@create
		}
		try {
			shareInfo.value?.let {
				WXTool.shareWebPage(it.url ?: "", thumbnail, it.title ?: "", it.desc ?: "", false)
				val game = findGameByKey(gameKey)
				ShareTracker.track(game?.name, deckUuid, "分享微信好友")

				finish()
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			showContextToastRes(R.string.err_share)
		}
	}

	/**
	 * Same flow as friendShareClick, but it passes true as the last shareWebPage argument and uses
	 * the flag the observer maps back to this handler.
	 */
	val momentsShareClick = OnBindHelper.create<View> {
		if (thumbnail == null) {
			friendSharePending = true
			shareDialog.show()
			onRetry()
			return@create
		}
		try {
			shareInfo.value?.let {
				WXTool.shareWebPage(it.url ?: "", thumbnail, it.title ?: "", it.desc ?: "", true)
				val game = findGameByKey(gameKey)
				ShareTracker.track(game?.name, deckUuid, "分享朋友圈")
				finish()
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			showContextToastRes(R.string.err_share)
		}
	}

	/**
	 * Checks only shareInfo, because the QQ parameters carry the image URL rather than the loaded
	 * bitmap.
	 */
	val qqShareClick = OnBindHelper.create<View> {
		if (shareInfo.value == null) {
			qqSharePending = true
			shareDialog.show()
			onRetry()
			return@create
		}
		try {
			shareToQQ()
			val game = findGameByKey(gameKey)
			ShareTracker.track(game?.name, deckUuid, "分享QQ")
			finish()
		} catch (e: Throwable) {
			e.printStackTrace()
			showContextToastRes(R.string.err_share)
		}
	}

	/**
	 * Issues one request at a time. shareInfo and screenshotUrl are published only after the
	 * thumbnail load returns. If that load throws, shareInfo becomes null, which the observer
	 * treats as a failure.
	 */
	override fun onRetry() {

		if (loading) return
		loading = true

		ApiClient
			.create(ShareApi::class.java, true, false, false, true, 60L, true)
			.generateShareLink(
				type,
				gameKey,
				gameSubKey,
				cardVersionId,
				packId,
				uid,
				dynamicId,
				wid,
				deckUuid,
				auctionId
			)
			.toFlow()
			.onSuccess { info ->
				lifecycleScope.launch(Dispatchers.IO) {
					runCatching {
						thumbnail = GlideEngine.loadBitmap(this@ShareActivity2, info.image, 100)
					}.onSuccess {
						withContext(Dispatchers.Main) {
							this@ShareActivity2.shareInfo.update(info)
							this@ShareActivity2.screenshotUrl.update(info.screenshot_url)
						}
					}.onFailure {
						it.printStackTrace()
						withContext(Dispatchers.Main) {
							this@ShareActivity2.shareInfo.update(null)
						}
					}
				}
				// Runs right after the coroutine is launched, before the thumbnail finishes, so
				// another onRetry can start while it is still loading.
				loading = false

			}
			.onError {
				this@ShareActivity2.shareInfo.update(null)
				loading = false

			}
			.bindTo(lifecycleScope)
			.bindMessage()
	}

	/**
	 * Returns quietly without info. The activity is passed as the IUiListener, so the outcome
	 * arrives in onComplete, onCancel or onError.
	 */
	private fun shareToQQ() {
		val info = shareInfo.value ?: return
		val params = Bundle().apply {
			putInt("req_type", 1)//分享的类型
			putString("title", info.title)//分享卡片的标题
			putString("summary", info.desc)//概述
			putString("targetUrl", info.url)//分享后点击卡片所打开的地址
			putString("imageUrl", shareInfo.value?.image)//分享图片地址
			putString("appName", Res.getString(R.string.app_name))//分享的应用的名字
		}

		TencentManager.tencent?.shareToQQ(
			this,
			params,
			this
		)
	}

	/**
	 * Clears saveToAlbum first so a later JavaScript callback does not save a second time. The
	 * file is written on IO. On Main, the dialog is dismissed, which also runs resetState, a toast
	 * reports success or a null-URI failure, and the sheet finishes either way.
	 */
	private fun savePicture() {
		saveToAlbum = false
		lifecycleScope.launch(Dispatchers.IO) {
			val saveUri = PictureSaver.saveToPublicPictures(App.context(), screenshot)
			withContext(Dispatchers.Main) {

				shareDialog.dismiss()
				if (saveUri != null) {
					showObjectToastRes(R.string.share_save_to_picture_success)
				} else {
					showObjectToastRes(R.string.share_save_to_picture_fail)
				}
				finish()
			}
		}
	}


	/**
	 * Each terminal QQ callback shows a toast and closes the sheet. onWarning does nothing.
	 */
	override fun onComplete(response: Any?) {
		showContextToast("QQ分享成功")
		finish()
	}

	override fun onCancel() {
		showContextToast("QQ分享取消")
		finish()
	}

	override fun onWarning(code: Int) {
	}

	override fun onError(error: UiError?) {
		showContextToast("QQ分享失败")
		finish()
	}


	override fun createBinding(): ViewDataBinding = ActivityShare2Binding.inflate(layoutInflater).apply {
		activity = this@ShareActivity2
	}

	override fun applyEnterTransition() {
		overridePendingTransition(R.anim.fade_in, 0)
	}

	@Suppress("LocalVariableName")
	override fun initView() {
		super.initView()
		// The flags are copied before the dismiss below, because dismissing runs resetState and
		// would clear them. When the dialog is not showing, no request is waiting, so stale flags
		// are reset. The checks run in a fixed order: qq, then the moments flag (which replays
		// friendShareClick), then the friend flag (which replays momentsShareClick), then copy.
		// Only the first match runs.
		shareInfo.observe(this) {
			val _qqSharePending = qqSharePending
			val _momentsSharePending = momentsSharePending
			val _friendSharePending = friendSharePending
			val _copyLinkPending = copyLinkPending
			if (shareDialog.isShowing) {
				// While a save to the album is waiting on loaded info, the dialog stays up until
				// savePicture dismisses it.
				if (!saveToAlbum || it == null) shareDialog.dismiss()
				it ?: run {
					showContextToastRes(R.string.err_share)
					return@observe
				}
				when {
					_qqSharePending -> {
						qqShareClick.command()(shareLayout)
					}
					_momentsSharePending -> {
						friendShareClick.command()(shareLayout)
					}
					_friendSharePending -> {
						momentsShareClick.command()(shareLayout)
					}
					_copyLinkPending -> {
						copyLinkClick.command()(shareLayout)
					}
				}
			} else resetState()
		}
		// Locks portrait on every API level except 26.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		}
		window.setNavBarStyleByColor(Color.WHITE)
		// Slides the sheet into place over 200 ms, then starts the first fetch.
		shareLayout.animate().translationY(0f).apply {
			duration = 200
		}.start()
		onRetry()
	}

	/**
	 * Every exit path goes through here. The sheet slides down by 280 fitted units while the
	 * window fades out, each over 200 ms. The real finish runs after the same 200 ms with no
	 * system transition, so only this animation is seen.
	 */
	override fun finish() {
		shareLayout.animate().translationY(FitterFactory.fitterForMode().toPx(280).toFloat()).apply {
			duration = 200
		}.start()
		window.decorView.animate().alpha(0f).apply {
			duration = 200
		}.start()
		runDelayedOnMain(delayMillis = 200L) {
			super.finish()
			overridePendingTransition(0, 0)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Forwards the result to the Tencent SDK so that the IUiListener callbacks on this
		// activity fire.
		Tencent.onActivityResultData(requestCode, resultCode, data, this)
	}

	/**
	 * Any error from recycling the thumbnail is swallowed so that super.onDestroy still runs.
	 */
	override fun onDestroy() {
		try {
			recycle(thumbnail)
		} catch (e: Throwable) {
			//ignore
		}
		super.onDestroy()
	}
}
