package com.talronex.model

import com.talronex.adapter.EmojiAdapter
import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji

/** One page of the photo editor's sticker pager: a group's stickers and the adapter that lists them. */
class StickerGroup(faces: List<Emoji>?) {
    val list: List<Emoji> = faces ?: emptyList()
    val adapter = EmojiAdapter()
}
