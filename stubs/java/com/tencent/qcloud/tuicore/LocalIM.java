package com.tencent.qcloud.tuicore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The kit's messaging when Tencent's IM SDK can't run (it needs a device and its cloud): a plain
 * in-memory IM. One-to-one conversations keyed by the peer's user id hold the text messages sent
 * in them; listeners hear of every change on the main thread.
 */
public final class LocalIM {
    public interface Listener {
        void onChanged();
    }

    public static final class Message {
        public final String id;
        public final String sender;
        public final String text;
        public final long time;
        public final boolean self;

        Message(String id, String sender, String text, long time, boolean self) {
            this.id = id;
            this.sender = sender;
            this.text = text;
            this.time = time;
            this.self = self;
        }
    }

    public static final class Conversation {
        public final String userId;
        public String name;
        final List<Message> messages = new ArrayList<>();

        Conversation(String userId) {
            this.userId = userId;
        }

        public Message last() {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    private static final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static String loginUser = "";
    private static long sequence;

    private LocalIM() {
    }

    public static synchronized void login(String userId) {
        if (!loginUser.equals(userId)) {
            conversations.clear();
        }
        loginUser = userId == null ? "" : userId;
        notifyChanged();
    }

    public static synchronized void logout() {
        loginUser = "";
        conversations.clear();
        notifyChanged();
    }

    public static synchronized String getLoginUser() {
        return loginUser;
    }

    /** Conversations that hold messages, the latest first. */
    public static synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (!conversation.messages.isEmpty()) {
                list.add(conversation);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.last().time, a.last().time));
        return list;
    }

    public static synchronized List<Message> getMessages(String userId) {
        Conversation conversation = conversations.get(userId);
        return conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
    }

    public static synchronized Message sendText(String userId, String name, String text) {
        Message message = add(userId, name, loginUser, text, true);
        notifyChanged();
        return message;
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private static Message add(String userId, String name, String sender, String text, boolean self) {
        Conversation conversation = conversations.get(userId);
        if (conversation == null) {
            conversation = new Conversation(userId);
            conversations.put(userId, conversation);
        }
        if (name != null && !name.isEmpty()) {
            conversation.name = name;
        }
        // Messages sent within the same millisecond still sort in the order they were sent.
        long time = Math.max(System.currentTimeMillis(), sequence + 1);
        sequence = time;
        Message message = new Message(userId + "-" + time, sender, text, time, self);
        conversation.messages.add(message);
        return message;
    }

    private static void notifyChanged() {
        main.post(() -> {
            for (Listener listener : listeners) {
                listener.onChanged();
            }
        });
    }
}
