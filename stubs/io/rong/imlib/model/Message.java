// Replacement for RongCloud IMLib (not served): one message of a conversation, as a user's client
// holds it (its own messageId, direction and statuses).
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Message implements Parcelable {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private MessageDirection messageDirection;
    private String senderUserId;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private SentStatus sentStatus;
    private long receivedTime;
    private long sentTime;
    private String objectName;
    private MessageContent content;
    private String extra;
    private String UId;

    public Message() {
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.setContent(content);
        return m;
    }

    /** A copy sharing the content. */
    public Message copy() {
        Message m = new Message();
        m.conversationType = conversationType;
        m.targetId = targetId;
        m.messageId = messageId;
        m.messageDirection = messageDirection;
        m.senderUserId = senderUserId;
        m.receivedStatus = new ReceivedStatus(receivedStatus.getFlag());
        m.sentStatus = sentStatus;
        m.receivedTime = receivedTime;
        m.sentTime = sentTime;
        m.objectName = objectName;
        m.content = content;
        m.extra = extra;
        m.UId = UId;
        return m;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(Conversation.ConversationType t) { conversationType = t; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public int getMessageId() { return messageId; }
    public void setMessageId(int messageId) { this.messageId = messageId; }
    public MessageDirection getMessageDirection() { return messageDirection; }
    public void setMessageDirection(MessageDirection d) { messageDirection = d; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }
    public ReceivedStatus getReceivedStatus() { return receivedStatus; }
    public void setReceivedStatus(ReceivedStatus s) { receivedStatus = s; }
    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus s) { sentStatus = s; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long t) { receivedTime = t; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long t) { sentTime = t; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public MessageContent getContent() { return content; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    /** The id the IM service gives a message; both users' copies share it. */
    public String getUId() { return UId; }
    public void setUId(String uId) { UId = uId; }

    /** Also sets the object name from the content's @MessageTag, when it has one. */
    public void setContent(MessageContent content) {
        this.content = content;
        String name = content == null ? null : MessageContent.objectNameOf(content.getClass());
        if (name != null) objectName = name;
    }

    /** Parcelled (an Intent extra) with its content as class name and encode() bytes. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(conversationType == null ? null : conversationType.name());
        p.writeString(targetId);
        p.writeInt(messageId);
        p.writeString(messageDirection == null ? null : messageDirection.name());
        p.writeString(senderUserId);
        p.writeInt(receivedStatus.getFlag());
        p.writeString(sentStatus == null ? null : sentStatus.name());
        p.writeLong(receivedTime);
        p.writeLong(sentTime);
        p.writeString(objectName);
        p.writeString(extra);
        p.writeString(UId);
        p.writeString(content == null ? null : content.getClass().getName());
        if (content != null) p.writeByteArray(content.encode());
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel p) {
            Message m = new Message();
            String s = p.readString();
            m.conversationType = s == null ? null : Conversation.ConversationType.valueOf(s);
            m.targetId = p.readString();
            m.messageId = p.readInt();
            s = p.readString();
            m.messageDirection = s == null ? null : MessageDirection.valueOf(s);
            m.senderUserId = p.readString();
            m.receivedStatus = new ReceivedStatus(p.readInt());
            s = p.readString();
            m.sentStatus = s == null ? null : SentStatus.valueOf(s);
            m.receivedTime = p.readLong();
            m.sentTime = p.readLong();
            m.objectName = p.readString();
            m.extra = p.readString();
            m.UId = p.readString();
            String type = p.readString();
            if (type != null) {
                byte[] data = p.createByteArray();
                try {
                    m.content = (MessageContent) Class.forName(type).getConstructor(byte[].class).newInstance((Object) data);
                } catch (ReflectiveOperationException e) {
                    m.content = null;
                }
            }
            return m;
        }

        @Override
        public Message[] newArray(int size) { return new Message[size]; }
    };

    public enum MessageDirection {
        SEND(1), RECEIVE(2);

        private final int value;

        MessageDirection(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum SentStatus {
        SENDING(10), FAILED(20), SENT(30), RECEIVED(40), READ(50), CANCELED(70);

        private final int value;

        SentStatus(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    /** Bit flags: 1 read, 2 listened (a voice message played). */
    public static class ReceivedStatus {
        private int flag;

        public ReceivedStatus(int flag) { this.flag = flag; }

        public int getFlag() { return flag; }
        public boolean isRead() { return (flag & 1) != 0; }
        public void setRead() { flag |= 1; }
        public boolean isListened() { return (flag & 2) != 0; }
        public void setListened() { flag |= 2; }
    }
}
