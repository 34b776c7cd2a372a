/*
 * Stand-in for RongCloud CallLib's io.rong.calllib.RongCallCommon (CallLib is not served here).
 * Not the real library: the call media types.
 */
package io.rong.calllib;

public final class RongCallCommon {
    private RongCallCommon() {
    }

    public enum CallMediaType { AUDIO, VIDEO }
}
