package com.tencent.tauth;

/**
 * A stand-in for the QQ SDK's IUiListener (the QQ SDK is not served by Maven Central): how a QQ
 * request ended.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
