// Stub: the SmartRefreshLayout 1.x class name (com.scwang.smartrefresh.layout), which Maven does
// not serve, handing on to the served 2.x kernel (io.github.scwang90:refresh-layout-kernel).
// Only the 1.x listener type differs; finishRefresh, finishLoadMore, autoRefresh etc. are the
// kernel's own. As 1.x does, a layout that gives no header or footer gets a default one (the
// served radar header and ball footer), without which the kernel starts no refresh or load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout
        implements RefreshLayout {

    static {
        setDefaultRefreshHeaderCreator((context, layout) -> new BezierRadarHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new BallPulseFooter(context));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshLoadMoreListener(final OnRefreshLoadMoreListener listener) {
        super.setOnRefreshLoadMoreListener(listener == null ? null
                : new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                        listener.onRefresh(SmartRefreshLayout.this);
                    }

                    @Override
                    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                        listener.onLoadMore(SmartRefreshLayout.this);
                    }
                });
        return this;
    }
}
