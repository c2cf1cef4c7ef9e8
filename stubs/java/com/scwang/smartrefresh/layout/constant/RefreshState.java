// Stand-in for SmartRefreshLayout 1.x constant.RefreshState.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, Refreshing, Loading, RefreshFinish, LoadFinish
}
