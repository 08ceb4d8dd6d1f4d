// Stub: the SmartRefreshLayout 1.x interface name (com.scwang.smartrefresh.layout.api), handing
// on to the served 2.x kernel's RefreshLayout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
