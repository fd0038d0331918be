/*
 * Lets the user type a user ID and open a one-to-one chat with it. Both startChat and the open
 * button build the same bundle (chatType 1, the chat ID and a chat name) and pass it to
 * TUICore.startActivity under the name TUIC2CChatActivity, so the chat screen is started by name
 * rather than by class.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public class TUIOpenC2CActivity extends BaseLightActivity {

    private Toolbar toolbar;
    private EditText idInput;
    private Button openButton;

    public static void startChat(String id, String chatName) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", id);
        // An empty or null name falls back to the ID, so startChat("u1", "") opens with chatName
        // "u1".
        bundle.putString("chatName", TextUtils.isEmpty(chatName) ? id : chatName);
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_chat);
        openButton = findViewById(R.id.open);
        idInput = findViewById(R.id.input);
        toolbar = findViewById(R.id.toolBar);
        toolbar.setTitle("发起聊天");
        toolbar.setTitleTextColor(Color.parseColor("#151515"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setNavigationIcon(R.drawable.title_bar_back);
        // Must follow setNavigationIcon, because getNavigationIcon returns null until an icon has
        // been set.
        toolbar.getNavigationIcon().setTint(Color.parseColor("#151515"));
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = idInput.getText().toString();
                // Only zero-length input is rejected, with a toast and no chat opened. Text made
                // of spaces passes through as the ID.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.toastShortMessage("请先输入用户id");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 1);
                bundle.putString("chatId", text);
                // Unlike startChat, this path has no separate name, so the typed ID also becomes
                // the chat title.
                bundle.putString("chatName", text);
                TUICore.startActivity("TUIC2CChatActivity", bundle);

            }
        });
    }

}
