/*
 * Supplies the concrete binding for the reward box result dialog. The public constructor maps the
 * inflated tree into a seven-slot array, and the private one casts those slots into the superclass
 * fields while keeping slot 0, the root, as mboundView0. No expressions are bound, so the
 * dirty-flag methods only set and clear one pending bit and executeBindings changes no view.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.RawPagImageView;

public class DialogFillUpRewardBoxOpenResultBindingImpl extends DialogFillUpRewardBoxOpenResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each view id its array slot, with slot 0 kept for the root; for example
     * R.id.tv_diamond maps to 2, so objArr[2] becomes tvDiamond.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; read and written only inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        viewsWithIds.put(R.id.clyt_content, 1);
        viewsWithIds.put(R.id.tv_diamond, 2);
        viewsWithIds.put(R.id.topDiamondIcon, 3);
        viewsWithIds.put(R.id.llyt_play_game, 4);
        viewsWithIds.put(R.id.iv_game, 5);
        viewsWithIds.put(R.id.pagBoxOpen, 6);
    }

    public DialogFillUpRewardBoxOpenResultBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 covers the root plus the six ids registered above; includes is null, so no included
        // layouts are mapped.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Ignores obj and reports true for every variableId.
        return true;
    }

    private DialogFillUpRewardBoxOpenResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[1], (ImageView) objArr[5], (LinearLayout) objArr[4], (RawPagImageView) objArr[6], (ImageView) objArr[3], (TextView) objArr[2]);
        // Starts with all bits set; invalidateAll then narrows it to 1 and schedules the first
        // rebind through requestRebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the root's tag after mapping has read it, and setRootTag stores this binding on
        // view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
