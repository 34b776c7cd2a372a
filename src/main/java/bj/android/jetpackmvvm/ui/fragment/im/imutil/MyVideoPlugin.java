/*
 * Keeps the call kit's video plugin behaviour and only replaces its panel icon and title with app
 * resources. MyExtensionConfig adds it after removing the stock video plugin.
 */
package bj.android.jetpackmvvm.ui.fragment.im.imutil;

import android.content.Context;
import android.graphics.drawable.Drawable;

import bj.android.jetpackmvvm.R;

import io.rong.callkit.VideoPlugin;

/**
 * 视频
 */
public class MyVideoPlugin  extends VideoPlugin{

    @Override
    public Drawable obtainDrawable(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.mipmap.shipinlianmaixuanzhong);
        return drawable;
    }

    @Override
    public String obtainTitle(Context context) {
        String title = "视频";
        return title;
    }

}
