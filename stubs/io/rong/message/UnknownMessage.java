// Replacement for RongCloud IMLib (not served): the body of a received message whose object name
// no registered class carries; it keeps the raw bytes.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class UnknownMessage extends MessageContent {
    private final byte[] data;

    public UnknownMessage(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] encode() {
        return data;
    }
}
