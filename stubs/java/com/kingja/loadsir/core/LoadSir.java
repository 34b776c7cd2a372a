// Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir (not served here). register() puts a
// LoadLayout where the target view (or an Activity's content view) was, keeps the target inside it
// as the success state, and adds a copy of each configured callback.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * register() takes a view, or an activity's first content child, and puts a LoadLayout at the same
 * index in its parent with the same params. The layout holds the target as its success state plus
 * a copy of each builder callback, then shows the default callback if one is set. commit() swaps
 * the shared instance's builder and affects only later registers.
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) loadSir = new LoadSir(new Builder());
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    @SuppressWarnings("rawtypes")
    public LoadService register(Object target) {
        return register(target, null);
    }

    @SuppressWarnings("rawtypes")
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View view;
        if (target instanceof Activity) {
            view = ((ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0);
        } else if (target instanceof View) {
            view = (View) target;
        } else {
            throw new IllegalArgumentException("LoadSir target must be an Activity or a View");
        }
        Context context = view.getContext();
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (parent != null) {
            index = parent.indexOfChild(view);
            parent.removeView(view);
        }
        LoadLayout layout = new LoadLayout(context, onReloadListener);
        layout.setupSuccessLayout(new SuccessCallback(view, context, onReloadListener));
        for (Callback callback : builder.callbacks) layout.addCallback(callback.copy());
        if (parent != null) {
            if (lp != null) parent.addView(layout, index, lp);
            else parent.addView(layout, index);
        }
        if (builder.defaultCallback != null) layout.showCallback(builder.defaultCallback);
        return new LoadService<>(layout);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            getDefault().builder = this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
