/*
 * Holds one Block2 value typed over a WebView, a String and Unit.
 */
package com.vector.databinding.onBind

import android.webkit.WebView

class WebPageFinishedListener(val block: Block2<WebView, String, Unit>)
