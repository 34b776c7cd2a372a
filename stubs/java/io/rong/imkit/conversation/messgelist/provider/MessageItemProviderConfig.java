/*
 * Stand-in for RongCloud IMKit's message item provider settings (the RongCloud SDK is not served
 * here). Not the real library: centerInHorizontal centres a row instead of placing it on the
 * sender's side.
 */
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean centerInHorizontal = false;
}
