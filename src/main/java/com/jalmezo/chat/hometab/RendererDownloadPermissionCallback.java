/*
 * Permission callback whose only work on a grant is to call initCertificate on the
 * RendererDownloadHelper instance that getInstance returns.
 */
package com.jalmezo.chat.hometab;

import com.caltaro.renderer.download.RendererDownloadHelper;
import com.jalmezo.commonmodule.permission.PermissionCallback;

public class RendererDownloadPermissionCallback implements PermissionCallback {
    private final HomeTabActivity activity;

    public RendererDownloadPermissionCallback(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        RendererDownloadHelper.getInstance().initCertificate();
    }
}
