/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.MessageInterceptor (the RongCloud SDK is not served
 * here). Not the real library. Returning true from interceptReceivedMessage consumes an incoming
 * message (it is not stored or shown); from interceptOnSendMessage it stops the send.
 */
package io.rong.imkit;

import io.rong.imlib.model.Message;

public interface MessageInterceptor {
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    boolean interceptOnSendMessage(Message message);

    boolean interceptOnSentMessage(Message message);
}
