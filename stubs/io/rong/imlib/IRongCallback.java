// Replacement for RongCloud IMLib (not served): the send callbacks, called on the main looper.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        /** The message is stored, with its messageId, status SENDING. */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    interface ISendMediaMessageCallback extends ISendMessageCallback {
        /** Upload progress in percent. */
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }
}
