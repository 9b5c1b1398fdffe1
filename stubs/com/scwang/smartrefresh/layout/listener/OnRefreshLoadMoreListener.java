/** Stand-in for SmartRefreshLayout 1.x: one listener for both refresh and load-more. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {

    /** Called when the list is scrolled to its end. */
    void onLoadMore(RefreshLayout refreshLayout);
}
