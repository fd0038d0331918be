package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;

/**
 * A stand-in for the chat kit's ChatView (TUIKit is not served by Maven Central): the notice bar,
 * the message list and the input row of a chat.
 */
public class ChatView extends LinearLayout {
    private final NoticeLayout noticeLayout;
    private final RecyclerView messageList;
    private final MessageAdapter adapter = new MessageAdapter();
    private final EditText input;
    private final Button send;
    private C2CChatPresenter presenter;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F2F3F5"));
        noticeLayout = new NoticeLayout(context);
        addView(noticeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setBackgroundColor(Color.WHITE);
        int pad = ScreenUtil.dip2px(8);
        inputRow.setPadding(pad, pad, pad, pad);
        // Only a single-line text box and a send button; the kit's chat view input also offers
        // faces and a more-actions panel.
        input = new EditText(context);
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        input.setSingleLine(true);
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        send = new Button(context);
        send.setText("\u53D1\u9001");
        send.setOnClickListener(v -> sendInput());
        inputRow.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setMessageListener(messages -> {
            adapter.setDataSource(messages);
            if (!messages.isEmpty()) {
                messageList.scrollToPosition(messages.size() - 1);
            }
        });
    }

    private void sendInput() {
        if (presenter != null && presenter.sendTextMessage(input.getText().toString())) {
            input.setText("");
        }
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    public RecyclerView getMessageList() {
        return messageList;
    }

    public MessageAdapter getAdapter() {
        return adapter;
    }

    public EditText getInput() {
        return input;
    }

    public Button getSendButton() {
        return send;
    }
}
