package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talronex.ui.page.im.ImChatFragment;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;

/**
 * A stand-in for the chat kit's TUIC2CChatActivity (TUIKit is not served by Maven Central): the
 * screen the "TUIC2CChatActivity" route opens. It shows the one-to-one chat named by the route's
 * extras ("chatId", "chatName", "chatType"), handed to the chat fragment as its arguments. The kit
 * comes as source that an app adapts, and this app's chat fragment is its own ImChatFragment.
 */
public class TUIC2CChatActivity extends BaseLightActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            TUIC2CChatFragment fragment = new ImChatFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commitNow();
        }
    }
}
