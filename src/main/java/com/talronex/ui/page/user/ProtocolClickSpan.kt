/*
 * A ClickableSpan that, when its text is tapped, opens a fixed agreement page in the app's web
 * view activity and draws that text in common_color_1.
 */
package com.talronex.ui.page.user

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.talronex.R
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.vector.util.Res

/**
 * The clickable agreement name in the store-owner form: opens the seller settle-in agreement.
 */
class ProtocolClickSpan(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        CommonWebViewActivityCreator.create("https://api.cardshop.example/api/market/articles?type=seller_settle_agreement")
            .start(context)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Res.color(R.color.common_color_1)
        // ClickableSpan's default draw state underlines the text; this turns the underline off.
        ds.isUnderlineText = false
    }
}
