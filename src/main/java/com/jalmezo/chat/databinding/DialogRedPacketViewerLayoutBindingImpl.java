/*
 * Concrete binding for the red packet viewer dialog, with no data variables. mapBindings fills a
 * two-slot array: slot 0 is the root ConstraintLayout and slot 1 is the viewer found through the
 * single sViewsWithIds entry. The constructor passes the viewer to the parent, keeps the root
 * privately and registers the binding on the root view. mDirtyFlags goes from -1 at first, to 1 on
 * invalidateAll, to 0 in executeBindings, and hasPendingBindings reports any non-zero value as
 * pending.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.redpacket.VipRedPacketViewer;
import com.jalmezo.nim.R;

public class DialogRedPacketViewerLayoutBindingImpl extends DialogRedPacketViewerLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any non-zero value means a rebind is pending. The initial -1 counts as pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.red_packet_viewer, 1);
    }

    public DialogRedPacketViewerLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size of 2 covers the root in slot 0 and the viewer in slot 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the dirty state.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private DialogRedPacketViewerLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 holds the red_packet_viewer view. If that slot holds a different type, the cast
        // throws ClassCastException.
        super(dataBindingComponent, view, 0, (VipRedPacketViewer) objArr[1]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind at the end of construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }
}
