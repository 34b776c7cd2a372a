/*
 * Stand-in for RongCloud CallLib's io.rong.calllib.RongCallSession (CallLib is not served here).
 * Not the real library: a call in progress; none is ever created here.
 */
package io.rong.calllib;

public class RongCallSession {
    private long startTime;
    private RongCallCommon.CallMediaType mediaType;

    public long getStartTime() {
        return startTime;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }
}
