/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.userinfo.RongUserInfoManager (the RongCloud SDK is
 * not served here). Not the real library: an in-memory user-info cache; the conversation screens
 * refresh their titles when it changes.
 */
package io.rong.imkit.userinfo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();

    private RongUserInfoManager() {
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** A copy of the cached info, or null when the user is unknown. */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userId == null ? null : cache.get(userId);
        return info == null ? null : new UserInfo(info.getUserId(), info.getName(), info.getPortraitUri());
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) {
            return;
        }
        cache.put(info.getUserId(), new UserInfo(info.getUserId(), info.getName(), info.getPortraitUri()));
        RongIMClient.runOnMain(() -> RongIMClient.getInstance().notifyChanged());
    }
}
