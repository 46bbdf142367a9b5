/*
 * Concrete binding for the form layout. mapBindings fills thirty-one slots under a
 * ConstraintLayout root, the private constructor casts slots 1 to 30 into the parent's fields, and
 * a long dirty flag records whether a rebind is pending. No variables or observable fields are
 * bound, so executeBindings has nothing to write to the views.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.nim.R;

public class ActivityTradeAccountLayoutBindingImpl extends ActivityTradeAccountLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each entry maps a view id to its slot, and the literal-id entries follow the same rule.
        // For example, the id at slot 17 yields the view the constructor casts to EditText as
        // etAmountCount, and slot 12 gives etUserId.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(net.aihelp.R.id.title, 3);
        sViewsWithIds.put(2131363953, 4);
        sViewsWithIds.put(2131364262, 5);
        sViewsWithIds.put(R.id.tv_my_diamonds_count, 6);
        sViewsWithIds.put(2131364095, 7);
        sViewsWithIds.put(2131366816, 8);
        sViewsWithIds.put(2131363626, 9);
        sViewsWithIds.put(2131367150, 10);
        sViewsWithIds.put(2131367151, 11);
        sViewsWithIds.put(2131362974, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(2131366925, 14);
        sViewsWithIds.put(2131367149, 15);
        sViewsWithIds.put(2131362334, 16);
        sViewsWithIds.put(2131362964, 17);
        sViewsWithIds.put(2131366646, 18);
        sViewsWithIds.put(R.id.ivDiamond, 19);
        sViewsWithIds.put(2131367032, 20);
        sViewsWithIds.put(2131364188, 21);
        sViewsWithIds.put(net.aihelp.R.id.line1, 22);
        sViewsWithIds.put(2131366815, 23);
        sViewsWithIds.put(2131367123, 24);
        sViewsWithIds.put(2131364608, 25);
        sViewsWithIds.put(2131363069, 26);
        sViewsWithIds.put(2131364856, 27);
        sViewsWithIds.put(2131363079, 28);
        sViewsWithIds.put(2131366581, 29);
        sViewsWithIds.put(2131367148, 30);
    }

    public ActivityTradeAccountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers slot 0 for the root plus slots 1 through 30; this size must keep pace if an
        // entry is added to sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind asks the base class to schedule executeBindings, which resets the flag to
        // 0.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every change is reported as not handled.
        return false;
    }

    private ActivityTradeAccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order: back is slot 2, bgEtAmountCount is slot 16,
        // etAmountCount is slot 17, and the last TextView, tvTransferToUserName, is slot 11.
        super(bindingComponent, root, 0, (FontIconView) bindings[2], (View) bindings[16], (EditText) bindings[17], (EditText) bindings[12], (FontIconView) bindings[26], (FontIconView) bindings[28], (ImageView) bindings[9], (FontIconView) bindings[4], (ImageView) bindings[19], (ImageView) bindings[7], (ImageView) bindings[21], (ImageView) bindings[5], (View) bindings[13], (View) bindings[22], (LinearLayout) bindings[25], (LinearLayout) bindings[27], (CustomStatusBar) bindings[1], (TextView) bindings[3], (TextView) bindings[29], (TextView) bindings[18], (TextView) bindings[23], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[30], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[11]);
        // -1 marks everything dirty; invalidateAll below sets the flag to 1, keeping
        // hasPendingBindings true until the scheduled rebind clears it.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // The root's tag is cleared, and then setRootTag attaches this binding to the root view
        // before the first rebind is requested.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
