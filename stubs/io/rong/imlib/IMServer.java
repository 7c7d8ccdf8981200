// Stand-in for the RongCloud IM server (the service can't be had here): one object per process,
// holding every user's conversations and messages in memory (the server's store and each user's
// local database in one). RongIMClient, the client, talks to it; two users can exchange messages
// by connecting in turn.
//
// For the backend stand-in (server-side messages, e.g. a call invite from user A to user B):
//   IMServer.registerToken(token, userId)  the IM token the backend hands out -> its user id
//                                          (RongIMClient.connect(token) connects as that user);
//   IMServer.sendMessage(type, fromUserId, toUserId, objectName, json)
//                                          puts a message "from" fromUserId in toUserId's
//                                          conversation (PRIVATE: targetId fromUserId; SYSTEM:
//                                          targetId fromUserId, e.g. "rong_system_notice"), and a
//                                          counted PRIVATE one (a gift, a text) also in fromUserId's
//                                          (direction SEND, targetId toUserId); json is
//                                          the body as the content class's encode() writes it, and
//                                          the receiver rebuilds it with the class registered for
//                                          objectName. It reaches the receive listeners now if
//                                          toUserId is connected, else when toUserId connects.
//   IMServer.sendMessage(type, fromUserId, toUserId, content)  the same with a MessageContent.
//   IMServer.sendTypingStatus / sendReadReceipt(fromUserId, toUserId, ...)  as a peer would.
//   IMServer.recallMessage(fromUserId, uId)  fromUserId recalls what it sent with this UId, as a peer would.
//   IMServer.reset()  forgets everything.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntConsumer;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.UnknownMessage;

public final class IMServer {
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private static final Map<String, Integer> flags = new HashMap<>();
    /** userId -> (type:targetId -> conversation). */
    private static final Map<String, Map<String, Conv>> boxes = new HashMap<>();
    /** Messages for a user who was away, delivered on connect. */
    private static final Map<String, List<Message>> kept = new HashMap<>();
    private static int nextId = 1;

    static {
        register(TextMessage.class);
        register(ImageMessage.class);
        register(HQVoiceMessage.class);
        register(RecallNotificationMessage.class);
    }

    private IMServer() {}

    private static final class Conv {
        final ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        boolean top;
        int unread;
        ConversationNotificationStatus notify = ConversationNotificationStatus.NOTIFY;

        Conv(ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        Conversation snapshot() {
            Conversation c = new Conversation();
            c.setConversationType(type);
            c.setTargetId(targetId);
            c.setTop(top);
            c.setUnreadMessageCount(unread);
            c.setNotificationStatus(notify);
            if (!messages.isEmpty()) {
                Message m = messages.get(messages.size() - 1);
                c.setLatestMessageId(m.getMessageId());
                c.setLatestMessage(m.getContent());
                c.setObjectName(m.getObjectName());
                c.setSenderUserId(m.getSenderUserId());
                c.setSentStatus(m.getSentStatus());
                c.setReceivedStatus(m.getReceivedStatus());
                c.setSentTime(m.getSentTime());
                c.setReceivedTime(m.getReceivedTime());
            }
            return c;
        }
    }

    // ---- entry points for the backend stand-in

    public static synchronized void registerToken(String token, String userId) {
        tokens.put(token, userId);
    }

    public static void sendMessage(ConversationType type, String fromUserId, String toUserId, String objectName, String json) {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        String uid = "S" + System.nanoTime();
        long now = System.currentTimeMillis();
        receive(toUserId, type, fromUserId, fromUserId, objectName, data, uid, now);
        // A counted private message (chat content, e.g. a gift) is synced to the sender too; signals are not.
        if (type == ConversationType.PRIVATE && (flag(objectName) & 2) != 0) receive(fromUserId, type, toUserId, fromUserId, objectName, data, uid, now);
    }

    public static void sendMessage(ConversationType type, String fromUserId, String toUserId, MessageContent content) {
        sendMessage(type, fromUserId, toUserId, MessageContent.objectNameOf(content.getClass()), new String(content.encode(), StandardCharsets.UTF_8));
    }

    /** toUserId's client, if connected, hears that fromUserId is typing (then stops, 6 s later). */
    public static void sendTypingStatus(String fromUserId, String toUserId, String typingContentType) {
        if (RongIMClient.isConnected(toUserId)) RongIMClient.typing(ConversationType.PRIVATE, fromUserId, typingContentType);
    }

    /** Marks what toUserId sent to fromUserId up to timestamp READ, and tells toUserId's client. */
    public static void sendReadReceipt(String fromUserId, String toUserId, long timestamp) {
        synchronized (IMServer.class) {
            Conv c = conv(toUserId, ConversationType.PRIVATE, fromUserId, false);
            if (c != null) for (Message m : c.messages)
                if (m.getMessageDirection() == Message.MessageDirection.SEND && m.getSentStatus() == Message.SentStatus.SENT && m.getSentTime() <= timestamp)
                    m.setSentStatus(Message.SentStatus.READ);
        }
        if (RongIMClient.isConnected(toUserId)) {
            Message m = new Message();
            m.setConversationType(ConversationType.PRIVATE);
            m.setTargetId(fromUserId);
            m.setSenderUserId(fromUserId);
            m.setMessageDirection(Message.MessageDirection.RECEIVE);
            m.setObjectName("RC:ReadNtf");
            m.setSentTime(timestamp);
            RongIMClient.readReceipt(m);
        }
    }

    /** fromUserId recalls the message it sent with this UId (the receiver's copy has the same); false if none. */
    public static synchronized boolean recallMessage(String fromUserId, String uId) {
        for (Conv c : boxes.getOrDefault(fromUserId, new HashMap<>()).values())
            for (Message m : c.messages) if (uId.equals(m.getUId())) return recall(fromUserId, m) != null;
        return false;
    }

    public static synchronized void reset() {
        tokens.clear();
        boxes.clear();
        kept.clear();
    }

    // ---- used by RongIMClient

    static synchronized String userIdOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    static synchronized void register(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type + " has no @MessageTag");
        types.put(tag.value(), type);
        flags.put(tag.value(), tag.flag());
    }

    private static int flag(String objectName) {
        Integer f = flags.get(objectName);
        return f == null ? MessageTag.ISCOUNTED : f;
    }

    private static Conv conv(String userId, ConversationType type, String targetId, boolean create) {
        Map<String, Conv> box = boxes.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        String key = type + ":" + targetId;
        Conv c = box.get(key);
        if (c == null && create) box.put(key, c = new Conv(type, targetId));
        return c;
    }

    private static Message find(String userId, int messageId) {
        for (Conv c : boxes.getOrDefault(userId, new HashMap<>()).values())
            for (Message m : c.messages) if (m.getMessageId() == messageId) return m;
        return null;
    }

    /** Gives m its ids, status SENDING, and stores a copy for the sender (status messages are not stored). */
    static synchronized void store(String me, Message m) {
        m.setSenderUserId(me);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(Message.SentStatus.SENDING);
        m.setSentTime(System.currentTimeMillis());
        m.setUId("U" + nextId);
        if ((flag(m.getObjectName()) & MessageTag.ISPERSISTED) == 0) return;
        m.setMessageId(nextId++);
        conv(me, m.getConversationType(), m.getTargetId(), true).messages.add(m.copy());
    }

    static synchronized void setSentStatus(String me, Message m, Message.SentStatus status) {
        m.setSentStatus(status);
        Message stored = find(me, m.getMessageId());
        if (stored != null) stored.setSentStatus(status);
    }

    /** Copies the media file into the service's folder and sets its address on the content. */
    static void upload(Message m, IntConsumer progress) throws IOException {
        MediaMessageContent media = (MediaMessageContent) m.getContent();
        Uri src = media.getLocalPath();
        Context context = NativeClient.getApplicationContext();
        File root = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(root, "rong_im_server");
        dir.mkdirs();
        File dest = new File(dir, m.getUId() + "_" + new File(src.getPath()).getName());
        long total = "content".equals(src.getScheme()) ? 0 : new File(src.getPath()).length();
        try (InputStream in = "content".equals(src.getScheme()) && context != null
                ? context.getContentResolver().openInputStream(src) : new FileInputStream(src.getPath());
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            long done = 0;
            int n, reported = 0;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                int p = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
                if (p > reported) progress.accept(reported = p);
            }
            if (reported < 100) progress.accept(100);
        }
        // The stored copy shares this content object.
        media.setMediaUrl(Uri.fromFile(dest));
    }

    /** Marks m SENT and gives the target user their copy, rebuilt from the encoded content. */
    static void deliver(String me, Message m) {
        setSentStatus(me, m, Message.SentStatus.SENT);
        receive(m.getTargetId(), m.getConversationType(), me, me, m.getObjectName(), m.getContent().encode(), m.getUId(), m.getSentTime());
    }

    private static void receive(String to, ConversationType type, String targetId, String from, String objectName, byte[] data, String uid, long sentTime) {
        Message m = new Message();
        m.setConversationType(type);
        m.setTargetId(targetId);
        m.setSenderUserId(from);
        m.setMessageDirection(from.equals(to) ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.SENT);
        m.setSentTime(sentTime);
        m.setReceivedTime(System.currentTimeMillis());
        m.setUId(uid);
        m.setContent(decode(objectName, data));
        m.setObjectName(objectName);
        int flag = flag(objectName);
        synchronized (IMServer.class) {
            if ((flag & MessageTag.ISPERSISTED) != 0) {
                m.setMessageId(nextId++);
                Conv c = conv(to, type, targetId, true);
                c.messages.add(m.copy());
                if ((flag & 2) != 0 && !from.equals(to)) c.unread++;
            }
            if (!RongIMClient.isConnected(to)) {
                if ((flag & MessageTag.ISPERSISTED) != 0) kept.computeIfAbsent(to, k -> new ArrayList<>()).add(m);
                return;
            }
        }
        RongIMClient.received(m, 0, false);
    }

    private static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type;
        synchronized (IMServer.class) {
            type = types.get(objectName);
        }
        try {
            if (type != null) return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            RLog.e("IMServer", "decode " + objectName, e);
        }
        return new UnknownMessage(data);
    }

    static synchronized List<Message> takeKept(String userId) {
        List<Message> l = kept.remove(userId);
        return l == null ? new ArrayList<>() : l;
    }

    /** Replaces both users' copies' content; null when me did not send it. */
    static synchronized RecallNotificationMessage recall(String me, Message m) {
        Message mine = find(me, m.getMessageId());
        if (mine == null || mine.getMessageDirection() != Message.MessageDirection.SEND) return null;
        RecallNotificationMessage n = new RecallNotificationMessage(me, System.currentTimeMillis(), mine.getObjectName());
        mine.setContent(n);
        Conv peer = conv(mine.getTargetId(), mine.getConversationType(), me, false);
        if (peer != null) for (Message p : peer.messages)
            if (mine.getUId().equals(p.getUId())) {
                p.setContent(n);
                if (RongIMClient.isConnected(mine.getTargetId())) RongIMClient.recalled(p.copy(), n);
            }
        return n;
    }

    static synchronized List<Message> messages(String userId, ConversationType type, String targetId, int before, int count) {
        List<Message> out = new ArrayList<>();
        Conv c = conv(userId, type, targetId, false);
        if (c == null) return out;
        for (int i = c.messages.size() - 1; i >= 0 && out.size() < count; i--) {
            Message m = c.messages.get(i);
            if (before < 0 || m.getMessageId() < before) out.add(m.copy());
        }
        return out;
    }

    static synchronized boolean delete(String userId, int[] ids) {
        for (Conv c : boxes.getOrDefault(userId, new HashMap<>()).values())
            c.messages.removeIf(m -> Arrays.stream(ids).anyMatch(id -> id == m.getMessageId()));
        return true;
    }

    static synchronized boolean setReceivedStatus(String userId, int messageId, int flag) {
        Message m = find(userId, messageId);
        if (m != null) m.setReceivedStatus(new Message.ReceivedStatus(flag));
        return m != null;
    }

    static synchronized List<Conversation> conversations(String userId, long before, int count, boolean topOnly, ConversationType... types) {
        List<Conversation> all = new ArrayList<>();
        List<ConversationType> wanted = Arrays.asList(types.length == 0 ? ConversationType.values() : types);
        for (Conv c : boxes.getOrDefault(userId, new HashMap<>()).values()) {
            Conversation s = c.snapshot();
            if (wanted.contains(c.type) && (!topOnly || c.top) && (before <= 0 || s.getSentTime() < before)) all.add(s);
        }
        all.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return new ArrayList<>(all.subList(0, Math.min(count, all.size())));
    }

    static synchronized Conversation conversation(String userId, ConversationType type, String targetId) {
        Conv c = conv(userId, type, targetId, false);
        return c == null ? null : c.snapshot();
    }

    static synchronized boolean removeConversation(String userId, ConversationType type, String targetId) {
        return boxes.getOrDefault(userId, new HashMap<>()).remove(type + ":" + targetId) != null;
    }

    static synchronized boolean setTop(String userId, ConversationType type, String targetId, boolean top) {
        conv(userId, type, targetId, true).top = top;
        return true;
    }

    /** Sets the status when one is given; returns the conversation's status. */
    static synchronized ConversationNotificationStatus notificationStatus(String userId, ConversationType type, String targetId, ConversationNotificationStatus set) {
        Conv c = conv(userId, type, targetId, set != null);
        if (c == null) return ConversationNotificationStatus.NOTIFY;
        if (set != null) c.notify = set;
        return c.notify;
    }

    /** One conversation's unread count (targetId given), or the sum over these types. */
    static synchronized int unread(String userId, String targetId, ConversationType... types) {
        int n = 0;
        for (Conv c : boxes.getOrDefault(userId, new HashMap<>()).values())
            if (Arrays.asList(types).contains(c.type) && (targetId == null || targetId.equals(c.targetId))) n += c.unread;
        return n;
    }

    static synchronized boolean clearUnread(String userId, ConversationType type, String targetId) {
        Conv c = conv(userId, type, targetId, false);
        if (c == null) return false;
        c.unread = 0;
        for (Message m : c.messages)
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) m.getReceivedStatus().setRead();
        return true;
    }
}
