package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuicore.LocalIM;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for the conversation kit's ConversationLayout (TUIKit is not served by Maven
 * Central): the interaction row first, then the one-to-one conversations of the kit's IM, the
 * latest first, kept current while the layout is attached. The interaction row (type 6) stays
 * here: the app's ImConversationFragment holds what it shows and does (its summary and badge, set
 * on the adapter, and the page a tap opens), not the row; its title is the app's, as on that page.
 */
public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private final LocalIM.Listener imListener = this::loadConversations;

    public ConversationLayout(Context context) {
        super(context);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void loadConversations() {
        List<ConversationInfo> list = new ArrayList<>();
        ConversationInfo interact = new ConversationInfo();
        interact.setType(ConversationInfo.TYPE_INTERACT);
        interact.setTitle(getContext().getString(com.talronex.R.string.interact_message_title));
        list.add(interact);
        for (LocalIM.Conversation conversation : LocalIM.getConversationList()) {
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.userId);
            info.setTitle(conversation.name != null ? conversation.name : conversation.userId);
            LocalIM.Message last = conversation.last();
            info.setLastMessage(last.text);
            info.setLastMessageTime(last.time);
            list.add(info);
        }
        conversationList.getAdapter().setDataSource(list);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocalIM.addListener(imListener);
        loadConversations();
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalIM.removeListener(imListener);
        super.onDetachedFromWindow();
    }
}
