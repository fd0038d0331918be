package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import java.io.Serializable;

/**
 * A stand-in for the chat kit's TUIReplyQuoteBean (TUIKit is not served by Maven Central): what a
 * reply shows of the message it quotes. The app names its class for a message type and makes no
 * reply, so it holds nothing.
 */
public abstract class TUIReplyQuoteBean implements Serializable {
}
