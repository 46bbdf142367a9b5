/*
 * Stand-in for Zego Express's media player (see ZegoExpressEngine.createMediaPlayer), which plays a
 * local file and can mix its sound into the published stream (aux). The stand-in has no speaker
 * and no published audio: it checks that the file can be read and keeps the player's state.
 */
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.entity.ZegoMediaPlayerMediaInfo;

import java.io.File;

public class ZegoMediaPlayer {

    /** Error code of a resource that does not exist or cannot be read. */
    public static final int ERROR_RESOURCE_NOT_READABLE = 1008001;

    String resource;
    ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    boolean repeat;
    boolean aux;

    /** Stops what plays and loads path; callback hears 0 once it can be started. */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        stop();
        resource = path != null && new File(path).canRead() ? path : null;
        if (callback != null) callback.onLoadResourceCallback(resource != null ? 0 : ERROR_RESOURCE_NOT_READABLE);
    }

    public void start() {
        if (resource != null) state = ZegoMediaPlayerState.PLAYING;
    }

    public void stop() {
        state = ZegoMediaPlayerState.NO_PLAY;
    }

    public void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) state = ZegoMediaPlayerState.PAUSING;
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) state = ZegoMediaPlayerState.PLAYING;
    }

    public void enableRepeat(boolean enable) {
        repeat = enable;
    }

    /** Whether the sound is mixed into the published stream. */
    public void enableAux(boolean enable) {
        aux = enable;
    }

    /** What the loaded resource holds; the stand-in decodes nothing. */
    public ZegoMediaPlayerMediaInfo getMediaInfo() {
        return new ZegoMediaPlayerMediaInfo();
    }
}
