/*
 * Declares three actions an implementer supplies: opening a deep link, creating the input-more
 * fragment and building a copy popup for a view.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.view.View;
import android.widget.PopupWindow;

import com.tencent.qcloud.tuikit.tuichat.ui.view.input.inputmore.InputMoreFragment;

public interface IRequest {
    void goDeepLink(String deepLink);
    InputMoreFragment createMoreFragment();
    PopupWindow getCopyWindow(View view, View.OnClickListener listener);
}
