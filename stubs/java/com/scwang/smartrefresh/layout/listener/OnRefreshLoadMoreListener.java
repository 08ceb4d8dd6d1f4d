// Stub: the SmartRefreshLayout 1.x listener (com.scwang.smartrefresh.layout.listener), fed by
// the 1.x SmartRefreshLayout stub from the served 2.x kernel's listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
