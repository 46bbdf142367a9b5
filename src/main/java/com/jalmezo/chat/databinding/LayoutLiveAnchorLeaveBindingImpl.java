/*
 * Provides the concrete binding for the anchor-leave layout. mapBindings fills an eight-slot
 * array: slot 0 is the FrameLayout root, kept as boundView, and slots 1 to 7 hold the children
 * listed in sViewsWithIds. The constructor hands those children to the superclass in its parameter
 * order. No data is bound, so invalidateAll just sets a dirty bit and requests a rebind, and
 * executeBindings clears it.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class LayoutLiveAnchorLeaveBindingImpl extends LayoutLiveAnchorLeaveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the bindings array, with 0 being the root. For example,
        // cl_moment_wait at slot 5 becomes the superclass's first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_view, 1);
        sViewsWithIds.put(R.id.iv_view, 2);
        sViewsWithIds.put(R.id.tv_leave, 3);
        sViewsWithIds.put(R.id.leave_svga, 4);
        sViewsWithIds.put(R.id.cl_moment_wait, 5);
        sViewsWithIds.put(R.id.viewPager_moment_resource, 6);
        sViewsWithIds.put(R.id.moment_indicator, 7);
    }

    /**
     * Starts at -1, which marks every bit dirty until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    
    @NonNull
    private final android.widget.FrameLayout boundView;

    public LayoutLiveAnchorLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutLiveAnchorLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass: slots 5, 1, 2, 4, 7, 3 and 6 feed
        // clMomentWait, clNoMomentWait, ivView, leaveSvga, momentIndicator, tvLeave and
        // viewPagerMomentResource in turn.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.boundView = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag tags it with this binding.
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
