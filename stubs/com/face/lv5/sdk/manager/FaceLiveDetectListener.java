// Stand-in for the face liveness SDK (not served by the registry): the detection callbacks.
package com.face.lv5.sdk.manager;

import com.face.lv5.sdk.bean.FaceliveLocalFileInfo;

public interface FaceLiveDetectListener {
    void onDetectFinish(int resultCode, String msg, String bizToken);

    void onPreDetectFinish(int resultCode, String msg);

    void onLivenessFileCallback(String livenessFilePath);

    void onLivenessLocalFileCallBack(FaceliveLocalFileInfo info);
}
