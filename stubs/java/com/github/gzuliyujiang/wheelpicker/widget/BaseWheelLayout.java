// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout (not served
// here): a row of wheels; each style setter applies to all of them.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout implements WheelView.OnWheelChangedListener {
    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    protected abstract List<WheelView> provideWheelViews();

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(getContext());
        wheel.setOnWheelChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setVisibleItemCount(int count) {
        for (WheelView w : provideWheelViews()) w.setVisibleItemCount(count);
    }

    public void setTextSize(float size) {
        for (WheelView w : provideWheelViews()) w.setTextSize(size);
    }

    public void setSelectedTextSize(float size) {
        for (WheelView w : provideWheelViews()) w.setSelectedTextSize(size);
    }

    public void setTextColor(int color) {
        for (WheelView w : provideWheelViews()) w.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        for (WheelView w : provideWheelViews()) w.setSelectedTextColor(color);
    }

    public void setSelectedTextBold(boolean bold) {
        for (WheelView w : provideWheelViews()) w.setSelectedTextBold(bold);
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView w : provideWheelViews()) w.setIndicatorEnabled(enabled);
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView w : provideWheelViews()) w.setCurtainEnabled(enabled);
    }

    public void setCurtainColor(int color) {
        for (WheelView w : provideWheelViews()) w.setCurtainColor(color);
    }

    public void setCurtainRadius(float radius) {
        for (WheelView w : provideWheelViews()) w.setCurtainRadius(radius);
    }
}
