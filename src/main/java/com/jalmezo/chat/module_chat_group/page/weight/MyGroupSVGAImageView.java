/*
 * SVGA view that cycles through a Pools.SynchronizedPool: obtain reuses a pooled instance,
 * clearing its released flag, or creates one, and recycle hides it, clears its content, detaches
 * it from a GroupSeatAnimMaskLayout parent unless released is set, then returns it to the pool.
 * GroupSeatAnimMaskLayout.release sets released so views stay attached while it stops them.
 */
package com.jalmezo.chat.module_chat_group.page.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.opensource.svgaplayer.SVGAImageView;

public class MyGroupSVGAImageView extends SVGAImageView {

    public MyGroupSVGAImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setRelease(false);
        this.setClearsAfterDetached(true);
    }

    public static MyGroupSVGAImageView obtain(Context context, Pools.SynchronizedPool svgaPool) {
        MyGroupSVGAImageView view = (MyGroupSVGAImageView) svgaPool.acquire();  // 从对象池取出复用
        if (view != null) {
            view.setRelease(false);
        }
        if (view == null)
            return new MyGroupSVGAImageView(context);
        return view;
    }

    public void recycle(Pools.SynchronizedPool svgaPool) {
        this.setVisibility(GONE);
        this.clear();
        try {
            // Views marked released are left in place, which keeps the layout's index loop over
            // its children intact.
            if (!released) {
                final ViewParent parent = getParent();
                if (parent instanceof GroupSeatAnimMaskLayout) {
                    ((ViewGroup) parent).removeView(MyGroupSVGAImageView.this);
                }
            }
        } catch (Exception e) {
        }
        // The view goes back to the pool even when it stays attached, so a later obtain may get a
        // view that still has a parent, and placeView then skips addView for it.
        svgaPool.release(this);     //view回到对象池
    }

    public boolean released = false;

    /**
     * 设置released状态
     */
    public void setRelease(boolean released) {
        this.released = released;
    }

    public MyGroupSVGAImageView(@NonNull Context context) {
        super(context);
        setRelease(false);
        this.setClearsAfterDetached(true);
    }

    public MyGroupSVGAImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRelease(false);
        this.setClearsAfterDetached(true);
    }
}
