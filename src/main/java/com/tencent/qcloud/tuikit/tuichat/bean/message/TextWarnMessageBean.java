/*
 * Bean for a custom message whose JSON data carries a title: Gson reads the title, it is also
 * stored as extra, and the preview is a fixed label.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;

public class TextWarnMessageBean extends TUIMessageBean {
    private String title;

    public TextWarnMessageBean() {
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // With no custom element, processing stops here and extra is left unchanged.
        if (v2TIMMessage.getCustomElem() == null) {
            return;
        }
        String contentString = new String(v2TIMMessage.getCustomElem().getData());
        try {
            TextWarnMessageBean textWarnMessageBean = new Gson().fromJson(contentString, TextWarnMessageBean.class);
            if (textWarnMessageBean != null) {
                title = textWarnMessageBean.getTitle();
            }
        } catch (JsonSyntaxException e) {
        }
        // This runs even when parsing fails, so extra then gets the earlier title, which is null
        // on a new bean.
        setExtra(title);
    }

    @Override
    public String onGetDisplayString() {
        return "[安全提醒]";
    }
}
