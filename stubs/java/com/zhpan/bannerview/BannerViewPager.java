// Stand-in for BannerViewPager 3.0/3.1 (com.zhpan.bannerview.BannerViewPager), which no registry here
// serves: pages the list given to create() over a ViewPager2 through the adapter from setAdapter().
// The generics are lax (raw holder bound, raw adapter) as the app's callers need. Pages don't
// auto-play or loop.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BannerViewPager<T, VH extends BaseViewHolder> extends RelativeLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter adapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter getAdapter() {
        return adapter;
    }

    /** The real library pauses auto-play with the lifecycle; pages here don't auto-play. */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter() must come before create()");
        adapter.setData(data);
        viewPager.setAdapter(adapter);
    }
}
