/*
 * A message holder that adds no content layout of its own, since getVariableLayout returns 0.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

public class SystemMessageViewHolder extends MessageBaseHolder {

    public SystemMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }
}
