/*
 * Has the same Block2 type as WebPageFinishedListener, but is a distinct class, so neither stands
 * in for the other.
 */
package com.vector.databinding.onBind

import android.webkit.WebView

class WebUrlListener(val block: Block2<WebView, String, Unit>)
