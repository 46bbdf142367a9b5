/*
 * The concrete binding for the list-item layout. It locates views once and declares no variables
 * or observed fields, so a rebind only clears a dirty flag. The public constructor runs
 * mapBindings over the view tree into twelve slots: slot 0 is the root and slots 1 to 11 are the
 * ids in sViewsWithIds. The private constructor casts those slots into the superclass fields, tags
 * the root and schedules one rebind.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.nim.R;

public class ItemLiveLineListBindingImpl extends ItemLiveLineListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root, which is why the entries start at 1 and the slot count passed is twelve.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * The root LinearLayout from slot 0. It is kept here because the superclass has no field for
     * it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(2131364130, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(2131366961, 3);
        sViewsWithIds.put(2131364436, 4);
        sViewsWithIds.put(2131364870, 5);
        sViewsWithIds.put(2131364055, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.nationalFlagIv, 8);
        sViewsWithIds.put(R.id.iv_vip_level, 9);
        sViewsWithIds.put(2131365860, 10);
        sViewsWithIds.put(2131367190, 11);
    }

    public ItemLiveLineListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings returns true until
            // executeBindings clears it.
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

    private ItemLiveLineListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order differs from field order, so each cast must follow sViewsWithIds. For
        // example, R.id.line maps to slot 2 and objArr[2] becomes the line field, while tv_name
        // maps to slot 7 and becomes tvName.
        super(dataBindingComponent, view, 0, (RoundedImageView) objArr[6], (ImageView) objArr[1], (VipDrawable) objArr[9], (View) objArr[2], (View) objArr[4], (LinearLayout) objArr[5], (ImageView) objArr[8], (SVIPLevel) objArr[10], (TextView) objArr[7], (TextView) objArr[3], (AppCompatTextView) objArr[11]);
        // -1 sets every bit, and the invalidateAll call below then replaces it with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clears the root tag that mapBindings read. setRootTag then tags the view with this
        // binding so the framework can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
