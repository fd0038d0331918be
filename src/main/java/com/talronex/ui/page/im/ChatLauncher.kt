package com.talronex.ui.page.im

import android.content.Context
import android.os.Bundle
import com.tencent.qcloud.tuicore.TUICore

/**
 * Opens a one-to-one chat through TUIKit's "TUIC2CChatActivity" route, with the keys the chat
 * reads. A null or empty name falls back to the id, so the title is never blank.
 */
object ChatLauncher {
    @JvmStatic
    fun startChat(context: Context, id: String, name: String?) {
        val bundle = Bundle().apply {
            putInt("chatType", 1)
            putString("chatId", id)
            putString("chatName", if (name.isNullOrEmpty()) id else name)
        }
        TUICore.startActivity(context, "TUIC2CChatActivity", bundle)
    }
}

fun startChat(context: Context, id: String, name: String?) = ChatLauncher.startChat(context, id, name)
