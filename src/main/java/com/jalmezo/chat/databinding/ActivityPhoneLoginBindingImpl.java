/*
 * Concrete binding for the login layout: a 16-slot view array is filled by mapBindings using the
 * id table below, then the private constructor casts the slots into the parent's fields. The
 * layout has no variables or observed fields, so the dirty flag only records whether invalidateAll
 * has asked for a pass that executeBindings then clears.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.editText.HintEditText;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.nim.R;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table that mapBindings uses to place each view with an id; slot 0 is reserved for
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Zero means no pending rebind; touched under synchronized (this) except in the constructor.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Example: R.id.status_bar lands in slot 1 and becomes statusBar as a plain View; back at
        // 2 becomes a FontIconView, iv_country_flag at 5 a CircleImageView, and vLine at 12 a
        // plain View.
        sparseIntArray.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_hello, 3);
        sViewsWithIds.put(2131364517, 4);
        sViewsWithIds.put(R.id.iv_country_flag, 5);
        sViewsWithIds.put(2131366653, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(2131362579, 8);
        sViewsWithIds.put(2131362229, 9);
        sViewsWithIds.put(2131366573, 10);
        sViewsWithIds.put(2131362962, 11);
        sViewsWithIds.put(R.id.vLine, 12);
        sViewsWithIds.put(2131362912, 13);
        sViewsWithIds.put(2131363075, 14);
        sViewsWithIds.put(2131366916, 15);
    }

    public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 16 covers the root slot plus the 15 id entries.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Scheduling through requestRebind defers the pass instead of running it on this call.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The private constructor registers no observable fields, so no field change can require a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, since the class holds no variable
        // fields.
        return true;
    }

    private ActivityPhoneLoginBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The casts must match the id table: slot 13 is taken as HintEditText for editPhoneNumber
        // and slot 11 as AppCompatEditText for etAreaCode, so an edit to either side alone would
        // put the wrong view in a field or fail the cast.
        super(dataBindingComponent, view, 0, (ConstraintLayout) boundViews[9], (FontIconView) boundViews[2], (ConstraintLayout) boundViews[8], (HintEditText) boundViews[13], (AppCompatEditText) boundViews[11], (FontIconView) boundViews[14], (ImageView) boundViews[7], (CircleImageView) boundViews[5], (ConstraintLayout) boundViews[4], (View) boundViews[1], (TextView) boundViews[10], (TextView) boundViews[6], (TextView) boundViews[3], (TextView) boundViews[15], (View) boundViews[12]);
        // Replaced by invalidateAll below, which sets the flag to 1 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        // Removes the plain tag on the root ahead of setRootTag, which stores this binding on the
        // view for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }
}
