package com.talronex.model

import com.talronex.R
import com.vector.util.Res

/** A reply's content, prefixed with the replied user's tag when it answers someone other than [parentUserId]. */
internal fun replyContent(content: String?, toUserId: Int?, toUsername: String?, parentUserId: Int?): String? {
    if (toUsername.isNullOrEmpty() || (toUserId != null && toUserId == parentUserId)) return content
    val tag = "<span data-uid=\"${toUserId ?: 0}\">@$toUsername</span>"
    return Res.getString(R.string.reply_to_user, tag) + content.orEmpty()
}
