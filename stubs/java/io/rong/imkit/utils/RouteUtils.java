/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.utils.RouteUtils (the RongCloud SDK is not served
 * here). Not the real library: opens the app's chat screen, MyConversationActivity, with the
 * extras it reads (targetId, ConversationType and the caller's bundle, e.g. title).
 */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imlib.model.Conversation;

public final class RouteUtils {
    private static final String CONVERSATION_ACTIVITY = "bj.android.jetpackmvvm.ui.activity.MyConversationActivity";

    private RouteUtils() {
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Intent intent = new Intent().setClassName(context, CONVERSATION_ACTIVITY);
        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", type.getName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
