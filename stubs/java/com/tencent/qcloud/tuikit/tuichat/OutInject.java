package com.tencent.qcloud.tuikit.tuichat;

/**
 * A stand-in for the chat kit's OutInject (TUIKit is not served by Maven Central): holds what the
 * app hands the kit for deep links, the input-more panel and the copy popup.
 */
public final class OutInject {
    private static final OutInject instance = new OutInject();
    private IRequest request;

    private OutInject() {
    }

    public static OutInject getInstance() {
        return instance;
    }

    public IRequest getRequest() {
        return request;
    }

    public void setRequest(IRequest request) {
        this.request = request;
    }
}
