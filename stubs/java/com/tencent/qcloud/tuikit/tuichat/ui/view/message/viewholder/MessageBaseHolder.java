package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;

/**
 * A stand-in for the chat kit's MessageBaseHolder (TUIKit is not served by Maven Central): one
 * message row. Its content frame holds the holder's own layout (getVariableLayout); a row sent by
 * the user sits on the right, a received one on the left.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    private static final String CONTENT_TAG = "msg_content_fl";

    protected FrameLayout msgContentFrame;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewWithTag(CONTENT_TAG);
        int layout = getVariableLayout();
        if (msgContentFrame != null && layout != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    /** A message row: the content frame beside the unread dot of voice messages. */
    public static View createItemView(ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = ScreenUtil.dip2px(8);
        row.setPadding(pad * 2, pad, pad * 2, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MaxWidthFrameLayout content = new MaxWidthFrameLayout(context);
        content.setTag(CONTENT_TAG);
        content.maxWidthPx = ScreenUtil.getScreenWidth(context) * 2 / 3;
        row.addView(content, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View unread = new View(context);
        unread.setId(R.id.audio_unread);
        unread.setVisibility(View.GONE);
        row.addView(unread, new LinearLayout.LayoutParams(ScreenUtil.dip2px(6), ScreenUtil.dip2px(6)));
        return row;
    }

    public abstract int getVariableLayout();

    public void layoutViews(TUIMessageBean msg, int position) {
        if (itemView instanceof LinearLayout) {
            ((LinearLayout) itemView).setGravity(msg != null && msg.isSelf() ? Gravity.END : Gravity.START);
        }
    }

    public void setHighLightBackground(int color) {
    }

    public void clearHighLightBackground() {
    }
}
