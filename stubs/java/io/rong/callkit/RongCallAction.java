/*
 * Stand-in for RongCloud CallKit's io.rong.callkit.RongCallAction (CallKit is not served here).
 * Not the real library: the call action named in a call intent.
 */
package io.rong.callkit;

public enum RongCallAction {
    ACTION_OUTGOING_CALL, ACTION_INCOMING_CALL;

    public String getName() {
        return name();
    }
}
