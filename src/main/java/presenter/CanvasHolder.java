package presenter;

import canvas.VideoCanvas;

/**
 * A call presenter that shows the user's own camera: its canvas tells the page whether that video
 * is in the big window or the small one.
 */
public interface CanvasHolder {

    VideoCanvas getCanvas();
}
