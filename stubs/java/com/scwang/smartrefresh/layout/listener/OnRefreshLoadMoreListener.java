// Stand-in for SmartRefreshLayout v1's refresh and load-more listener (not served).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
