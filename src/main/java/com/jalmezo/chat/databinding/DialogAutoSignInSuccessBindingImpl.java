/*
 * Concrete binding for the dialog layout. Its constructor has mapBindings collect the root and
 * fifteen ID'd views into a sixteen-slot array, then passes them to the parent constructor by
 * index. No variables exist, so binding work is only dirty-flag bookkeeping, and the views keep
 * whatever the layout or caller sets on them.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.nim.R;

public class DialogAutoSignInSuccessBindingImpl extends DialogAutoSignInSuccessBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * IDs map to slots 1 to 15 in the mapBindings array, and slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = sViewsWithIds;
        sparseIntArray.put(R.id.flPopup, 1);
        sparseIntArray.put(R.id.llContent, 2);
        sparseIntArray.put(2131366138, 3);
        sparseIntArray.put(2131364509, 4);
        sparseIntArray.put(2131363607, 5);
        sparseIntArray.put(2131366296, 6);
        sparseIntArray.put(2131364522, 7);
        sparseIntArray.put(R.id.ivDiamond, 8);
        sparseIntArray.put(2131366329, 9);
        sparseIntArray.put(2131364504, 10);
        sparseIntArray.put(R.id.ivBean, 11);
        sparseIntArray.put(2131366282, 12);
        sparseIntArray.put(2131366538, 13);
        sparseIntArray.put(2131366491, 14);
        sparseIntArray.put(R.id.tvTitle, 15);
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

    public DialogAutoSignInSuccessBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private DialogAutoSignInSuccessBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot mapping follows the table above, not field order. For example, flRoot is slot 0
        // (the root itself), ivBean is slot 11 and tvVideoCard is slot 13.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1], (FrameLayout) objArr[0], (ImageView) objArr[11], (ImageView) objArr[5], (ImageView) objArr[8], (LinearLayout) objArr[10], (LinearLayout) objArr[4], (LinearLayout) objArr[2], (LinearLayout) objArr[7], (FontIconView) objArr[3], (TextView) objArr[12], (TextView) objArr[6], (TextView) objArr[9], (TextView) objArr[14], (TextView) objArr[15], (TextView) objArr[13]);
        this.mDirtyFlags = -1;
        // Clears the plain tag the root carried from the layout. setRootTag then records this
        // binding on the view so later bind calls can find it.
        this.flRoot.setTag(null);
        setRootTag(view);
        // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }
}
