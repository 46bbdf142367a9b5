/*
 * Declares the four callbacks a swipe or drag helper uses to render a moving RecyclerView item:
 * onSelected and clearView bracket a gesture, while onDraw and onDrawOver run each frame with the
 * item's current offset dX, dY.
 */
package com.jalmezo.commonmodule.widget.card.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ReItemTouchUIUtil {
    void onDraw(Canvas c,
                RecyclerView recyclerView,
                View view,
                float dX,
                float dY,
                int actionState,
                boolean isCurrentlyActive);

    void onDrawOver(Canvas c,
                    RecyclerView recyclerView,
                    View view,
                    float dX,
                    float dY,
                    int actionState,
                    boolean isCurrentlyActive);

    void onSelected(View view);

    void clearView(View view);
}
