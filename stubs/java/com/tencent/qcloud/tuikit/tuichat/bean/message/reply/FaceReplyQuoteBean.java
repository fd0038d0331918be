package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

/**
 * A stand-in for the chat kit's FaceReplyQuoteBean (TUIKit is not served by Maven Central): a
 * quoted sticker, the class the app names for its sticker messages' replies.
 */
public class FaceReplyQuoteBean extends TUIReplyQuoteBean {
}
