/*
 * Concrete binding for the blind-box small window, with no variables or observable fields. A
 * static table maps three view ids to slots, and the public constructor resolves those views with
 * mapBindings and hands them to the superclass. The dirty-flag methods only track whether a rebind
 * is pending, so executeBindings just clears the flags.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.chamet.R;

public class LayoutBlindBoxGiftSmallWindowBindingImpl extends LayoutBlindBoxGiftSmallWindowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number indexes the array returned by mapBindings, and slot 0 is the root
        // FrameLayout, so listed ids start at 1; the close id comes from another module's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_blind_box_tag, 1);
        sViewsWithIds.put(R.id.tv_blind_box_progress, 2);
        sViewsWithIds.put(com.jalmezo.nim.R.id.vc_close, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public LayoutBlindBoxGiftSmallWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three ids in sViewsWithIds and must grow if an id is
        // added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBlindBoxGiftSmallWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only mapped flag; setting it marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // There are no variables to assign, so any id reports true.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset inside one lock, so an invalidateAll from another thread
            // cannot slip in between the two steps.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
