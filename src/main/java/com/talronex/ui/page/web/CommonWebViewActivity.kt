package com.talronex.ui.page.web

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.UserApi2
import app.livedata.ObservableInt2
import app.viewmodel.MainViewModel
import com.google.gson.JsonObject
import com.talronex.databinding.CommonWebViewBinding
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.utils.DeeplinkRouter
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindAdapterData
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.OnBindTextData
import com.vector.databinding.onBind.StringConsumer
import com.vector.databinding.onBind.WebPageFinishedListener
import com.vector.databinding.onBind.WebUrlInterceptor
import com.vector.databinding.onBind.WebUrlListener
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The shared web page: opens [url] in the app's web view under its own title bar (the back icon,
 * the page's title, and the signed-in user's avatar, which opens their page), with the signed-in
 * user's panel (fee rate, shipping and arrival days) when [showHeard]. [needTempToken] asks the
 * server for a one-time token and adds it to the address; [needToken] adds the session's token.
 * [fullScreen], or the address's `navBarVisible` other than 1, hides the bar.
 *
 * Links that are not web pages open in the app; web pages stay in the view. The page's scripts
 * reach the app as `jhsapp`: `getData()` gives the signed-in user (id and name, as JSON),
 * `postMessage(text)` shows a title, and `callback(value)` closes the page with that value as its
 * result.
 */
@Creator
class CommonWebViewActivity : BaseActivity<MainViewModel>() {

    @InjectExtra
    var url: String? = null

    @InjectExtra
    var needTempToken: Boolean = false

    @InjectExtra
    var needToken: Boolean = false

    @InjectExtra
    var fullScreen: Boolean = false

    @InjectExtra
    var needAppBar: Boolean = true

    @InjectExtra
    var showHeard: Boolean = false

    private lateinit var binding: CommonWebViewBinding

    /** The progress bar shows while a page loads. */
    val progressVisibility = ObservableInt2(View.VISIBLE)

    fun isUserInfoShown(): Boolean = showHeard

    val onBackCommand: BindingCommand = OnBindHelper.command { onBackPressed() }

    val onUserCommand: BindingCommand = OnBindHelper.command {
        UserSession.user?.let { UserDetailActivityCreator.create(it.id).start(this) }
    }

    val urlInterceptor = WebUrlInterceptor { _, link ->
        val uri = Uri.parse(link)
        if (uri.scheme == "http" || uri.scheme == "https") {
            false
        } else {
            DeeplinkRouter.route(this, uri)
            true
        }
    }

    /** A page starting to load. */
    val nativeToJsListener = WebUrlListener { _, _ -> progressVisibility.value = View.VISIBLE }

    val pageFinishedListener = WebPageFinishedListener { view, _ ->
        progressVisibility.value = View.GONE
        view.title?.takeIf { it.isNotEmpty() }?.let { viewModel.title.value = it }
    }

    val jsToNativeTextData = OnBindTextData { viewModel.title.value = it }

    val callbackConsumer = StringConsumer { value ->
        setResult(RESULT_OK, Intent().putExtra(RESULT_CALLBACK, value))
        finish()
    }

    val jsAdapterData = OnBindAdapterData {
        val user = UserSession.user ?: return@OnBindAdapterData ""
        JsonObject().apply {
            addProperty("user_id", user.id)
            addProperty("username", user.name)
        }.toString()
    }

    override fun createBinding(): ViewDataBinding = CommonWebViewBinding.inflate(layoutInflater).also {
        binding = it
        it.setActivity(this)
        it.setViewModel(viewModel)
    }

    override fun initView() {
        // The page has its own title bar.
        appBar.visibility = View.GONE
        viewModel.navBarVisible.value = !fullScreen && needAppBar && viewModel.isNavBarVisible(url ?: "")
        if (showHeard) viewModel.imageUrl.value = UserSession.user?.avatar
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, text: String?) {
                viewModel.title.value = text
            }
        }
    }

    override fun initData() {
        val page = url
        if (page.isNullOrEmpty()) {
            finish()
            return
        }
        when {
            needTempToken && UserSession.getToken().isNotEmpty() -> lifecycleScope.launch {
                val token = ApiClient.create(UserApi2::class.java, true, false, false, true, 60L, true)
                    .getTempToken()
                    .catch { }
                    .firstOrNull()?.token
                load(withToken(page, "temp_token", token))
            }
            needToken -> load(withToken(page, "token", UserSession.getToken()))
            else -> load(page)
        }
    }

    /** The address that was loaded last. */
    var loadedUrl: String? = null
        private set

    private fun load(page: String) {
        loadedUrl = page
        binding.webView.loadUrl(ApiClient.reach(page))
    }

    private fun withToken(page: String, name: String, token: String?): String =
        if (token.isNullOrEmpty()) page else Uri.parse(page).buildUpon().appendQueryParameter(name, token).build().toString()

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        if (::binding.isInitialized) binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        /** The result extra: the value the page's script called back with. */
        const val RESULT_CALLBACK = "callback"
    }
}
