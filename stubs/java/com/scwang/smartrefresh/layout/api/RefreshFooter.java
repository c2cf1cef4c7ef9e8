// Stand-in for SmartRefreshLayout 1.x api.RefreshFooter (only getView() is used).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
