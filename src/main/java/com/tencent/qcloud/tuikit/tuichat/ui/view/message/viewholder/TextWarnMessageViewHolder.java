/*
 * Binds a warning message into a row whose inner root view is set to the screen width minus
 * 25.2dp. The message title is shown as the warning text.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextWarnMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;

public class TextWarnMessageViewHolder extends MessageBaseHolder {
    private TextView tv_warn;
    private View root;
    private TextWarnMessageBean bean;

    public TextWarnMessageViewHolder(View itemView) {
        super(itemView);
        tv_warn = itemView.findViewById(R.id.tv_warn);
        root = itemView.findViewById(R.id.root_warn);
        // The unread dot from the shared layout is hidden once, at construction.
        itemView.findViewById(R.id.audio_unread).setVisibility(View.GONE);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_warn_item;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        ((MaxWidthFrameLayout) msgContentFrame).maxWidthPx = ScreenUtil.getScreenWidth(itemView.getContext());
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Example: on a 1080px screen at density 3, 25.2dp is about 76px, leaving a width of about
        // 1004px.
        int width = ScreenUtil.getScreenWidth(itemView.getContext()) - ScreenUtil.dip2px(25.2f);
        params.width = width;
        // The params object was changed in place without setLayoutParams, so this call is what
        // makes the new width take effect.
        root.requestLayout();
        bean = (TextWarnMessageBean) msg;
        tv_warn.setText(bean.getTitle());
    }
}
