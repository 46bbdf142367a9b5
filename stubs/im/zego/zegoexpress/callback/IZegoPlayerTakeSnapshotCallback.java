/*
 * Stand-in for Zego Express's played-stream snapshot callback (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.callback;

import android.graphics.Bitmap;

public interface IZegoPlayerTakeSnapshotCallback {

    void onPlayerTakeSnapshotResult(int errorCode, Bitmap image);
}
