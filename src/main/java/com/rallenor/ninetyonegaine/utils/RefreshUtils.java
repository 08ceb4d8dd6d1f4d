/*
 * Ends a SmartRefreshLayout refresh or load-more after a page arrives: a non-empty list re-enables
 * loading more, while a null or empty one marks that no more data exists.
 */
package com.rallenor.ninetyonegaine.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class RefreshUtils {
    public static void loadData(List list, SmartRefreshLayout smartRefreshLayout) {
        if (list != null && list.size() > 0) {
            smartRefreshLayout.resetNoMoreData();
        } else {
            smartRefreshLayout.finishRefreshWithNoMoreData();
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }
}
