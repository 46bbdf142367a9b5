/*
 * Concrete binding for the tip layout. It maps the layout's views into an array once, pulls the
 * root and three children out by index, and tracks a dirty flag. No variables are declared, so
 * executeBindings only clears the flag and never touches the views.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class ChatNewMsgTipLayoutBindingImpl extends ChatNewMsgTipLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the array that mapBindings fills; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The flag is -1 on construction, 1 after invalidateAll and 0 after executeBindings. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = sViewsWithIds;
        sparseIntArray.put(2131364393, 1);
        sparseIntArray.put(R.id.tvTip, 2);
        sparseIntArray.put(2131365689, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public ChatNewMsgTipLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the root at 0 plus the three IDs registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ChatNewMsgTipLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 becomes leftView, slot 3 rightView and slot 2 tvTip, following the map above
        // rather than the parameter order.
        super(dataBindingComponent, view, 0, (View) objArr[1], (View) objArr[3], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
