// Replacement for RongCloud IMLib (not served): a conversation as a user's client sees it.
package io.rong.imlib.model;

public class Conversation {
    private ConversationType conversationType;
    private String targetId;
    private String channelId;
    private String conversationTitle;
    private String portraitUrl;
    private int unreadMessageCount;
    private boolean isTop;
    private Message.ReceivedStatus receivedStatus;
    private Message.SentStatus sentStatus;
    private long receivedTime;
    private long sentTime;
    private String objectName;
    private String senderUserId;
    private String senderUserName;
    private int latestMessageId;
    private MessageContent latestMessage;
    private String draft;
    private ConversationNotificationStatus notificationStatus = ConversationNotificationStatus.NOTIFY;
    private int mentionedCount;

    public ConversationType getConversationType() { return conversationType; }
    public void setConversationType(ConversationType t) { conversationType = t; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public String getChannelId() { return channelId; }
    public void setChannelId(String channelId) { this.channelId = channelId; }
    public String getConversationTitle() { return conversationTitle; }
    public void setConversationTitle(String s) { conversationTitle = s; }
    public String getPortraitUrl() { return portraitUrl; }
    public void setPortraitUrl(String portraitUrl) { this.portraitUrl = portraitUrl; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int n) { unreadMessageCount = n; }
    public boolean isTop() { return isTop; }
    public void setTop(boolean top) { isTop = top; }
    public Message.ReceivedStatus getReceivedStatus() { return receivedStatus; }
    public void setReceivedStatus(Message.ReceivedStatus s) { receivedStatus = s; }
    public Message.SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(Message.SentStatus s) { sentStatus = s; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long t) { receivedTime = t; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long t) { sentTime = t; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String s) { senderUserId = s; }
    public String getSenderUserName() { return senderUserName; }
    public void setSenderUserName(String s) { senderUserName = s; }
    public int getLatestMessageId() { return latestMessageId; }
    public void setLatestMessageId(int id) { latestMessageId = id; }
    public MessageContent getLatestMessage() { return latestMessage; }
    public void setLatestMessage(MessageContent m) { latestMessage = m; }
    public String getDraft() { return draft; }
    public void setDraft(String draft) { this.draft = draft; }
    public ConversationNotificationStatus getNotificationStatus() { return notificationStatus; }
    public void setNotificationStatus(ConversationNotificationStatus s) { notificationStatus = s; }
    public int getMentionedCount() { return mentionedCount; }
    public void setMentionedCount(int n) { mentionedCount = n; }

    public enum ConversationType {
        PRIVATE(1), SYSTEM(6);

        private final int value;

        ConversationType(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB(0), NOTIFY(1);

        private final int value;

        ConversationNotificationStatus(int value) { this.value = value; }

        public int getValue() { return value; }

        public static ConversationNotificationStatus setValue(int value) {
            return value == 0 ? DO_NOT_DISTURB : NOTIFY;
        }
    }
}
