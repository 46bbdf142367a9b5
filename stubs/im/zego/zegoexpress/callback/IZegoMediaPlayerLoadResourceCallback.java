/*
 * Stand-in for Zego Express's media-player load result (see im.zego.zegoexpress.ZegoMediaPlayer):
 * errorCode 0 when the resource is ready to play.
 */
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {

    void onLoadResourceCallback(int errorCode);
}
