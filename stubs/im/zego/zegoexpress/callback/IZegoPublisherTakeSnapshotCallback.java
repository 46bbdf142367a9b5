/*
 * Stand-in for Zego Express's snapshot callback (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.callback;

import android.graphics.Bitmap;

public interface IZegoPublisherTakeSnapshotCallback {

    void onPublisherTakeSnapshotResult(int errorCode, Bitmap image);
}
