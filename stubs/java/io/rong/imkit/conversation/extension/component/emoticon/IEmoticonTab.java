/*
 * Stand-in for RongCloud IMKit's emoticon tab contract (the RongCloud SDK is not served here).
 * Not the real library: a tab's pager is shown on the input bar's board, and text it posts to
 * getEditInfo is typed into the input box.
 */
package io.rong.imkit.conversation.extension.component.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

public interface IEmoticonTab {
    Drawable obtainTabDrawable(Context context);

    View obtainTabPager(Context context, ViewGroup parent);

    LiveData<String> getEditInfo();

    void onTableSelected(int position);
}
