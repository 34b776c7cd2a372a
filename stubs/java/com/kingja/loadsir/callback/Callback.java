// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (not served here): one state view
// (loading, empty, error, ...) that a LoadLayout swaps in over the target view. A subclass gives
// its layout through onCreateView() or builds the view itself in onBuildView(Context).
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;

public abstract class Callback implements Serializable {
    private transient View rootView;
    private transient Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    protected Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** Binds this callback to the LoadLayout that shows it. */
    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** A fresh instance of the same class for one LoadLayout, or this one if it can't be made. */
    public Callback copy() {
        try {
            java.lang.reflect.Constructor<? extends Callback> c = getClass().getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            return this;
        }
    }

    public View getRootView() {
        if (rootView != null) return rootView;
        View view = onBuildView(context);
        if (view == null) view = LayoutInflater.from(context).inflate(onCreateView(), null);
        view.setOnClickListener(v -> {
            if (onReloadEvent(context, v)) return;
            if (onReloadListener != null) onReloadListener.onReload(v);
        });
        onViewCreate(context, view);
        rootView = view;
        return rootView;
    }

    protected abstract int onCreateView();

    /** Builds the state view in code; null means inflate onCreateView(). */
    protected View onBuildView(Context context) {
        return null;
    }

    /** True when the click is handled here and no reload should follow. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected void onViewCreate(Context context, View view) {
    }

    /** Whether the target view stays visible under this state. */
    public boolean getSuccessVisible() {
        return false;
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
