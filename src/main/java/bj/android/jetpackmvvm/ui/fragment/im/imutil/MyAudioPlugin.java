/*
 * Keeps the call kit's audio plugin behaviour and only swaps its panel icon and title for app
 * resources. MyExtensionConfig adds it after removing the stock audio plugin.
 */
package bj.android.jetpackmvvm.ui.fragment.im.imutil;

import android.content.Context;
import android.graphics.drawable.Drawable;

import bj.android.jetpackmvvm.R;

import io.rong.callkit.AudioPlugin;

/**
 * 语音插件
 */
public class MyAudioPlugin extends AudioPlugin {
    @Override
    public Drawable obtainDrawable(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.mipmap.yuyinlianmaixuanzhong);
        return drawable;
    }

    @Override
    public String obtainTitle(Context context) {
        String title = "语音";
        return title;
    }

}
