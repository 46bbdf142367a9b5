/*
 * An ImageView recycled through a SynchronizedPool owned by the caller. obtain returns a pooled
 * instance when the pool has one and otherwise creates a new view. recycle hides the view,
 * detaches it from its parent and hands it back to the pool. A reused view keeps its earlier image
 * and is still GONE, so callers set content and visibility after obtain.
 */
package com.jalmezo.chat.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.Pools;

public class MyPooledImageView extends AppCompatImageView {
    public MyPooledImageView(@NonNull Context context) {
        super(context);
    }

    public MyPooledImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPooledImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static MyPooledImageView obtain(Context context, Pools.SynchronizedPool<MyPooledImageView> pool){
        MyPooledImageView recycleView = pool.acquire();
        if (recycleView == null) {
            return new MyPooledImageView(context);
        } else {
            return recycleView;
        }
    }

    /**
     * Detaching before release means a view taken from the pool has no parent and can be added to
     * a new container. The androidx pool throws if the same instance is released twice while
     * already pooled.
     */
    public void recycle(Pools.SynchronizedPool<MyPooledImageView> pool){
        this.setVisibility(GONE);
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        pool.release(this);
    }
}
