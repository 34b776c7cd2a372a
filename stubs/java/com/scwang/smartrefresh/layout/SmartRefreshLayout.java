// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), whose old
// package no registry here serves. It wraps one content child: pulling down while the content is at
// its top, past a threshold, calls the refresh listener; pulling up while the content is at its end
// calls the load-more listener. The content follows the finger by half the distance, and springs
// back when the pull ends (after finishRefresh/finishLoadMore if the listener fired).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private final int touchSlop;
    private final float threshold;
    private float downY;
    private boolean pulling;
    private boolean pullDown;
    private int state = IDLE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state == REFRESHING) settle();
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) settle();
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Starts a pull when the finger has moved past the slop toward an edge the content can't scroll past. */
    private boolean startPull(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        if (dy > touchSlop && !content.canScrollVertically(-1) && onRefreshListener != null) {
            pulling = true;
            pullDown = true;
        } else if (dy < -touchSlop && !content.canScrollVertically(1) && onLoadMoreListener != null) {
            pulling = true;
            pullDown = false;
        }
        return pulling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content() == null || state != IDLE) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !pulling) {
            startPull(ev);
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || state != IDLE) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling || startPull(ev)) {
                    float half = (ev.getY() - downY) / 2;
                    content.setTranslationY(pullDown ? Math.max(0, half) : Math.min(0, half));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!pulling) return true;
                pulling = false;
                float pulled = content.getTranslationY();
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (up && pullDown && pulled >= threshold) {
                    state = REFRESHING;
                    // Only the content moves down by the threshold, leaving an empty gap above it;
                    // SmartRefreshLayout instead shows its header view in that space while the
                    // refresh runs.
                    content.animate().translationY(threshold).setDuration(150).start();
                    onRefreshListener.onRefresh(this);
                } else if (up && !pullDown && pulled <= -threshold) {
                    state = LOADING;
                    content.animate().translationY(-threshold).setDuration(150).start();
                    onLoadMoreListener.onLoadMore(this);
                } else {
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    private void settle() {
        state = IDLE;
        View content = content();
        if (content != null) content.animate().translationY(0).setDuration(200).start();
    }
}
