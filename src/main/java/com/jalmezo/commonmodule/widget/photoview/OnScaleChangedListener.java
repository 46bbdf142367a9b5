package com.jalmezo.commonmodule.widget.photoview;

/**
 * Told when a pinch on a PhotoView starts, changes the scale, and ends.
 */
public interface OnScaleChangedListener {
    void onScaleBegin();

    void onScaleChange(float scaleFactor, float focusX, float focusY);

    void onScaleEnd();
}
