/*
 * Concrete binding for the task reward success dialog, with no data variables. mapBindings fills a
 * 9-slot array, and seven slots come from the sViewsWithIds table. Slot 2 is an included layout
 * that is wrapped in its own binding. The private constructor hands the slots to the parent in
 * that class's parameter order. mDirtyFlags goes from -1 at first, to 1 on invalidateAll, to 0 in
 * executeBindings, and hasPendingBindings reports any non-zero value as pending.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding;
import com.jalmezo.nim.R;

public class DialogReceiveTaskRewardSuccessBindingImpl extends DialogReceiveTaskRewardSuccessBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        sViewsWithIds.put(2131364783, 2);
        sViewsWithIds.put(R.id.flPopup, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_you_got, 5);
        sViewsWithIds.put(R.id.llRewardContent, 6);
        sViewsWithIds.put(R.id.tv_awesome, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
    }

    public DialogReceiveTaskRewardSuccessBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size of 9 covers slots 0 to 8, which are the root, the inner LinearLayout and
        // the seven mapped entries.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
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

    private DialogReceiveTaskRewardSuccessBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root and becomes flRoot. Slot 2 is wrapped with
        // LayoutFastMatchFreeBinding.bind only when it was found, and null is passed otherwise.
        // The rest are mapped in order: slot 3 is flPopup, 4 is llContent, 6 is llRewardContent, 7
        // is tvAwesome, 8 is tvTitle and 5 is tvYouGot.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[3], (FrameLayout) objArr[0], (LinearLayout) objArr[4], objArr[2] != null ? LayoutFastMatchFreeBinding.bind((View) objArr[2]) : null, (LinearLayout) objArr[6], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[5]);
        this.flRoot.setTag(null);
        // Slot 1 has no entry in sViewsWithIds. It is kept privately as a LinearLayout and is not
        // exposed as a field.
        this.mboundView1 = (LinearLayout) objArr[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind once all fields are set.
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
