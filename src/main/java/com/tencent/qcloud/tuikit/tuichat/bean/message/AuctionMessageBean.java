/*
 * Message bean that fills title, content and link by parsing the custom element's data as JSON
 * with Gson, and shows a fixed label as its preview text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;

public class AuctionMessageBean extends TUIMessageBean {
    private String title;
    private String content;
    private String link;

    public AuctionMessageBean() {
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset.
        String contentString = new String(v2TIMMessage.getCustomElem().getData());
        try {
            // Gson maps the JSON keys title, content and link onto a throwaway instance, and its
            // values are then copied over; malformed JSON is caught and ignored, so the fields
            // keep their earlier values, which are null on a new bean.
            AuctionMessageBean auctionMessageBean = new Gson().fromJson(contentString, AuctionMessageBean.class);
            if (auctionMessageBean != null) {
                title = auctionMessageBean.getTitle();
                content = auctionMessageBean.getContent();
                link = auctionMessageBean.getLink();
            }
        } catch (JsonSyntaxException e) {
        }
    }

    @Override
    public String onGetDisplayString() {
        return "[拍卖通知]";
    }
}
