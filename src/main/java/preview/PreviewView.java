package preview;

import android.view.View;

import canvas.VideoCanvas;
import im.zego.zegoexpress.constants.ZegoViewMode;

/**
 * The view that shows one user's video in a fast-match call: a video canvas of the engine.
 */
public class PreviewView extends VideoCanvas {
    public PreviewView(View view, ZegoViewMode viewMode, long userId) {
        super(view, viewMode, userId);
    }
}
