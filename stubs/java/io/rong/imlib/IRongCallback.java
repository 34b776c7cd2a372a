/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.IRongCallback (the RongCloud SDK is not served here).
 * Not the real library: the send callbacks of the in-process message store.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }
}
