/*
 * The whole screen is built in code in onCreateView. A missing or empty chatName falls back to
 * chatId, and a missing chatType falls back to ChatInfo.TYPE_C2C. The presenter made there is
 * destroyed in onDestroyView, so a recreated view gets a new presenter. The error bar starts
 * hidden, with empty text.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

/**
 * A stand-in for the chat kit's TUIC2CChatFragment (TUIKit is not served by Maven Central): a
 * one-to-one chat with the user named by the arguments "chatId", "chatName" and "chatType" (the
 * keys TUICore routes carry). It shows a title bar, a connection error bar, and the chat.
 */
public class TUIC2CChatFragment extends Fragment {
    private View baseView;
    private TitleBarLayout titleBar;
    private ChatView chatView;
    private C2CChatPresenter presenter;
    private ChatInfo chatInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        chatInfo = new ChatInfo();
        chatInfo.setId(args.getString("chatId"));
        String name = args.getString("chatName");
        chatInfo.setChatName(name == null || name.isEmpty() ? chatInfo.getId() : name);
        chatInfo.setType(args.getInt("chatType", ChatInfo.TYPE_C2C));
        presenter = new C2CChatPresenter(chatInfo);

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarLayout(inflater.getContext());
        root.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(48)));
        root.addView(errorBar(root), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        chatView = new ChatView(inflater.getContext());
        root.addView(chatView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        baseView = root;
        initView();
        return baseView;
    }

    private View errorBar(ViewGroup parent) {
        LinearLayout bar = new LinearLayout(parent.getContext());
        bar.setId(R.id.errNoticeRoot);
        bar.setBackgroundColor(Color.parseColor("#FDECEC"));
        int pad = ScreenUtil.dip2px(12);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView content = new TextView(parent.getContext());
        content.setId(R.id.noticeContentTv);
        content.setTextColor(Color.parseColor("#E54545"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        bar.addView(content);
        bar.setVisibility(View.GONE);
        return bar;
    }

    protected void initView() {
        titleBar.setTitle(chatInfo.getChatName());
        titleBar.setOnLeftClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        chatView.setPresenter(presenter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
    }

    public View getBaseView() {
        return baseView;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ChatView getChatView() {
        return chatView;
    }

    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }
}
