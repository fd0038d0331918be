/*
 * Each item dismisses the dialog before it runs its action. The video item is added only when
 * showVideo is true. The last item has no action, so a tap on it only dismisses the dialog.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;

/**
 * A stand-in for the chat kit's PictureDialog (TUIKit is not served by Maven Central): a bottom
 * sheet to pick a photo from the album, take a photo, or (when asked for) take a video.
 */
public class PictureDialog extends Dialog {
    public interface PListener {
        void onClickPhoto();

        void onClickTakePhoto();

        void onClickTakeVideo();
    }

    public PictureDialog(Activity activity, PListener listener, boolean showVideo) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.addView(item("\u4ECE\u76F8\u518C\u9009\u62E9", v -> listener.onClickPhoto()));
        sheet.addView(item("\u62CD\u7167", v -> listener.onClickTakePhoto()));
        if (showVideo) {
            sheet.addView(item("\u62CD\u89C6\u9891", v -> listener.onClickTakeVideo()));
        }
        sheet.addView(item("\u53D6\u6D88", null));
        setContentView(sheet);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView item(String text, View.OnClickListener action) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.parseColor("#151515"));
        int pad = ScreenUtil.dip2px(14);
        item.setPadding(0, pad, 0, pad);
        item.setOnClickListener(v -> {
            dismiss();
            if (action != null) {
                action.onClick(v);
            }
        });
        return item;
    }
}
