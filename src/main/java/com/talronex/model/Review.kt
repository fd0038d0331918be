/*
 * Holds one review as a parcelable record with Gson field names, and renders its text for display.
 * The body goes through StringUtil.formatContent, and a username prefix is put in front of it when
 * one exists.
 */
package com.talronex.model

import android.graphics.Typeface
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.google.gson.annotations.SerializedName
import com.talronex.R
import com.talronex.base.ext.applyClickable
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.utils.StringUtil
import com.vector.App
import com.vector.util.Res
import kotlinx.parcelize.Parcelize

@Parcelize
data class Review(
    val avatar: String? = null,
    val content: String? = null,
    @SerializedName("review_id")
    val reviewID: Int? = 0,
    @SerializedName("user_id")
    val userID: Int? = 0,
    val username: String? = null
) : Parcelable {
    /**
     * toEm and the raw content, either of which may be null, are passed straight to
     * StringUtil.formatContent.
     */
    fun getHandleContent(toEm: Boolean? = true): CharSequence = StringUtil.formatContent(content, toEm)

    fun getHandleContentStr(toEm: Boolean? = true): CharSequence {
        // Starts empty, so a null or empty username yields only the formatted body.
        var builder = SpannableStringBuilder("")
        try {
            if (!username.isNullOrEmpty()) {
                // Bold, clickable "username：" prefix that opens the user's detail page
                builder = SpannableStringBuilder("$username：")
                    .applyClickable(Res.getColor(R.color.jhs_lv_1), 0, username?.length) {
                        UserDetailActivityCreator.create(userID).start(App.context())
                    }
                builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            builder.append(getHandleContent(toEm))
        } catch (e: Throwable) {
        }
        // Any throwable is swallowed, so the caller gets whatever the builder held by then: the
        // prefix alone or nothing.
        return builder
    }
}
