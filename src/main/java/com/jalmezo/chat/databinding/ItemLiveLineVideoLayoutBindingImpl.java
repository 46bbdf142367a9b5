/*
 * The concrete binding for the video item layout. It maps views once and declares no variables, so
 * executing bindings only clears a flag. The public constructor collects eleven slots through
 * mapBindings: slot 0 is the root and slots 1 to 10 are the ids listed in sViewsWithIds. The
 * private constructor casts each slot into the matching superclass field, clears and sets the root
 * tag, and requests an initial rebind.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.party.view.LiveRoomVideoLayout1;
import com.jalmezo.commonmodule.widget.CMActivityLabelLayout;
import com.jalmezo.nim.R;

public class ItemLiveLineVideoLayoutBindingImpl extends ItemLiveLineVideoLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for mapBindings. Slot 0 belongs to the root, so the entries run from 1 to 10
     * and the slot count passed is eleven.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. It is accessed only under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364921, 1);
        sViewsWithIds.put(2131362651, 2);
        sViewsWithIds.put(R.id.ivCountry, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(2131363706, 5);
        sViewsWithIds.put(2131362664, 6);
        sViewsWithIds.put(2131362325, 7);
        sViewsWithIds.put(2131363452, 8);
        sViewsWithIds.put(2131366769, 9);
        sViewsWithIds.put(2131364326, 10);
    }

    public ItemLiveLineVideoLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The flag is set before requestRebind, so a pending rebind is visible at once through
        // hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    private ItemLiveLineVideoLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are cast in field order, not slot order. For example, R.id.ivCountry is slot 3 and
        // becomes ivCountry, and tv_user_name is slot 4 and becomes the last argument, tvUserName.
        // Slot 0 fills the public rootView field.
        super(dataBindingComponent, view, 0, (ImageView) objArr[7], (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[6], (TextView) objArr[8], (ImageView) objArr[3], (ImageView) objArr[5], (CMActivityLabelLayout) objArr[10], (LiveRoomVideoLayout1) objArr[1], (ConstraintLayout) objArr[0], (TextView) objArr[9], (TextView) objArr[4]);
        // All bits are set here, and invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1;
        // The root is reached through the rootView field filled from slot 0, and the tag read
        // during mapping is cleared before setRootTag attaches this binding to the view.
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
