/*
 * Builds the messages page in code: a title bar, an error bar and a notification bar that both
 * start hidden, then the conversation list taking the remaining height. The click listener set in
 * initView hands each tapped row to startChatActivity.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

/**
 * A stand-in for the conversation kit's TUIConversationFragment (TUIKit is not served by Maven
 * Central): the "messages" page. Under its title bar sit a connection error bar and a
 * notification prompt (both hidden until the app shows them), then the conversation list. A tap
 * on a conversation opens its chat through the "TUIC2CChatActivity" route.
 */
public class TUIConversationFragment extends Fragment {
    protected View mBaseView;
    protected TitleBarLayout mainTitleBar;
    protected ConversationLayout mConversationLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F7F7F7"));
        mainTitleBar = new TitleBarLayout(context);
        root.addView(mainTitleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(48)));
        root.addView(errorBar(context), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(permissionBar(context), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mConversationLayout = new ConversationLayout(context);
        root.addView(mConversationLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mBaseView = root;
        initView();
        return mBaseView;
    }

    private View errorBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setId(R.id.errNoticeRoot);
        bar.setBackgroundColor(Color.parseColor("#FDECEC"));
        int pad = ScreenUtil.dip2px(12);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView content = new TextView(context);
        content.setId(R.id.noticeContentTv);
        content.setTextColor(Color.parseColor("#E54545"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        bar.addView(content);
        bar.setVisibility(View.GONE);
        return bar;
    }

    private View permissionBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setId(R.id.noticePermissionView);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#FFF7E6"));
        int pad = ScreenUtil.dip2px(12);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView text = new TextView(context);
        text.setText("\u5F00\u542F\u901A\u77E5\uFF0C\u4E0D\u9519\u8FC7\u65B0\u6D88\u606F");
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView close = new ImageView(context);
        close.setId(R.id.noticeCloseBtn);
        int size = ScreenUtil.dip2px(20);
        bar.addView(close, new LinearLayout.LayoutParams(size, size));
        bar.setVisibility(View.GONE);
        return bar;
    }

    protected void initView() {
        mainTitleBar.setTitle("\u6D88\u606F");
        mConversationLayout.getConversationList().getAdapter()
                .setOnItemClickListener((position, info) -> startChatActivity(info));
    }

    protected void startChatActivity(ConversationInfo info) {
        if (info == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Every tapped conversation opens as a one-to-one chat here. The kit's fragment sends
        // group conversations to its group chat page instead.
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", info.getId());
        bundle.putString("chatName", info.getTitle());
        TUICore.startActivity(getActivity(), "TUIC2CChatActivity", bundle);
    }
}
