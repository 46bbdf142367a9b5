// Stand-in for SmartRefreshLayout 1.x (not served by the registry): sets up every new layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
