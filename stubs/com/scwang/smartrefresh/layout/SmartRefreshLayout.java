/**
 * Stand-in for SmartRefreshLayout 1.x: pull-to-refresh is androidx SwipeRefreshLayout's own gesture; load-more
 * fires once when the first RecyclerView inside is scrolled down to its end, or pulled up there (also when it does
 * not fill the screen), and not again until finishLoadMore (or, after finishLoadMoreWithNoMoreData, until
 * resetNoMoreData or finishRefresh).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // Spelled out: inside this class the simple name is SwipeRefreshLayout's own OnRefreshListener.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private RecyclerView list;
    private boolean loading;
    private boolean noMoreData;
    private final int touchSlop;
    private float downY;

    /**
     * Only the XML-inflation constructor exists here; the real SmartRefreshLayout also has a
     * Context-only one, so code that builds it in Java with only a context won't compile against
     * this stub.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        // A finished refresh starts the list over, so load-more may run again.
        noMoreData = false;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (list == null) {
            list = findList(this);
            if (list != null) {
                list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                        // Only a scroll down that leaves the list unable to go further counts.
                        if (dy > 0 && !view.canScrollVertically(1)) {
                            loadMore();
                        }
                    }
                });
            }
        }
    }

    /** A pull up that ends with the list unable to go further loads more, as a scroll there does. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && downY - event.getY() > touchSlop
                && list != null && !list.canScrollVertically(1)) {
            loadMore();
        }
        return super.dispatchTouchEvent(event);
    }

    private void loadMore() {
        if (!loading && !noMoreData && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    /** The first RecyclerView among the descendants of {@code group}, depth first, or null. */
    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
