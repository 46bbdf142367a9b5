// Stand-in for the face liveness SDK (not served by the registry), a camera-and-server service: there is
// no camera check here, so every detection ends at once as unavailable, with the caller's token.
package com.face.lv5.sdk.manager;

import android.app.Activity;

public class FaceLiveManager {
    public static final int RESULT_UNAVAILABLE = -1;
    private static final FaceLiveManager INSTANCE = new FaceLiveManager();

    public static FaceLiveManager getInstance() {
        return INSTANCE;
    }

    public void startDetect(Activity activity, FaceLiveDetectConfig config, FaceLiveDetectListener listener) {
        listener.onPreDetectFinish(RESULT_UNAVAILABLE, "face liveness detection is not available");
        listener.onDetectFinish(RESULT_UNAVAILABLE, "face liveness detection is not available", config.bizToken);
    }
}
