package com.talronex.ui.page.web

import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.UserApi2
import app.viewmodel.MainViewModel
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.CommonWebViewBinding
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.ui.BaseActivity
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The shared web page: opens [url] in the app's web view, with the page title in the app bar.
 * [needTempToken] asks the server for a one-time token and adds it to the address; [needToken]
 * adds the session's token. [fullScreen] hides the app bar.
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

    override fun createBinding(): ViewDataBinding = CommonWebViewBinding.inflate(layoutInflater).also {
        binding = it
        it.setActivity(this)
        it.setViewModel(viewModel)
    }

    override fun initView() {
        appBar.setupBackNav(this) {
            // Back first walks the page's own history.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                true
            } else false
        }
        appBar.visibility = if (fullScreen || !needAppBar) View.GONE else View.VISIBLE
        binding.imageView.visibility = if (showHeard) View.VISIBLE else View.GONE
        val title = appBar.mid.addText { }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                binding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, text: String?) {
                title.text = text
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
        binding.webView.loadUrl(page)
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
}
