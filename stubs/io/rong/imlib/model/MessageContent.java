// Replacement for RongCloud IMLib (not served): the body of a message.
// A subclass carries @MessageTag, is registered with RongIMClient.registerMessageType, and has a
// public constructor taking the byte[] that its encode() made: that is how a received message is
// rebuilt on the receiving side.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

public abstract class MessageContent {
    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    /** The @MessageTag value of the class, or null. */
    public static String objectNameOf(Class<?> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }
}
