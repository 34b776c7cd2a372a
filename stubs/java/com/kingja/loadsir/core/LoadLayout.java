// Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout: the FrameLayout that takes the target
// view's place and shows one state at a time over it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;
    private View stateView;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(SuccessCallback success) {
        callbacks.put(SuccessCallback.class, success);
        addView(success.getRootView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = SuccessCallback.class;
    }

    void addCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) {
            callbacks.put(callback.getClass(), callback.setCallback(getContext(), onReloadListener));
        }
    }

    Callback callback(Class<? extends Callback> type) {
        Callback c = callbacks.get(type);
        if (c == null) throw new IllegalArgumentException(type.getSimpleName() + " is not registered with LoadSir");
        return c;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public void showCallback(final Class<? extends Callback> type) {
        callback(type);
        if (Looper.myLooper() == Looper.getMainLooper()) show(type);
        else new Handler(Looper.getMainLooper()).post(() -> show(type));
    }

    private void show(Class<? extends Callback> type) {
        if (type == current && (type == SuccessCallback.class || stateView != null)) return;
        if (stateView != null) {
            removeView(stateView);
            callbacks.get(current).onDetach();
            stateView = null;
        }
        SuccessCallback success = (SuccessCallback) callbacks.get(SuccessCallback.class);
        Callback next = callbacks.get(type);
        if (type == SuccessCallback.class) {
            success.show();
        } else {
            success.showWithCallback(next.getSuccessVisible());
            stateView = next.getRootView();
            if (stateView.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) stateView.getParent()).removeView(stateView);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            next.onAttach(getContext(), stateView);
        }
        current = type;
    }
}
