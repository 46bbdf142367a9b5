// Stand-in for SmartRefreshLayout 1.x (not served by the registry): makes the header of every layout that has none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
