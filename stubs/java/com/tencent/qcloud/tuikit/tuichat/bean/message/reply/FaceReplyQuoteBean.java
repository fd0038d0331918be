package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * A stand-in for the chat kit's FaceReplyQuoteBean (TUIKit is not served by Maven Central): a
 * quoted sticker, named by the quoted message's extra.
 */
public class FaceReplyQuoteBean extends TUIReplyQuoteBean {
    private String faceName;

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        super.onProcessReplyQuoteBean(messageBean);
        faceName = messageBean == null ? null : messageBean.getExtra();
    }

    public String getFaceName() {
        return faceName;
    }
}
