package com.tencent.qcloud.tuicore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The kit's messaging when Tencent's IM SDK can't run (it needs a device and its cloud): a plain
 * in-memory IM, which the IM SDK's stand-in (V2TIMManager) signs users in and out of. It keeps the
 * one-to-one text messages of every user for as long as the process lives, so a message sent to
 * someone is in their conversations once they sign in. The signed-in user's conversations are keyed
 * by the peer's user id; a peer's name is the one a chat with them was opened under. Listeners hear
 * of every change on the main thread.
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
        /** Sent by the signed-in user. */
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

    /** A message as the IM keeps it, between two users. */
    private static final class Sent {
        final String id;
        final String from;
        final String to;
        final String text;
        final long time;

        Sent(String id, String from, String to, String text, long time) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.text = text;
            this.time = time;
        }
    }

    private static final List<Sent> sent = new ArrayList<>();
    private static final Map<String, String> names = new HashMap<>();
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static String loginUser = "";
    private static long sequence;

    private LocalIM() {
    }

    public static synchronized void login(String userId) {
        loginUser = userId == null ? "" : userId;
        notifyChanged();
    }

    public static synchronized void logout() {
        loginUser = "";
        notifyChanged();
    }

    public static synchronized String getLoginUser() {
        return loginUser;
    }

    /** The signed-in user's conversations, the latest first. */
    public static synchronized List<Conversation> getConversationList() {
        Map<String, Conversation> conversations = new LinkedHashMap<>();
        for (Sent message : sent) {
            String peer = peerOf(message);
            if (peer == null) {
                continue;
            }
            Conversation conversation = conversations.get(peer);
            if (conversation == null) {
                conversation = new Conversation(peer);
                conversation.name = names.get(peer);
                conversations.put(peer, conversation);
            }
            conversation.messages.add(view(message));
        }
        List<Conversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, (a, b) -> Long.compare(b.last().time, a.last().time));
        return list;
    }

    /** The messages between the signed-in user and userId, oldest first. */
    public static synchronized List<Message> getMessages(String userId) {
        List<Message> list = new ArrayList<>();
        for (Sent message : sent) {
            if (userId != null && userId.equals(peerOf(message))) {
                list.add(view(message));
            }
        }
        return list;
    }

    /** Sends text from the signed-in user to userId (named name); null when no one is signed in. */
    public static synchronized Message sendText(String userId, String name, String text) {
        if (loginUser.isEmpty() || userId == null || userId.isEmpty()) {
            return null;
        }
        if (name != null && !name.isEmpty()) {
            names.put(userId, name);
        }
        // Messages sent within the same millisecond still sort in the order they were sent.
        long time = Math.max(System.currentTimeMillis(), sequence + 1);
        sequence = time;
        Sent message = new Sent(loginUser + "-" + userId + "-" + time, loginUser, userId, text, time);
        sent.add(message);
        notifyChanged();
        return view(message);
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** The other user of a message the signed-in user sent or received, else null. */
    private static String peerOf(Sent message) {
        if (loginUser.isEmpty()) {
            return null;
        }
        if (loginUser.equals(message.from)) {
            return message.to;
        }
        return loginUser.equals(message.to) ? message.from : null;
    }

    private static Message view(Sent message) {
        return new Message(message.id, message.from, message.text, message.time, loginUser.equals(message.from));
    }

    private static void notifyChanged() {
        main.post(() -> {
            for (Listener listener : listeners) {
                listener.onChanged();
            }
        });
    }
}
