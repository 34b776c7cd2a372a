/*
 * Adds an invite entry with its own icon and title to the chat extension panel. Tapping it casts
 * the host activity to MyConversationActivity and calls startActivityList, so the entry only works
 * inside that activity. Activity results are ignored.
 */
package bj.android.jetpackmvvm.ui.fragment.im.imutil;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.activity.MyConversationActivity;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class InvitePlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.mipmap.yaoqinghuodong);
        return drawable;
    }

    @Override
    public String obtainTitle(Context context) {
        String title = "邀请参加活动";
        return title;
    }

    /**
     * Throws ClassCastException if the fragment's activity is of any other type.
     */
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        ((MyConversationActivity)(currentFragment.getActivity())).startActivityList();
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
