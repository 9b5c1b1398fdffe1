/** Stand-in for SmartRefreshLayout 1.x: the refresh layout as its listeners see it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the pull-to-refresh started by the gesture. */
    RefreshLayout finishRefresh();

    /** Ends a load-more, so the next scroll to the end may load again. */
    RefreshLayout finishLoadMore();

    /** Ends a load-more and fires no more load-more until {@link #resetNoMoreData()}. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Allows load-more again after {@link #finishLoadMoreWithNoMoreData()}. */
    RefreshLayout resetNoMoreData();
}
