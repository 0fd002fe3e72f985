/*
 * Stand-in for SmartRefreshLayout (load-more only, no header or footer): a drag up while its one
 * scrolling child is at its end calls the OnLoadMoreListener once, until my or T end that load.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final Runnable endLoad = () -> loading = false;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Turns load-more on.
     */
    public void apJ() {
        loadMoreEnabled = true;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void my(int delayMs) {
        postDelayed(endLoad, delayMs);
    }

    /**
     * With no footer to show the outcome, success changes nothing.
     */
    @Override
    public void T(int delayMs, boolean success) {
        my(delayMs);
    }

    // Both paths are watched: the intercept sees moves while the child handles the touch, and
    // onTouchEvent sees them when no child took the touch down.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    private void track(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop
                && loadMoreEnabled && !loading && loadMoreListener != null
                && getChildCount() > 0 && !getChildAt(0).canScrollVertically(1)) {
            removeCallbacks(endLoad);
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }
}
