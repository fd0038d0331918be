/*
 * Holds one Block2 value typed over a WebView, a String and Boolean.
 */
package com.vector.databinding.onBind

import android.webkit.WebView

class WebUrlInterceptor(val block: Block2<WebView, String, Boolean>)
