package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuicore.LocalIM;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuiconversation.bean.GlobalConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for the chat kit's C2CChatPresenter (TUIKit is not served by Maven Central): loads
 * and sends the messages of one one-to-one chat through the kit's IM and tells its view when
 * they change.
 */
public class C2CChatPresenter {
    public interface MessageListener {
        void onMessagesChanged(List<TUIMessageBean> messages);
    }

    private final ChatInfo chatInfo;
    private MessageListener messageListener;
    private final LocalIM.Listener imListener = this::loadMessages;

    public C2CChatPresenter(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        LocalIM.addListener(imListener);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public GlobalConfig getGlobalConfig() {
        return TUIChatConfigs.getConfigs().getGlobalConfig();
    }

    public void setMessageListener(MessageListener listener) {
        messageListener = listener;
        loadMessages();
    }

    public void loadMessages() {
        if (messageListener == null) {
            return;
        }
        List<TUIMessageBean> beans = new ArrayList<>();
        for (LocalIM.Message message : LocalIM.getMessages(chatInfo.getId())) {
            TextMessageBean bean = new TextMessageBean(message.text);
            bean.setCommonAttribute(message.id, message.self);
            beans.add(bean);
        }
        messageListener.onMessagesChanged(beans);
    }

    /** Sends a text; blank text is not sent, nor anything while no one is signed in. Returns whether it was sent. */
    public boolean sendTextMessage(String text) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        return LocalIM.sendText(chatInfo.getId(), chatInfo.getChatName(), text) != null;
    }

    public void destroy() {
        LocalIM.removeListener(imListener);
        messageListener = null;
    }
}
