// Stand-in for SmartRefreshLayout 1.x (not served by the registry): a view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** Shows that no more data follows; returns whether the footer handles that state. */
    boolean setNoMoreData(boolean noMoreData);
}
