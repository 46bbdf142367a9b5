/*
 * Fills the abstract gift honor wall binding from an inflated view tree, with no variables or
 * observable fields to bind. A static table gives each view id a slot in a 19-entry array built by
 * ViewDataBinding.mapBindings. The private constructor casts those slots into the superclass
 * fields and keeps the root privately. A single dirty flag, guarded by the instance lock, is set
 * at creation and by invalidateAll and is cleared by executeBindings, which evaluates nothing.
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

import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.jalmezo.commonmodule.widget.GradientColorTextView;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.nim.R;

public class DialogGiftHonorWallBindingImpl extends DialogGiftHonorWallBinding {
    /**
     * No included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root from slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value and reports success, storing nothing.
        return true;
    }

    static {
        // Slot 0 is the root, and ids fill slots 1 to 18. The navigationBar id comes from
        // com.jalmezo.shortvideo.R rather than com.jalmezo.nim.R, but it must still map to 18, the
        // slot cast to CustomNavigationBar below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_bg_pic, 1);
        sViewsWithIds.put(R.id.cl_gift_honor_wall, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_gift_wall_info, 4);
        sViewsWithIds.put(R.id.tv_weekly_info, 5);
        sViewsWithIds.put(R.id.cl_gift_honor_wall_not_lit, 6);
        sViewsWithIds.put(R.id.tv_gift_honor_not_lit, 7);
        sViewsWithIds.put(R.id.tv_gift_honor_not_lit_count, 8);
        sViewsWithIds.put(R.id.rv_gifts_not_lit, 9);
        sViewsWithIds.put(R.id.cl_gift_honor_wall_lit, 10);
        sViewsWithIds.put(R.id.tv_gift_honor_lit, 11);
        sViewsWithIds.put(R.id.tv_gift_honor_lit_count, 12);
        sViewsWithIds.put(R.id.rv_gifts_lit, 13);
        sViewsWithIds.put(R.id.cl_empty_view, 14);
        sViewsWithIds.put(R.id.iv_empty_pic, 15);
        sViewsWithIds.put(R.id.tv_empty_content, 16);
        sViewsWithIds.put(R.id.tv_empty_go, 17);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.navigationBar, 18);
    }

    public DialogGiftHonorWallBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 19 must exceed every slot in sViewsWithIds; the highest is 18, used by the navigationBar
        // id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private DialogGiftHonorWallBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Trace for one view: the navigationBar id maps to slot 18, bindings[18] is cast to
        // CustomNavigationBar and passed as the eighth view argument, which the superclass stores
        // in navigationBar. A slot left null by mapBindings reaches its field as null.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[6], (ImageView) bindings[1], (ImageView) bindings[15], (ImageView) bindings[4], (CustomNavigationBar) bindings[18], (LoadMoreRecyclerView) bindings[13], (LoadMoreRecyclerView) bindings[9], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[8], (GradientColorTextView) bindings[3], (TextView) bindings[5]);
        // Any nonzero value means pending work; invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Associates this binding with the root view after the root's tag is cleared.
        setRootTag(view);
        // Runs last so that every field is set before the rebind request.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Made outside the lock; the library runs executeBindings later.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
