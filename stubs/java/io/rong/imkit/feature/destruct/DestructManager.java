/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.feature.destruct.DestructManager (the RongCloud SDK
 * is not served here). Not the real library: the kit's burn-after-reading mode, which only its own
 * input-bar switch turns on; that switch is not part of this stand-in, so the mode is never active.
 */
package io.rong.imkit.feature.destruct;

public final class DestructManager {
    /** Seconds a burn-after-reading picture stays visible. */
    public static final long IMAGE_DESTRUCT_TIME = 30;

    private DestructManager() {
    }

    public static boolean isActive() {
        return false;
    }
}
