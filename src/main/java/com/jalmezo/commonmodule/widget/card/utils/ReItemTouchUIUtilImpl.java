/*
 * Provides three ReItemTouchUIUtil strategies for rendering a moving item. Honeycomb moves the
 * real view through its translation properties and zeroes them in clearView. Gingerbread hides the
 * real view on selection, paints a shifted copy onto the RecyclerView canvas each frame, and makes
 * the view visible again in clearView. Lollipop builds on Honeycomb by raising the active item
 * above its siblings' elevation, keeping the old elevation in a view tag until clearView restores
 * it.
 */
package com.jalmezo.commonmodule.widget.card.utils;

import com.jalmezo.commonmodule.R;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;


class ReItemTouchUIUtilImpl {
    public ReItemTouchUIUtilImpl() {
    }

    /**
     * Offsets are applied to the view itself, so the canvas is left alone and onDrawOver and
     * onSelected have nothing to do.
     */
    public static class Honeycomb implements ReItemTouchUIUtil {
        public Honeycomb() {
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            ViewCompat.setTranslationX(view, dX);
            ViewCompat.setTranslationY(view, dY);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }

        @Override
        public void onSelected(View view) {

        }

        @Override
        public void clearView(View view) {
            ViewCompat.setTranslationX(view, 0.0F);
            ViewCompat.setTranslationY(view, 0.0F);
        }
    }

    /**
     * Works without translation properties: the real view stays in place but invisible, and only
     * its translated drawing is seen.
     */
    public static class Gingerbread implements ReItemTouchUIUtil {
        public Gingerbread() {
        }

        @Override
        public void clearView(View view) {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSelected(View view) {
            view.setVisibility(View.INVISIBLE);
        }


        private void draw(Canvas c, RecyclerView parent, View view, float dX, float dY) {
            // Saving before translating and restoring afterwards keeps the offset from leaking
            // into whatever the canvas draws next.
            c.save();
            c.translate(dX, dY);
            parent.drawChild(c, view, 0L);
            c.restore();
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // When actionState is 2 the copy is painted in onDrawOver instead, so it lands above
            // the other children; every other state paints it here, beneath anything drawn later.
            if (actionState != 2) {
                this.draw(c, recyclerView, view, dX, dY);
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (actionState == 2) {
                this.draw(c, recyclerView, view, dX, dY);
            }
        }
    }

    public static class Lollipop extends Honeycomb {
        public Lollipop() {
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (isCurrentlyActive) {
                // The tag also marks the item as already raised: only the first active frame
                // records the original elevation and lifts the view, so later frames don't keep
                // climbing. Example: siblings at elevations 2 and 4 give the item 5.
                Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
                if (originalElevation == null) {
                    originalElevation = Float.valueOf(ViewCompat.getElevation(view));
                    float newElevation = 1.0F + findMaxElevation(recyclerView, view);
                    ViewCompat.setElevation(view, newElevation);
                    view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
                }
            }

            super.onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }

        /**
         * Returns the highest elevation among the other children, or 0 when the item is the only
         * child.
         */
        private float findMaxElevation(RecyclerView recyclerView, View itemView) {
            int childCount = recyclerView.getChildCount();
            float max = 0.0F;

            for (int i = 0; i < childCount; ++i) {
                View child = recyclerView.getChildAt(i);
                if (child != itemView) {
                    float elevation = ViewCompat.getElevation(child);
                    if (elevation > max) {
                        max = elevation;
                    }
                }
            }

            return max;
        }

        @Override
        public void clearView(View view) {
            Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
            if (originalElevation != null && originalElevation instanceof Float) {
                ViewCompat.setElevation(view, ((Float) originalElevation).floatValue());
            }

            // Clearing the tag lets the next gesture record the elevation afresh; the superclass
            // call then zeroes the translation.
            view.setTag(R.id.item_touch_helper_previous_elevation, null);
            super.clearView(view);
        }
    }

}
