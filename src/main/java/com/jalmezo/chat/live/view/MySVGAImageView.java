/*
 * An SVGA animation view recycled through a SynchronizedPool owned by the caller, in the same way
 * as the pooled image view. Every constructor sets clearsAfterDetached. obtain resets the release
 * flag on reused instances, and recycle hides the view, clears the animation and returns it to the
 * pool. recycle detaches the view only when release is false and the parent is a
 * SeatAnimMaskLayout.
 */
package com.jalmezo.chat.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.chat.party.view.SeatAnimMaskLayout;

public class MySVGAImageView extends SVGAImageView {

    /**
     * When true, recycle leaves the view attached to its parent; obtain sets it back to false.
     */
    public boolean release = false;

    public MySVGAImageView(@NonNull Context context) {
        super(context);
        setRelease(false);
        // Asks SVGAImageView to clear its content once the view is detached from the window.
        setClearsAfterDetached(true);
    }

    public void setRelease(boolean release) {
        this.release = release;
    }

    public MySVGAImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClearsAfterDetached(true);

        setRelease(false);
    }

    public MySVGAImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRelease(false);
        setClearsAfterDetached(true);
    }

    public static MySVGAImageView obtain(Context context, Pools.SynchronizedPool<MySVGAImageView> pool) {
        MySVGAImageView recycleView = pool.acquire();
        if (recycleView == null) {
            return new MySVGAImageView(context);
        } else {
            recycleView.setRelease(false);
            return recycleView;
        }
    }

    public void recycle(Pools.SynchronizedPool<MySVGAImageView> pool) {
        this.setVisibility(GONE);
        // The animation is cleared before pooling, so a reused view does not replay the previous
        // animation.
        clear();
        try {
            if (!release) {
                ViewParent parent = getParent();
                // Only SeatAnimMaskLayout parents are handled; a view inside any other parent
                // stays attached while it sits in the pool. Exceptions are swallowed so that
                // pool.release below still runs.
                if (parent instanceof SeatAnimMaskLayout) {
                    ((SeatAnimMaskLayout) parent).removeView(this);
                }
            }
        } catch (Exception e) {

        }
        // The androidx pool throws if this instance is already in the pool, so recycle must run
        // only once per obtain.
        pool.release(this);
    }
}
