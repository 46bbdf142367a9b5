package gesture;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;

import com.example.album.view.ZoomImageView;

/**
 * Pinch zoom of a {@link ZoomImageView}: scales about the fingers up to its maxScale; let go
 * below its base scale, the picture springs back to it, else back inside the view.
 */
public class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public ZoomImageView view;

    public ZoomScaleListener(ZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        ZoomImageView i = view;
        float current = ZoomImageView.scaleOf(i);
        float factor = detector.getScaleFactor();
        if (current * factor > i.maxScale) {
            factor = i.maxScale / current;
        }
        PointF point = ZoomImageView.adjustFocusPoint(i, detector.getFocusX(), detector.getFocusY());
        i.imageMatrix.postScale(factor, factor, point.x, point.y);
        i.setImageMatrix(i.imageMatrix);
        ZoomImageView.disallowParentIntercept(i, ZoomImageView.getScaleRect(i));
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        ZoomImageView i = view;
        float current = ZoomImageView.scaleOf(i);
        if (current < i.baseScale) {
            i.fling.pivot = new PointF(detector.getFocusX(), detector.getFocusY());
            i.fling.animateScale(current, i.baseScale);
            i.fling.start();
        } else {
            ZoomImageView.settleImage(i);
        }
    }
}
