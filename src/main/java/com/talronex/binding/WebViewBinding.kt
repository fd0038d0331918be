package com.talronex.binding

import android.webkit.WebView

/** The card detail page's effect text; see WebViewBindings. */
object WebViewBinding {

    @JvmStatic
    fun loadHtml(view: WebView, html: String?) = WebViewBindings.loadHtmlData(view, html)
}
