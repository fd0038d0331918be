package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;

/**
 * A stand-in for the chat kit's MorePopupWindow (TUIKit is not served by Maven Central): the
 * chat's "more" menu, block (position 0) and report (position 1). A tap closes the menu and
 * hands the position on. The two items stay here: the app's ImChatFragment holds what each does
 * (by its position), not the items.
 */
public class MorePopupWindow extends PopupWindow {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final String[] ITEMS = {"\u62C9\u9ED1", "\u4E3E\u62A5"};

    public MorePopupWindow(Context context, OnItemClickListener listener) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < ITEMS.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(ITEMS[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setTextColor(Color.parseColor("#151515"));
            int pad = ScreenUtil.dip2px(12);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
            list.addView(item);
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
