// Stand-in for SmartRefreshLayout 1.x (not served by the registry): a view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
