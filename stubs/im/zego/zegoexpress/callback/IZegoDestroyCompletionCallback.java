/*
 * Stand-in for Zego Express's engine-destroyed callback (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {

    void onDestroyCompletion();
}
