/*
 * Stand-in for RongCloud CallLib's io.rong.calllib.RongCallClient (CallLib, its call service and
 * the device's call stack are not available here). Not the real library: no call can run here, so
 * there is never a call in progress.
 */
package io.rong.calllib;

public final class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();

    private RongCallClient() {
    }

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    /** The call in progress: always null. */
    public RongCallSession getCallSession() {
        return null;
    }
}
