/*
 * Keeps the stock combined location plugin's behaviour and only replaces its panel icon and title
 * with app resources. MyExtensionConfig adds it in place of the stock entry.
 */
package bj.android.jetpackmvvm.ui.fragment.im.imutil;

import android.content.Context;
import android.graphics.drawable.Drawable;

import bj.android.jetpackmvvm.R;

import io.rong.imkit.feature.location.plugin.CombineLocationPlugin;

/**
 * 位置插件
 */
public class MyCombineLocationPlugin extends CombineLocationPlugin {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.weizhi);
    }

    @Override
    public String obtainTitle(Context context) {
        String title = "位置";
        return title;
    }
}
