package canvas;

import android.view.View;

import im.zego.zegoexpress.constants.ZegoViewMode;

/**
 * Where one user's video is shown: the view, how the frame fills it, and whose video it is.
 */
public class VideoCanvas {

    public View view;
    public ZegoViewMode viewMode = ZegoViewMode.ASPECT_FIT;
    public long uid;

    public VideoCanvas(View view, long uid) {
        this.view = view;
        this.uid = uid;
    }

    public VideoCanvas(View view, ZegoViewMode viewMode, long uid) {
        this(view, uid);
        this.viewMode = viewMode;
    }
}
