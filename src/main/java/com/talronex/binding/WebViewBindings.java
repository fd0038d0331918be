/*
 * Data-binding adapters that set up and load a WebView. One applies the settings, an optional
 * WebViewClient and an optional JavaScript interface; one loads a URL; and one applies the
 * settings and loads an HTML string. The two settings blocks differ only in mixed-content mode, so
 * whichever of those two adapters runs last decides that mode for the view.
 */
package com.talronex.binding;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.BindingAdapter;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewBindings {
    @NotNull
    public static final WebViewBindings INSTANCE = new WebViewBindings();
    @NotNull
    private static final String webViewInterface = "android:webView_interface";

    @NotNull
    private static final String webViewClient = "android:webView_client";
    @NotNull
    private static final String webViewOpen = "android:webView_open";
    @NotNull
    private static final String webViewData = "android:webView_data";

    private WebViewBindings() {
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @JvmStatic
    @BindingAdapter(requireAll = false, value = {webViewInterface, WebViewBindings.webViewClient})
    public static final void bindInterfaceAndClient(@NotNull WebView webView, @Nullable Object jsInterface, @Nullable WebViewClient webViewClient) {
        // The settings are applied on every call, before the client and the interface, so even a
        // call with both of them null still turns on JavaScript, DOM storage, file access and the
        // wide viewport.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // A null client leaves whatever client the view already has.
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
        if (jsInterface == null) {
            return;
        }
        // Page scripts reach this object under the name "jhsapp"
        webView.addJavascriptInterface(jsInterface, "jhsapp");
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @JvmStatic
    @BindingAdapter(requireAll = false, value = {webViewOpen})
    public static final void openUrl(@NotNull WebView webView, @Nullable String url) {
        // A null URL loads nothing, so the current page stays.
        if (url == null) {
            return;
        }
        webView.loadUrl(url);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @JvmStatic
    @BindingAdapter({webViewData})
    public static final void loadHtmlData(@NotNull WebView webView, @Nullable String html) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        if (html != null) {
            // The string is loaded as text/html in UTF-8, with null for both the base URL and the
            // history URL.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    /**
     * loadOpenUrl is a static alias that keeps openUrl's null rule.
     */
    @JvmStatic
    public static final void loadOpenUrl(@NotNull WebView webView, @Nullable String url) {
        openUrl(webView, url);
    }
}
