package com.talronex.binding

import com.talronex.ui.widget.avatar.AvatarView

/** The bidders' avatars of the auction pages. */
object AuctionBindingAdapters {

    /** The avatar at url in the frame frameRes (the lead or behind frame); 0 shows no frame. */
    @JvmStatic
    fun setAvatar(view: AvatarView, url: String?, frameRes: Int) {
        view.setFrame(frameRes.takeIf { it != 0 })
        if (!url.isNullOrEmpty()) view.loadAvatar(url)
    }
}
