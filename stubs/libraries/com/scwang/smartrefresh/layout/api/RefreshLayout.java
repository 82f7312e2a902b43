// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout, with the members this app uses.
package com.scwang.smartrefresh.layout.api;

/**
 * A container that refreshes on a pull down and loads more on a pull up; it is handed to the
 * listeners.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
