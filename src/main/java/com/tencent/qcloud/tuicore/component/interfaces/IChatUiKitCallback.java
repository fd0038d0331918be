/*
 * Result callback whose subclasses must implement onError and onSuccess; the list and progress
 * hooks do nothing by default.
 */
package com.tencent.qcloud.tuicore.component.interfaces;

import java.util.List;

public abstract class IChatUiKitCallback<T> {
    public abstract void onError(String module, int errCode, String errMsg);

    public abstract void onSuccess(T data);

    public void onSuccessList(List<T> data) {
    }

    public void onProgress(Object data) {
    }
}
