// Replacement for RongCloud IMLib (not served): the IM client, over the in-memory IM service
// IMServer (the real service can't be had here). One user is connected at a time; what is sent to
// another user is kept for that user and reaches the receive listeners when that user connects.
// Results and listeners are called on the main looper, as the SDK does; the work itself runs in the
// caller's thread. Lists of messages come newest first.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.RecallNotificationMessage;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static Handler main;
    private static volatile String currentUserId;
    private static volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private static ConnectionStatusListener connectionStatusListener;
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static OnRecallMessageListener recallListener;
    private static TypingStatusListener typingListener;
    private static ReadReceiptListener readReceiptListener;
    private static Runnable typingEnd;

    protected RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    static synchronized void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }

    /** The app key is not checked: there is one IM service, IMServer. */
    public static void init(Context context, String appKey) {
        NativeClient.setApplicationContext(context);
    }

    public static void init(Context context, String appKey, boolean enablePush) {
        init(context, appKey);
    }

    /** Maps the class's @MessageTag value to it, so received messages of that name are rebuilt as it. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        IMServer.register(type);
    }

    /**
     * Connects as the user that the backend gave this token to (IMServer.registerToken). Then the
     * messages kept for the user while away reach the receive listeners, marked offline.
     */
    public static void connect(String token, ConnectCallback callback) {
        String userId = IMServer.userIdOf(token);
        if (userId == null) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        if (userId.equals(currentUserId)) {
            post(() -> callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST));
            return;
        }
        if (currentUserId != null) INSTANCE.disconnect();
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        post(() -> callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS));
        currentUserId = userId;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        post(() -> callback.onSuccess(userId));
        List<Message> kept = IMServer.takeKept(userId);
        for (int i = 0; i < kept.size(); i++) received(kept.get(i), kept.size() - 1 - i, true);
    }

    public void disconnect() {
        if (currentUserId == null) return;
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        if (currentUserId == null) return;
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    private static void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        post(() -> {
            if (connectionStatusListener != null) connectionStatusListener.onChanged(s);
        });
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /** Replaces all receive listeners with this one. */
    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.clear();
        if (listener != null) receiveListeners.add(listener);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingListener = listener;
    }

    public static void setReadReceiptListener(ReadReceiptListener listener) {
        readReceiptListener = listener;
    }

    static boolean isConnected(String userId) {
        return userId != null && userId.equals(currentUserId);
    }

    static void received(Message m, int left, boolean offline) {
        post(() -> {
            for (OnReceiveMessageWrapperListener l : receiveListeners) l.onReceived(m.copy(), left, false, offline);
        });
    }

    static void recalled(Message m, RecallNotificationMessage n) {
        post(() -> {
            if (recallListener != null) recallListener.onMessageRecalled(m, n);
        });
    }

    /** A peer's typing status; an empty set follows 6 s after the last one. */
    static void typing(ConversationType type, String from, String typingContentType) {
        List<TypingStatus> set = new ArrayList<>();
        set.add(new TypingStatus(from, typingContentType, System.currentTimeMillis()));
        post(() -> {
            if (typingListener != null) typingListener.onTypingStatusChanged(type, from, set);
        });
        synchronized (RongIMClient.class) {
            if (typingEnd != null) main.removeCallbacks(typingEnd);
            typingEnd = () -> {
                if (typingListener != null) typingListener.onTypingStatusChanged(type, from, new ArrayList<>());
            };
            main.postDelayed(typingEnd, 6000);
        }
    }

    static void readReceipt(Message m) {
        post(() -> {
            if (readReceiptListener != null) readReceiptListener.onReadReceiptReceived(m);
        });
    }

    // ---- sending

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        send(message, callback);
    }

    public void sendMessage(ConversationType type, String targetId, MessageContent content, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        send(Message.obtain(targetId, type, content), callback);
    }

    public void sendImageMessage(Message message, String pushContent, String pushData, SendImageMessageCallback callback) {
        send(message, callback);
    }

    public void sendImageMessage(ConversationType type, String targetId, MessageContent content, String pushContent, String pushData, SendImageMessageCallback callback) {
        send(Message.obtain(targetId, type, content), callback);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        send(message, callback);
    }

    /**
     * Stores the message for the sender (onAttached), uploads a media file to the service
     * (onProgress), hands it to the target user (onSuccess, status SENT). callback is one of the
     * three send callback types.
     */
    private void send(Message m, Object callback) {
        String me = currentUserId;
        if (me == null || m.getContent() == null || m.getTargetId() == null) {
            m.setSentStatus(Message.SentStatus.FAILED);
            Message c = m.copy();
            post(() -> onError(callback, c, me == null ? ErrorCode.IPC_DISCONNECT : ErrorCode.PARAMETER_ERROR));
            return;
        }
        IMServer.store(me, m);
        Message attached = m.copy();
        post(() -> {
            if (callback instanceof SendImageMessageCallback) ((SendImageMessageCallback) callback).onAttached(attached);
            else if (callback != null) ((IRongCallback.ISendMessageCallback) callback).onAttached(attached);
        });
        if (m.getContent() instanceof MediaMessageContent) {
            Message progressOf = m.copy();
            try {
                IMServer.upload(m, p -> post(() -> {
                    if (callback instanceof SendImageMessageCallback) ((SendImageMessageCallback) callback).onProgress(progressOf, p);
                    else if (callback instanceof IRongCallback.ISendMediaMessageCallback)
                        ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(progressOf, p);
                }));
            } catch (Exception e) {
                IMServer.setSentStatus(me, m, Message.SentStatus.FAILED);
                Message c = m.copy();
                post(() -> onError(callback, c, ErrorCode.RC_FILE_UPLOAD_FAILED));
                return;
            }
        }
        IMServer.deliver(me, m);
        Message sent = m.copy();
        post(() -> {
            if (callback instanceof SendImageMessageCallback) ((SendImageMessageCallback) callback).onSuccess(sent);
            else if (callback != null) ((IRongCallback.ISendMessageCallback) callback).onSuccess(sent);
        });
    }

    private static void onError(Object callback, Message m, ErrorCode code) {
        if (callback instanceof SendImageMessageCallback) ((SendImageMessageCallback) callback).onError(m, code);
        else if (callback != null) ((IRongCallback.ISendMessageCallback) callback).onError(m, code);
    }

    /** Tells the peer that the messages it sent up to timestamp are read. */
    public void sendReadReceiptMessage(ConversationType type, String targetId, long timestamp) {
        if (currentUserId != null) IMServer.sendReadReceipt(currentUserId, targetId, timestamp);
    }

    /** typingContentType is the object name of what is typed, e.g. "RC:TxtMsg". */
    public void sendTypingStatus(ConversationType type, String targetId, String typingContentType) {
        if (currentUserId != null) IMServer.sendTypingStatus(currentUserId, targetId, typingContentType);
    }

    /** Only the sender can recall; both users' copies get a RecallNotificationMessage as content. */
    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        RecallNotificationMessage n = currentUserId == null ? null : IMServer.recall(currentUserId, message);
        if (n == null) callback.error(ErrorCode.RC_RECALL_PARAMETER_INVALID);
        else {
            message.setContent(n);
            callback.success(n);
        }
    }

    // ---- the connected user's messages and conversations

    /** Messages older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        if (ready(callback)) callback.success(IMServer.messages(currentUserId, type, targetId, oldestMessageId, count));
    }

    public void getLatestMessages(ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        if (ready(callback)) callback.success(IMServer.delete(currentUserId, messageIds));
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus, ResultCallback<Boolean> callback) {
        if (ready(callback)) callback.success(IMServer.setReceivedStatus(currentUserId, messageId, receivedStatus.getFlag()));
    }

    /** Top ones first, then by the latest message, newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        getConversationListByPage(callback, 0, Integer.MAX_VALUE, types);
    }

    /** Up to count conversations whose latest message is older than timeStamp (0: from the newest). */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count, ConversationType... types) {
        if (ready(callback)) callback.success(IMServer.conversations(currentUserId, timeStamp, count, false, types));
    }

    public void getTopConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        if (ready(callback)) callback.success(IMServer.conversations(currentUserId, 0, Integer.MAX_VALUE, true, types));
    }

    /** Null when there is no such conversation. */
    public void getConversation(ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        if (ready(callback)) callback.success(IMServer.conversation(currentUserId, type, targetId));
    }

    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (ready(callback)) callback.success(IMServer.removeConversation(currentUserId, type, targetId));
    }

    /** Creates the conversation when it does not exist yet. */
    public void setConversationToTop(ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        if (ready(callback)) callback.success(IMServer.setTop(currentUserId, type, targetId, isTop));
    }

    public void setConversationNotificationStatus(ConversationType type, String targetId, ConversationNotificationStatus notificationStatus, ResultCallback<ConversationNotificationStatus> callback) {
        if (ready(callback)) callback.success(IMServer.notificationStatus(currentUserId, type, targetId, notificationStatus));
    }

    public void getConversationNotificationStatus(ConversationType type, String targetId, ResultCallback<ConversationNotificationStatus> callback) {
        if (ready(callback)) callback.success(IMServer.notificationStatus(currentUserId, type, targetId, null));
    }

    public void getUnreadCount(ConversationType type, String targetId, ResultCallback<Integer> callback) {
        if (ready(callback)) callback.success(IMServer.unread(currentUserId, targetId, type));
    }

    /** The unread count of all conversations of these types. */
    public void getUnreadCount(ResultCallback<Integer> callback, ConversationType... types) {
        if (ready(callback)) callback.success(IMServer.unread(currentUserId, null, types));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        getUnreadCount(callback, ConversationType.values());
    }

    /** Sets the conversation's unread count to 0 and marks its received messages read. */
    public void clearMessagesUnreadStatus(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (ready(callback)) callback.success(IMServer.clearUnread(currentUserId, type, targetId));
    }

    private static boolean ready(ResultCallback<?> callback) {
        if (currentUserId != null) return true;
        if (callback != null) callback.error(ErrorCode.IPC_DISCONNECT);
        return false;
    }

    // ---- callbacks, listeners and codes

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);

        void success(T t) {
            post(() -> onSuccess(t));
        }

        void error(ErrorCode code) {
            post(() -> onError(code));
        }
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED(0), CONNECTING(1), UNCONNECTED(2), SIGN_OUT(6), TOKEN_INCORRECT(31004);

            private final int value;

            ConnectionStatus(int value) { this.value = value; }

            public int getValue() { return value; }
        }
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** left: how many more of this batch follow; offline: kept while the user was away. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public interface ReadReceiptListener {
        /** message: type and targetId of the conversation, sentTime up to which all is read. */
        void onReadReceiptReceived(Message message);

        default void onMessageReceiptRequest(ConversationType type, String targetId, String messageUId) {
        }

        default void onMessageReceiptResponse(ConversationType type, String targetId, String messageUId, HashMap<String, Long> respondUserIdList) {
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONNECTION_EXIST(34001);

        private final int value;

        ConnectionErrorCode(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);

        private final int value;

        DatabaseOpenStatus(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum ErrorCode {
        IPC_DISCONNECT(-2, "not connected"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_FILE_UPLOAD_FAILED(34011, "file upload failed"),
        RC_RECALL_PARAMETER_INVALID(25101, "only the sender can recall a sent message");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() { return code; }

        public String getMessage() { return msg; }
    }
}
