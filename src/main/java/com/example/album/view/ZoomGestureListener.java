package com.example.album.view;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Taps, drags, flings and double taps of a {@link ZoomImageView}: a tap or long press goes to its
 * listeners, a drag or fling moves a zoomed picture within its edges, a double tap zooms in to
 * maxScale at the finger, or back out to the base scale.
 */
public class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public ZoomImageView view;

    public ZoomGestureListener(ZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (view.clickListener != null) {
            view.clickListener.onClick(view);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (view.longClickListener != null) {
            view.longClickListener.onLongClick(view);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float current = ZoomImageView.scaleOf(view);
        if (current > view.baseScale) {
            view.fling.animateScale(current, view.baseScale);
        } else {
            view.fling.pivot = new PointF(e.getX(), e.getY());
            view.fling.animateScale(current, view.maxScale);
        }
        view.fling.start();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        ZoomImageView.clampTranslation(view, -distanceX, -distanceY);
        view.setImageMatrix(view.imageMatrix);
        ZoomImageView.disallowParentIntercept(view, ZoomImageView.getScaleRect(view));
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        RectF rect = ZoomImageView.getScaleRect(view);
        int minX = 0, maxX = 0, minY = 0, maxY = 0;
        if (rect.width() > view.viewWidth) {
            minX = (int) (view.viewWidth - rect.right);
            maxX = (int) -rect.left;
        }
        if (rect.height() > view.viewHeight) {
            minY = (int) (view.viewHeight - rect.bottom);
            maxY = (int) -rect.top;
        }
        if (minX == maxX && minY == maxY) {
            return false;
        }
        view.fling.scrollLastX = 0;
        view.fling.scrollLastY = 0;
        view.fling.overScroller.fling(0, 0, (int) velocityX, (int) velocityY, minX, maxX, minY, maxY);
        view.fling.start();
        return true;
    }
}
