/*
 * Keeps the stock image plugin's picking and sending behaviour and only replaces its panel icon
 * and title with the album resources. MyExtensionConfig adds it after stripping the stock image
 * plugin.
 */
package bj.android.jetpackmvvm.ui.fragment.im.imutil;

import android.content.Context;
import android.graphics.drawable.Drawable;

import bj.android.jetpackmvvm.R;

import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;

/**
 * 图片
 */
public class MyImagePlugin extends ImagePlugin {

    @Override
    public Drawable obtainDrawable(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.mipmap.xiangce);
        return drawable;
    }

    @Override
    public String obtainTitle(Context context) {
        String title = "相册";
        return title;
    }
}
