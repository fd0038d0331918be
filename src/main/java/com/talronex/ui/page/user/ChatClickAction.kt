/*
 * Starts a chat with the seller held in the view model when invoked, passing the seller's id as a
 * string along with the name.
 */
package com.talronex.ui.page.user

import com.talronex.ui.page.im.ChatLauncher

/** 开始聊天 */
internal class ChatClickAction(private val activity: SellerDetailActivity) : () -> Unit {
    fun openChat() {
        ChatLauncher.startChat(activity, activity.viewModel.sellerUser.value?.id.toString(), activity.viewModel.sellerUser.value?.name)
    }

    override fun invoke() = openChat()
}
